// Stand-in for the Play services task a sign-in result is read through (not part of this
// project): holds the account or the failure.
package com.google.android.gms.auth.api.signin;

public final class SignInTask {
    private final GoogleSignInAccount account;
    private final Exception failure;

    SignInTask(GoogleSignInAccount account, Exception failure) {
        this.account = account;
        this.failure = failure;
    }

    /**
     * The account, or the failure thrown as the given type.
     */
    public <X extends Throwable> GoogleSignInAccount getResult(Class<X> type) throws X {
        if (failure == null) {
            return account;
        }
        if (type.isInstance(failure)) {
            throw type.cast(failure);
        }
        // Other failures throw IllegalStateException in this stub, while a real Task throws
        // RuntimeExecutionException.
        throw new IllegalStateException(failure);
    }
}
