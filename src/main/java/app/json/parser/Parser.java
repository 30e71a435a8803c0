/*
 * Converts a response string into a value, given a target type.
 */
package app.json.parser;

import java.lang.reflect.Type;

import org.json.JSONException;

public interface Parser<T> {
    T parse(String string, Type type) throws JSONException;
}
