/*
 * Contract for loading an ad for a request, reporting through a callback, and releasing the
 * loader.
 */
package app.ad.operation;

public interface AdLoader {

    void load(AdRequest request, AdCallback loadCallback);

    void destroy();

}
