// Stand-in for StompProtocolAndroid's StompClient (ua.naiksoftware.stomp), which no registry this
// project reaches serves. A small STOMP 1.2 client over OkHttp's WebSocket: connect() opens the
// socket and sends CONNECT with the heart-beat wanted; once CONNECTED arrives it SUBSCRIBEs every
// topic that has subscribers, sends heart-beats and watches the server's; MESSAGE frames go to the
// topic's subscribers. The connection's states come through lifecycle().
package ua.naiksoftware.stomp;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompMessage;

public class StompClient {
    private final String uri;
    private final OkHttpClient okHttpClient;
    private final FlowableProcessor<LifecycleEvent> lifecycle = PublishProcessor.<LifecycleEvent>create().toSerialized();
    private final FlowableProcessor<StompMessage> messages = PublishProcessor.<StompMessage>create().toSerialized();
    private final Map<String, Flowable<StompMessage>> topics = new ConcurrentHashMap<>();
    /** Destination to subscription id, for the topics that have subscribers. */
    private final Map<String, String> subscriptions = new LinkedHashMap<>();
    private int clientHeartbeat;
    private int serverHeartbeat;
    private int nextId;
    private WebSocket webSocket;
    private boolean connected;
    private ScheduledExecutorService heartbeats;
    private volatile long lastServerFrame;

    /**
     * The library's StompClient is built from a ConnectionProvider; this stub takes the URI and an
     * OkHttpClient directly, and Stomp.over makes a new OkHttpClient for each client.
     */
    public StompClient(String uri, OkHttpClient okHttpClient) {
        this.uri = uri;
        this.okHttpClient = okHttpClient;
    }

    /** How often (ms) this client can send heart-beats; 0 for none. */
    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    /** How often (ms) this client wants the server's heart-beats; 0 for none. */
    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle.onBackpressureBuffer();
    }

    public synchronized void connect() {
        if (webSocket != null) return;
        Request request = new Request.Builder().url(uri).build();
        webSocket = okHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("accept-version", "1.2");
                headers.put("host", request.url().host());
                headers.put("heart-beat", clientHeartbeat + "," + serverHeartbeat);
                socket.send(new StompMessage("CONNECT", headers, null).compile());
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                onFrame(socket, text);
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                if (closed(socket)) lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                if (closed(socket)) {
                    Exception e = t instanceof Exception ? (Exception) t : new IOException(t);
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, e));
                }
            }
        });
    }

    public synchronized void disconnect() {
        if (webSocket == null) return;
        WebSocket socket = webSocket;
        if (connected) socket.send(new StompMessage("DISCONNECT", new LinkedHashMap<>(), null).compile());
        socket.close(1000, null);
        closed(socket);
        lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
    }

    /** The MESSAGE frames sent to destination; it is subscribed while it has subscribers. */
    public Flowable<StompMessage> topic(String destination) {
        return topics.computeIfAbsent(destination, d -> messages.onBackpressureBuffer()
                .filter(message -> d.equals(message.findHeader("destination")))
                .doOnSubscribe(s -> subscribe(d))
                .doFinally(() -> unsubscribe(d))
                .share());
    }

    private synchronized void subscribe(String destination) {
        if (subscriptions.containsKey(destination)) return;
        // The library names subscriptions with random UUIDs; this stub counts ids up from 0 for
        // each client.
        String id = String.valueOf(nextId++);
        subscriptions.put(destination, id);
        if (connected) sendSubscribe(destination, id);
    }

    private synchronized void unsubscribe(String destination) {
        String id = subscriptions.remove(destination);
        if (id != null && connected) {
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("id", id);
            webSocket.send(new StompMessage("UNSUBSCRIBE", headers, null).compile());
        }
    }

    private void sendSubscribe(String destination, String id) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("id", id);
        headers.put("destination", destination);
        headers.put("ack", "auto");
        webSocket.send(new StompMessage("SUBSCRIBE", headers, null).compile());
    }

    private void onFrame(WebSocket socket, String text) {
        lastServerFrame = System.currentTimeMillis();
        if (text.trim().isEmpty()) return; // a heart-beat
        StompMessage frame = StompMessage.from(text);
        switch (frame.getStompCommand()) {
            case "CONNECTED":
                onConnected(socket, frame.findHeader("heart-beat"));
                break;
            case "MESSAGE":
                messages.onNext(frame);
                break;
            case "ERROR":
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                        new IOException(frame.findHeader("message") + ": " + frame.getPayload())));
                break;
        }
    }

    private synchronized void onConnected(WebSocket socket, String heartBeat) {
        if (socket != webSocket) return;
        connected = true;
        for (Map.Entry<String, String> subscription : subscriptions.entrySet()) {
            sendSubscribe(subscription.getKey(), subscription.getValue());
        }
        // STOMP 1.2: each side beats at the larger of what one offers and the other wants.
        int sx = 0;
        int sy = 0;
        if (heartBeat != null && heartBeat.contains(",")) {
            String[] parts = heartBeat.split(",");
            sx = Integer.parseInt(parts[0].trim());
            sy = Integer.parseInt(parts[1].trim());
        }
        long send = clientHeartbeat > 0 && sy > 0 ? Math.max(clientHeartbeat, sy) : 0;
        long expect = serverHeartbeat > 0 && sx > 0 ? Math.max(serverHeartbeat, sx) : 0;
        if (send == 0 && expect == 0) return;
        heartbeats = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "stomp-heartbeat");
            thread.setDaemon(true);
            return thread;
        });
        if (send > 0) heartbeats.scheduleAtFixedRate(() -> socket.send("\n"), send, send, TimeUnit.MILLISECONDS);
        if (expect > 0) {
            lastServerFrame = System.currentTimeMillis();
            // A server silent for three of its intervals has failed its heart-beat.
            heartbeats.scheduleAtFixedRate(() -> {
                if (System.currentTimeMillis() - lastServerFrame > 3 * expect) {
                    lastServerFrame = System.currentTimeMillis();
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT));
                }
            }, expect, expect, TimeUnit.MILLISECONDS);
        }
    }

    /** Forgets socket if it is the current one; true when it was. */
    private synchronized boolean closed(WebSocket socket) {
        if (socket != webSocket) return false;
        webSocket = null;
        connected = false;
        if (heartbeats != null) heartbeats.shutdownNow();
        heartbeats = null;
        return true;
    }
}
