/*
 * Returns the text as the result, except that null becomes an empty string; the type is ignored.
 */
package app.json.parser;

import android.text.TextUtils;

import java.lang.reflect.Type;

public class StringParser implements Parser<String> {
    @Override
    public String parse(String string, Type type) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        return string;
    }
}
