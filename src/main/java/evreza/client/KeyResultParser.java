/*
 * Each instance plays one role. In EvreZaApi, as a ServiceCall, it fetches the key list by passing
 * KeyListCallback the DigitalKeyData creator. In KeyCountRequest, as a ResultParser, it reads the
 * int under "Result". Both instances behave identically.
 */
package evreza.client;

import android.os.Bundle;

import com.google.android.gms.dck.DigitalKeyData;

import calls.ServiceCall;
import tasks.ResultSource;

public final class KeyResultParser implements ResultParser, ServiceCall {
    public static final KeyResultParser intInstance;
    public static final KeyResultParser keyListInstance;

    static {
        intInstance = new KeyResultParser();
        keyListInstance = new KeyResultParser();
    }

    @Override
    public final void accept(Object client, Object callback) {
        EvreZaClient evreZaClient = (EvreZaClient) client;
        ResultSource callbackTyped = (ResultSource) callback;

        IEvreZaFramework framework = (IEvreZaFramework) evreZaClient.getService();
        KeyListCallback keyListCallback = new KeyListCallback(callbackTyped, DigitalKeyData.CREATOR);
        framework.getKeyList(keyListCallback);
    }

    @Override
    public final Object parseResult(Bundle bundle) {
        // If there is no "Result" entry, this reads as 0.
        return bundle.getInt("Result");
    }
}
