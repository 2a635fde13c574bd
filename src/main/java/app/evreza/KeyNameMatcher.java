package app.evreza;

import com.google.android.gms.dck.DigitalKeyData;

import java.util.function.Predicate;

public final class KeyNameMatcher implements Predicate {
    public final String name;

    public KeyNameMatcher(String n) {
        this.name = n;
    }

    @Override
    public final boolean test(Object data) {
        boolean result;
        // Matches when name equals B() or C(), ignoring case. name must be non-null, while a null
        // B() or C() simply fails that comparison.
        if (!this.name.equalsIgnoreCase(((DigitalKeyData) data).B())) {
            if (!this.name.equalsIgnoreCase(((DigitalKeyData) data).C())) {
                result = false;
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }
}
