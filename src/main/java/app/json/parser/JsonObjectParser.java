/*
 * Parses JSON text into a fastjson JSONObject; the type argument is ignored.
 */
package app.json.parser;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Type;

public class JsonObjectParser implements Parser<JSONObject> {

    @Override
    public JSONObject parse(String string, Type type) {
        return JSON.parseObject(string);
    }
}
