/*
 * This is a manual run that asserts nothing. It reads the file named by the picture system
 * property and saves it through UnityBridge.SavePic, as the engine would. It then prints the saved
 * size and every broadcast, and opens the Alipay and Yixin entry activities with explicit intents,
 * printing whether each finished. It fails only on an exception; for example, an unset property
 * makes new File(null) throw NullPointerException.
 */
package com.valvomex.packet.go;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;

import com.Selmetix.UnityBridge.UnityBridge;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, with Robolectric as the Android host: does the Unity engine's part and the Alipay and Yixin apps' part.
 * Run: mvn -B test -Dtest=Example -Dpicture=PATH
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        File picture = new File(System.getProperty("picture"));
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // The result of mkdirs is ignored, so a folder that already exists is fine.
        camera.mkdirs();
        Activity unity = Robolectric.buildActivity(Activity.class).setup().get();
        // This must come before SavePic, and its shadow is where the broadcasts are read.
        UnityPlayer.currentActivity = unity;
        UnityBridge.SavePic(picture.getName(), Files.readAllBytes(picture.toPath()));
        File saved = new File(camera, picture.getName());
        // File.length gives 0 for a missing file, so a failed save prints 0 bytes instead of
        // throwing.
        System.out.println("saved " + saved + " (" + saved.length() + " bytes)");
        for (Intent sent : shadowOf(unity).getBroadcastIntents()) {
            System.out.println("broadcast " + sent.getAction() + " " + sent.getDataString());
        }

        open(new Intent(), "com.valvomex.packet.go.apshare.ShareEntryActivity");
        open(new Intent().putExtra("message", "shared"), "com.valvomex.packet.go.yxapi.YXEntryActivity");
    }

    private static void open(Intent intent, String name) throws Exception {
        // The name must be fully qualified, because it serves both as the component class and for
        // Class.forName.
        intent.setComponent(new ComponentName("com.valvomex.packet.go", name));
        // asSubclass throws ClassCastException when the class is not an Activity. Passing the
        // intent makes it what getIntent returns during setup.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        System.out.println(name + " finished: " + activity.isFinishing());
    }
}
