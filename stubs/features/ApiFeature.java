// Stand-in for Google Play services' client library (not part of this project): a named, versioned
// feature of a Play services API.
package features;

public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
