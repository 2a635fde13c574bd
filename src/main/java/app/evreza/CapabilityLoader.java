/*
 * Declares one asynchronous capability load reported through a CompletionCallback.
 */
package app.evreza;

public interface CapabilityLoader {
    void loadCapabilities(CompletionCallback onCompletion);
}
