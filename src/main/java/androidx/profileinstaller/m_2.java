package androidx.profileinstaller;

import app.evreza.CompletionCallback;
import app.evreza.GoogleEvreZaImpl;

/**
 * The kind selects the call; kind 3 loads the wireless capabilities of a GoogleEvreZaImpl.
 */
public final class m_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public m_2(Object a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        if (this.c == 3) {
            GoogleEvreZaImpl.fetchWirelessCapabilities((GoogleEvreZaImpl) this.a, (CompletionCallback) this.b);
        }
    }
}
