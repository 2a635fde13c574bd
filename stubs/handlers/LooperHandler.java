// Stand-in for Google Play services' looper handler (not part of this project): a Handler on the given looper.
package handlers;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
