// Stand-in for Google Play services' client library (not part of this project): told when a
// client could not connect to its service.
package calls;

public interface ConnectionFailedListener {
    /**
     * This stub gets no ConnectionResult, unlike Play services' OnConnectionFailedListener, which
     * is told why the connection failed.
     */
    void onConnectionFailed();
}
