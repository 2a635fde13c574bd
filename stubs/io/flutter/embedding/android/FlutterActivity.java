// Stand-in for the Flutter embedding's FlutterActivity (not part of this project): an Activity
// that creates its Flutter engine in onCreate and hands it to configureFlutterEngine.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine();
        // The default configureFlutterEngine is empty, unlike Flutter's, which registers the
        // generated plugins.
        configureFlutterEngine(flutterEngine);
    }

    /**
     * Subclasses set their channels' handlers here.
     */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    /**
     * The engine made in onCreate; the Dart side reaches the channels through its messenger.
     */
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
