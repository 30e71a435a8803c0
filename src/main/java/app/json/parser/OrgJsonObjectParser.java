/*
 * Parses JSON text into an org.json JSONObject, ignoring the type; malformed text throws
 * JSONException.
 */
package app.json.parser;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public class OrgJsonObjectParser implements Parser<JSONObject> {

    @Override
    public JSONObject parse(String string, Type type) throws JSONException {
        return new JSONObject(string);
    }
}
