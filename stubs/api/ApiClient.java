// Stand-in for Google Play services' client library (not part of this project): a client of a
// Play services API, as a ClientBuilder builds it.
package api;

public interface ApiClient {
    /** Starts connecting to the service; the client's callbacks report the outcome. */
    void connect();
}
