// Stand-in for Google Play services' internals (not part of this project): supplies a value.
package com.google.android.gms.internal.auth;

public interface ValueSupplier {
    Object get();
}
