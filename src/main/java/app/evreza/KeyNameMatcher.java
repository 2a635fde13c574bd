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
        // Matches when name equals getOemName() or getVehicleName(), ignoring case. name must be
        // non-null, while a null getOemName() or getVehicleName() simply fails that comparison.
        if (!this.name.equalsIgnoreCase(((DigitalKeyData) data).getOemName())) {
            if (!this.name.equalsIgnoreCase(((DigitalKeyData) data).getVehicleName())) {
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
