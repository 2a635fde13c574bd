/*
 * Plays two roles. As a ServiceCall, it asks the framework service whether a key exists and
 * completes the task directly with that answer. As a ResultParser, it reads the boolean under
 * "Result" from a reply Bundle, which is how KeyDeleteRequest uses it.
 */
package evreza.client;

import android.os.Bundle;

import calls.ServiceCall;
import tasks.ResultSource;

public final class BooleanResultParser implements ResultParser, ServiceCall {
    public static final BooleanResultParser alternateInstance;
    public static final BooleanResultParser instance;

    static {
        instance = new BooleanResultParser();
        alternateInstance = new BooleanResultParser();
    }

    @Override
    public final void accept(Object client, Object callback) {
        EvreZaClient evreZaClient = (EvreZaClient) client;
        ResultSource callbackTyped = (ResultSource) callback;

        IEvreZaFramework framework = (IEvreZaFramework) evreZaClient.getService();
        callbackTyped.setResult(framework.hasKey());
    }

    @Override
    public final Object parseResult(Bundle bundle) {
        // If there is no "Result" entry, this reads as false.
        return bundle.getBoolean("Result");
    }
}
