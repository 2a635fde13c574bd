// Stand-in for the Flutter embedding's FlutterActivity (not part of this project): an Activity
// that creates its Flutter engine in onCreate and hands it to z, as the real embedding calls
// configureFlutterEngine.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.c_2;

public class s_2 extends Activity {
    private c_2 flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new c_2();
        z(flutterEngine);
    }

    /**
     * configureFlutterEngine: subclasses set their channels' handlers here.
     */
    public void z(c_2 flutterEngine) {
    }

    /**
     * The engine made in onCreate; the Dart side reaches the channels through its messenger.
     */
    public c_2 getFlutterEngine() {
        return flutterEngine;
    }
}
