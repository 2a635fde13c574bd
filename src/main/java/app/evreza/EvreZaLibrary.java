/*
 * Holds an int status constant, and the private constructor prevents instances.
 */
package app.evreza;

/**
 * Status codes shared by the framework layer.
 */
public final class EvreZaLibrary {
    /**
     * Given when no compatibility status can be obtained.
     */
    public static final int STATUS_FRAMEWORK_COMPATIBILITY_FAIL = 1;

    private EvreZaLibrary() {}
}
