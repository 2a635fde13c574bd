// Stand-in for Google Play services' client library (not part of this project): one call on a
// connected client, completing the given result source.
package calls;

public interface ServiceCall {
    void accept(Object client, Object callback);
}
