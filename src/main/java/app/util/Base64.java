package app.util;

/**
 * Decodes the Base64 text of a deep link's parameter. Accepts the standard and the URL-safe
 * alphabet, with or without padding; a space (a '+' turned into a space by query decoding) reads
 * as '+'.
 */
public class Base64 {

    public static byte[] decode(String text) {
        String s = text.trim().replace(' ', '+').replace('-', '+').replace('_', '/').replaceAll("[\\r\\n\\t]", "");
        while (s.length() % 4 != 0) {
            s += "=";
        }
        return java.util.Base64.getDecoder().decode(s);
    }
}
