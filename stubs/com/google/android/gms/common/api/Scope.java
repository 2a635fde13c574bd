// Stand-in for Google Play services' Scope (not part of this project): an OAuth scope by its URI.
package com.google.android.gms.common.api;

public final class Scope {
    /**
     * The uri is never read back in this stub, while the real Scope gives it through getScopeUri.
     */
    private final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }
}
