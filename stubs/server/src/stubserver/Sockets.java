// Backend stand-in: WebSocket framing, the STOMP 1.2 live-score broker and the match chat rooms.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.*;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicLong;

public class Sockets {
    static final Map<String, List<Object[]>> subscriptions = new ConcurrentHashMap<>(); // destination → {Ws, subscription id}
    static final Map<String, Set<Ws>> rooms = new ConcurrentHashMap<>();
    static final AtomicLong messageIds = new AtomicLong();
    static final ScheduledExecutorService beats = Executors.newScheduledThreadPool(1, r -> { Thread t = new Thread(r); t.setDaemon(true); return t; });

    static class Ws {
        final InputStream in;
        final OutputStream out;
        String user; // chat: the speaking user's id, or null

        Ws(InputStream in, OutputStream out) { this.in = in; this.out = out; }

        /** The next text message, or null once the peer closed; answers pings and close frames. */
        String read() throws IOException {
            ByteArrayOutputStream msg = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) return null;
                long len = b1 & 127;
                if (len == 126) len = (in.read() << 8) | in.read();
                else if (len == 127) { len = 0; for (int i = 0; i < 8; i++) len = (len << 8) | in.read(); }
                // Frames without a mask are accepted here, whereas RFC 6455 has a server close the
                // connection on any client frame that is not masked.
                byte[] mask = (b1 & 128) != 0 ? in.readNBytes(4) : null;
                byte[] data = in.readNBytes((int) len);
                if (mask != null) for (int i = 0; i < data.length; i++) data[i] ^= mask[i & 3];
                // Set RSV bits and reserved opcodes are not checked, so such frames are read as
                // data here, while RFC 6455 has the endpoint fail the connection for them.
                int op = b0 & 15;
                if (op == 8) { send(8, new byte[0]); return null; }
                if (op == 9) { send(10, data); continue; }
                if (op == 10) continue;
                msg.write(data);
                if ((b0 & 128) != 0) return msg.toString(StandardCharsets.UTF_8);
            }
        }

        synchronized void send(int op, byte[] d) {
            try {
                out.write(0x80 | op);
                if (d.length < 126) out.write(d.length);
                else if (d.length < 65536) out.write(new byte[]{126, (byte) (d.length >> 8), (byte) d.length});
                else { out.write(127); for (int i = 7; i >= 0; i--) out.write(i > 3 ? 0 : d.length >>> (8 * i)); }
                out.write(d);
                out.flush();
            } catch (IOException ignored) {
            }
        }

        void text(String s) { send(1, s.getBytes(StandardCharsets.UTF_8)); }
    }

    static void upgrade(StubServer.Req r, Socket s, InputStream in, OutputStream out) throws IOException {
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(
                    (r.header("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (Exception e) { throw new IOException(e); }
        String proto = r.header("sec-websocket-protocol");
        proto = proto.isEmpty() ? "" : "Sec-WebSocket-Protocol: " + (proto.contains("v12.stomp") ? "v12.stomp" : proto.split(",")[0].trim()) + "\r\n";
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n" + proto + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        s.setSoTimeout(120_000);
        Ws ws = new Ws(in, out);
        if (r.path.endsWith("/chat/ws")) chat(ws, r.query);
        else stomp(ws);
    }

    // ---- STOMP 1.2 broker: CONNECT/STOMP, SUBSCRIBE, UNSUBSCRIBE, SEND, DISCONNECT, heart-beats ----

    static void stomp(Ws ws) {
        ScheduledFuture<?>[] beat = new ScheduledFuture<?>[1];
        try {
            for (String m; (m = ws.read()) != null; ) {
                for (String frame : m.split("\0")) {
                    frame = frame.replaceFirst("^[\r\n]+", "");
                    if (frame.isEmpty()) continue; // a heart-beat
                    String[] lines = frame.split("\r?\n", -1);
                    Map<String, String> h = new HashMap<>();
                    int i = 1;
                    for (; i < lines.length && !lines[i].isEmpty(); i++) {
                        int c = lines[i].indexOf(':');
                        if (c > 0) h.putIfAbsent(lines[i].substring(0, c), lines[0].startsWith("CONNECT") ? lines[i].substring(c + 1) : unescape(lines[i].substring(c + 1)));
                    }
                    String body = String.join("\n", Arrays.copyOfRange(lines, Math.min(i + 1, lines.length), lines.length));
                    switch (lines[0]) {
                        case "CONNECT":
                        case "STOMP": {
                            String[] hb = h.getOrDefault("heart-beat", "0,0").split(",");
                            int cx = Integer.parseInt(hb[0].trim()), cy = Integer.parseInt(hb[1].trim());
                            int sx = cy > 0 ? Math.max(cy, 3000) : 0;
                            ws.text("CONNECTED\nversion:1.2\nserver:stub\nheart-beat:" + sx + "," + (cx > 0 ? Math.max(cx, 3000) : 0) + "\n\n\0");
                            if (sx > 0) beat[0] = beats.scheduleAtFixedRate(() -> ws.text("\n"), sx, sx, TimeUnit.MILLISECONDS);
                            break;
                        }
                        case "SUBSCRIBE":
                            // The ack header is ignored, so every subscription behaves as ack mode
                            // auto whatever the client asks for.
                            subscriptions.computeIfAbsent(h.get("destination"), k -> new CopyOnWriteArrayList<>()).add(new Object[]{ws, h.get("id")});
                            break;
                        case "UNSUBSCRIBE":
                            subscriptions.values().forEach(l -> l.removeIf(e -> e[0] == ws && Objects.equals(e[1], h.get("id"))));
                            break;
                        case "SEND":
                            publish(h.get("destination"), body);
                            break;
                        case "DISCONNECT":
                            // Only DISCONNECT gets a RECEIPT in this stub, whereas STOMP 1.2 has
                            // the server answer a receipt header on any client frame other than
                            // CONNECT.
                            if (h.containsKey("receipt")) ws.text("RECEIPT\nreceipt-id:" + h.get("receipt") + "\n\n\0");
                            return;
                        // ACK, NACK, BEGIN, COMMIT and ABORT, which STOMP 1.2 defines, land here
                        // as unknown commands.
                        default:
                            // The connection stays open after this ERROR frame, unlike STOMP 1.2,
                            // under which the server closes the connection just after sending one.
                            ws.text("ERROR\nmessage:unknown command " + lines[0] + "\n\n\0");
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            StubServer.log("stomp: " + e);
        } finally {
            if (beat[0] != null) beat[0].cancel(false);
            subscriptions.values().forEach(l -> l.removeIf(e -> e[0] == ws));
        }
    }

    /** STOMP 1.2 header value escapes (all frames but CONNECT and CONNECTED). */
    static String unescape(String v) {
        return v.replace("\\\\", "\0").replace("\\c", ":").replace("\\n", "\n").replace("\\r", "\r").replace("\0", "\\");
    }

    static String escape(String v) {
        return v.replace("\\", "\\\\").replace(":", "\\c").replace("\n", "\\n").replace("\r", "\\r");
    }

    static void publish(String destination, String body) {
        List<Object[]> subs = subscriptions.getOrDefault(destination, List.of());
        StubServer.log("stomp publish " + destination + " to " + subs.size() + " subscriber(s)");
        for (Object[] s : subs)
            ((Ws) s[0]).text("MESSAGE\nsubscription:" + escape(String.valueOf(s[1])) + "\nmessage-id:" + messageIds.incrementAndGet() + "\ndestination:"
                    + escape(destination) + "\ncontent-type:application/json\n\n" + body + "\0");
    }

    // ---- chat rooms: one per match; CONNECT with the last 15 messages, SPEECH, WHOAMI, HEART_BEAT ----

    static void chat(Ws ws, Map<String, String> q) {
        String room = q.getOrDefault("matchId", "");
        ws.user = Gateway.userIdByToken(q.get("token"));
        Set<Ws> members = rooms.computeIfAbsent(room, k -> ConcurrentHashMap.newKeySet());
        members.add(ws);
        try {
            JSONArray last = new JSONArray();
            for (Object m : Gateway.chatHistory(room)) if (!Gateway.blocks(ws.user, ((JSONObject) m).getString("userId"))) last.add(m);
            reply(ws, 0, "", new JSONObject().fluentPut("msgType", "CONNECT").fluentPut("chatRoomCode", room)
                    .fluentPut("onlineCount", members.size())
                    .fluentPut("last15MsgDTOlist", last.subList(Math.max(0, last.size() - 15), last.size())));
            for (String m; (m = ws.read()) != null; ) {
                Object o = StubServer.parse(m);
                JSONObject msg = o instanceof JSONObject ? (JSONObject) o : new JSONObject();
                String type = msg.getString("msgType");
                if (msg.containsKey("token")) ws.user = Gateway.userIdByToken(msg.getString("token"));
                if ("WHOAMI".equals(type)) {
                    JSONObject u = Gateway.user(ws.user);
                    reply(ws, 0, "", new JSONObject().fluentPut("msgType", "WHOAMI").fluentPut("userId", ws.user)
                            .fluentPut("nickName", u == null ? null : u.getString("nickName")));
                } else if ("SPEECH".equals(type)) {
                    JSONObject u = Gateway.user(ws.user);
                    String content = msg.getString("content");
                    if (u == null) reply(ws, 1, "登录后才能发言", null);
                    else if (content == null || content.isBlank()) reply(ws, 1, "发言内容不能为空", null);
                    else if (content.length() > 200) reply(ws, 1, "发言内容不能超过200字", null);
                    else speak(room, u.getString("id"), u.getString("nickName"), u.getString("faceUrl"), content);
                }
                // HEART_BEAT needs no answer: reading it keeps the connection inside its idle time-out.
            }
        } catch (IOException | RuntimeException e) {
            StubServer.log("chat: " + e);
        } finally {
            members.remove(ws);
        }
    }

    static void reply(Ws ws, int code, String msg, JSONObject data) {
        JSONObject env = new JSONObject().fluentPut("code", code).fluentPut("msg", msg);
        if (data != null) env.put("data", data.toJSONString());
        ws.text(env.toJSONString());
    }

    /** Stores the message in the room and sends it to every member who has not blacklisted the speaker; userId "-1" is the system. */
    static void speak(String room, String userId, String nickName, String avatar, String content) {
        JSONObject m = new JSONObject().fluentPut("userId", Long.parseLong(userId)).fluentPut("tenantId", 1).fluentPut("nickName", nickName)
                .fluentPut("content", content).fluentPut("avatarUrl", avatar).fluentPut("createTime", Sports.fmt(java.time.LocalDateTime.now()));
        Gateway.chatAdd(room, m);
        for (Ws w : rooms.getOrDefault(room, Set.of()))
            if (!Gateway.blocks(w.user, userId)) reply(w, 0, "", new JSONObject().fluentPut("msgType", "SPEECH").fluentPut("chatMsgDTO", m));
    }
}
