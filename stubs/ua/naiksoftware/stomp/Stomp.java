// Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp), which no registry this project
// reaches serves. Stomp.over makes a StompClient speaking STOMP 1.2 over OkHttp's WebSocket.
package ua.naiksoftware.stomp;

import okhttp3.OkHttpClient;

public class Stomp {

    public enum ConnectionProvider {
        OKHTTP
    }

    public static StompClient over(ConnectionProvider provider, String uri) {
        return new StompClient(uri, new OkHttpClient());
    }
}
