// Stand-in for Google Play services' client library (not part of this project): settings handed
// to a client when it is built; the calls made here need none.
package clientbase;

public final class ClientConfig {
}
