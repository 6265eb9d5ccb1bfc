/*
 * Robolectric tests for UnityBridge.SavePic. SavePic is only observed through two things: the file
 * left in DCIM/Camera under external storage, and the broadcasts recorded on the shadow of the
 * activity placed in UnityPlayer.currentActivity. One test shows that a second save under the same
 * name leaves only the newer bytes and ends with a media-scan broadcast for that file. The other
 * test shows that a missing folder means nothing is written or broadcast.
 */
package com.Selmetix.UnityBridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityBridgeTest {
    private Activity activity;
    private File camera;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This must be set before any SavePic call, because the broadcasts are read back from this
        // same activity's shadow.
        UnityPlayer.currentActivity = activity;
        // The folder is not created here, so each test decides whether it exists.
        camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
    }

    @Test
    public void savePicReplacesFileInCameraFolderAndAsksMediaScanner() throws Exception {
        // mkdirs returns true only when it creates the folders, so this also proves the folder
        // started absent.
        assertTrue(camera.mkdirs());
        UnityBridge.SavePic("shot.png", new byte[] {1, 2, 3, 4});
        byte[] newer = {9, 8};
        UnityBridge.SavePic("shot.png", newer);

        File saved = new File(camera, "shot.png");
        assertArrayEquals(newer, Files.readAllBytes(saved.toPath()));
        List<Intent> sent = shadowOf(activity).getBroadcastIntents();
        // Only the last broadcast is checked, and earlier ones are not counted.
        Intent last = sent.get(sent.size() - 1);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", last.getAction());
        assertEquals("file://" + saved.getPath(), last.getDataString());
    }

    @Test
    public void savePicWithoutCameraFolderWritesAndSendsNothing() {
        UnityBridge.SavePic("shot.png", new byte[] {1});

        assertFalse(new File(camera, "shot.png").exists());
        assertTrue(shadowOf(activity).getBroadcastIntents().isEmpty());
    }
}
