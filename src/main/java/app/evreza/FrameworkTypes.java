/*
 * A static-only switch that turns framework type codes into zero-based ordinals.
 */
package app.evreza;

public final class FrameworkTypes {
    private FrameworkTypes() {}

    /**
     * Ordinal of a framework type: 1 (Google) gives 0, 2 (Samsung) gives 1, anything else -1.
     */
    public static int ordinal(int frameworkType) {
        // Example: ordinal(2) returns 1, and ordinal(0) or ordinal(7) returns -1, the marker for
        // an unknown type.
        switch (frameworkType) {
            case 1:
                return 0;
            case 2:
                return 1;
            default:
                return -1;
        }
    }
}
