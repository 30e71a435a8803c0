/*
 * Holds the settings for one request, filled by setters that return this for chaining and read
 * back through getters. headers and callback have getters but no setters here, so they stay null
 * unless the public fields are assigned directly. parser and failureHandler are optional and may
 * stay null.
 */
package app.http;

import android.content.Context;

import app.ResultCallback;

public class RequestBuilder {

    public String url;
    public String tag;
    public String[] headers;
    public ResultCallback callback;
    public Context context;


    public ResponseParser parser;
    public FailureHandler failureHandler;

    public RequestBuilder(Context context) {
        // Only the application context is kept, so the builder does not hold the caller's
        // Activity; a null context throws NullPointerException here.
        this.context = context.getApplicationContext();
    }

    public RequestBuilder setParser(ResponseParser parser) {
        this.parser = parser;
        return this;
    }

    public RequestBuilder setFailureHandler(FailureHandler failureHandler) {
        this.failureHandler = failureHandler;
        return this;
    }

    public RequestBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public ResponseParser getParser() {
        return parser;
    }

    public Context getContext() {
        return context;
    }

    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public String[] getHeaders() {
        return headers;
    }

    public ResultCallback getCallback() {
        return callback;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public FailureHandler getFailureHandler() {
        return failureHandler;
    }
}
