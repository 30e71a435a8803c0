/*
 * Converts a raw response string into a fastjson JSONObject.
 */
package app.http;

import com.alibaba.fastjson.JSONObject;

public interface ResponseParser {

    JSONObject parse(String response);

}
