/*
 * Request parameter object passed along with success callbacks; each add method returns the same
 * instance, so calls can be chained.
 */
package app.http;

public class Params {

    public Params() {
    }

    public Params addValue(Object value) {
        return this;
    }

    public Params addString(String string) {
        return this;
    }

    public Params addKey(String key) {
        return this;
    }

}
