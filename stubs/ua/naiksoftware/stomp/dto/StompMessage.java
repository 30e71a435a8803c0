// Stand-in for StompProtocolAndroid's StompMessage: one STOMP 1.2 frame (command, headers, body),
// written with compile() and read with from().
package ua.naiksoftware.stomp.dto;

import java.util.LinkedHashMap;
import java.util.Map;

public class StompMessage {
    private final String command;
    private final Map<String, String> headers;
    private final String payload;

    /**
     * The library's StompMessage takes a list of StompHeader objects here; this stub takes a map
     * instead, so the header order is that of the map given.
     */
    public StompMessage(String command, Map<String, String> headers, String payload) {
        this.command = command;
        this.headers = headers;
        this.payload = payload;
    }

    public String getStompCommand() {
        return command;
    }

    public String findHeader(String key) {
        return headers.get(key);
    }

    public String getPayload() {
        return payload;
    }

    /** The frame as sent; header values are escaped except in CONNECT, as STOMP 1.2 says. */
    public String compile() {
        boolean escape = !"CONNECT".equals(command);
        StringBuilder frame = new StringBuilder(command).append('\n');
        for (Map.Entry<String, String> header : headers.entrySet()) {
            frame.append(escape ? escape(header.getKey()) : header.getKey()).append(':')
                    .append(escape ? escape(header.getValue()) : header.getValue()).append('\n');
        }
        frame.append('\n');
        if (payload != null) frame.append(payload);
        return frame.append('\0').toString();
    }

    /** Reads a frame; leading end-of-lines (heart-beats) are skipped. */
    public static StompMessage from(String data) {
        int start = 0;
        while (start < data.length() && (data.charAt(start) == '\n' || data.charAt(start) == '\r')) start++;
        int bodyStart = data.indexOf("\n\n", start);
        int sep = 2;
        int crlf = data.indexOf("\r\n\r\n", start);
        if (crlf >= 0 && (bodyStart < 0 || crlf < bodyStart)) {
            bodyStart = crlf;
            sep = 4;
        }
        if (bodyStart < 0) bodyStart = data.length();
        String[] lines = data.substring(start, bodyStart).split("\r?\n");
        String command = lines[0];
        boolean unescape = !"CONNECTED".equals(command);
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon < 0) continue;
            String key = lines[i].substring(0, colon);
            String value = lines[i].substring(colon + 1);
            if (unescape) {
                key = unescape(key);
                value = unescape(value);
            }
            // The first of repeated headers counts.
            if (!headers.containsKey(key)) headers.put(key, value);
        }
        String body = null;
        if (bodyStart + sep <= data.length()) {
            body = data.substring(bodyStart + sep);
            int end = body.indexOf('\0');
            if (end >= 0) body = body.substring(0, end);
        }
        return new StompMessage(command, headers, body);
    }

    private static String escape(String value) {
        return value.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescape(String value) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length()) {
                char next = value.charAt(++i);
                out.append(next == 'n' ? '\n' : next == 'r' ? '\r' : next == 'c' ? ':' : next);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
