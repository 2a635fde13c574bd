// Stand-in for the registrant Flutter's tooling generates (not part of this project): it registers
// the app's Flutter plugins, and no plugin is part of this project, so it registers none.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
