// Stand-in for Google Play services' internals (not part of this project): the version code of
// the client library.
package com.google.android.gms.internal.auth;

public final class B_2 {
    public static final int i = 1;

    private B_2() {}
}
