// Stand-in for Google Play services' client library (not part of this project): told when a
// client has connected to its service.
package calls;

public interface ConnectionCallback {
    /**
     * This stub passes no Bundle and has no onConnectionSuspended, unlike Play services'
     * ConnectionCallbacks.
     */
    void onConnected();
}
