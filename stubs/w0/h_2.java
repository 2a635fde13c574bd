// Stand-in for Google Play services' ApiException (not part of this project): a failed call, here
// a sign-in that returned no account.
package w0;

public class h_2 extends Exception {
    public h_2(String message) {
        super(message);
    }
}
