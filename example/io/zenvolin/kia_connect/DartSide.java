/*
 * Sends a script of method calls over MainActivity's messenger under Robolectric, after installing
 * the key host for the chosen device and the sign-in hub. Lines run in file order, and each answer
 * is awaited before the next call is sent. Failed calls are only printed, so the test fails only
 * when reading or parsing the script throws.
 */
package io.zenvolin.kia_connect;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.auth.api.signin.SignInHub;
import com.google.android.gms.dck.service.KeyService;
import com.samsung.android.dkey.DigitalKeyApp;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs MainActivity under Robolectric with the stand-in hosts of the device named by
 * -Ddevice (gms: Play services' key service, samsung: the maker's key app) and plays the Dart side
 * from example/DEVICE.calls, one call a line (the method, then key=value arguments; ints as ints),
 * printing each call and the answer that came back, or that none came.
 * Run: mvn -q test -Dtest=DartSide -Ddevice=gms (or -Ddevice=samsung)
 */
@RunWith(RobolectricTestRunner.class)
public class DartSide {
    @Test
    public void play() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Any value other than samsung, including an absent property, takes the gms branch below.
        String device = System.getProperty("device", "gms");
        if (device.equals("samsung")) {
            DigitalKeyApp.install(app);
        } else {
            KeyService.install(app);
        }
        SignInHub signIn = SignInHub.install();
        // setup() drives the activity through creation, so its Flutter engine exists before the
        // messenger is fetched.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BinaryMessenger dart = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
        // The path is relative to the working directory, and the whole file is read before the
        // first call is sent.
        for (String line : Files.readAllLines(Paths.get("example", device + ".calls"))) {
            String[] words = line.trim().split("\\s+");
            Map<String, Object> arguments = new HashMap<>();
            for (int i = 1; i < words.length; i++) {
                // The limit of 2 keeps later '=' signs in the value, so a=b=c maps a to b=c; a
                // word without '=' makes pair[1] throw outside the try, which ends the run.
                String[] pair = words[i].split("=", 2);
                // Only optional-minus digit runs become Integer: n=42 gives 42, while n=4.2 stays
                // the string 4.2.
                arguments.put(pair[0], pair[1].matches("-?\\d+") ? (Object) Integer.valueOf(pair[1]) : pair[1]);
            }
            System.out.println("call    " + line);
            try {
                BinaryMessenger.Answer answer = dart.send("com.example.vehicle.platform_channel", words[0], arguments);
                // The user picks the account when the call opened the sign-in.
                signIn.answer(activity, Activity.RESULT_OK);
                // The sign-in is answered before the wait, so a call that opened it can finish; an
                // exception from send, answer or await only prints, and the next line still runs.
                answer.await(3000);
                System.out.println("answer  " + answer);
            } catch (Exception e) {
                System.out.println("failed  " + e);
            }
        }
    }
}
