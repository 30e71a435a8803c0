/*
 * Parses JSON text into an object of the given type using fastjson.
 */
package app.json.parser;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

public class GenericJsonParser<T> implements Parser<T> {

    @Override
    public T parse(String string, Type type) {
        return JSON.parseObject(string, type);
    }
}
