/*
 * Writes a byte array to a file in the Camera folder of external storage, then broadcasts a
 * media-scanner request for that file through Unity's current activity. I/O errors are printed and
 * not rethrown.
 */
package com.Selmetix.UnityBridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class UnityBridge {
    private static final String savePicDir = "/DCIM/Camera/";

    public static void SavePic(String fileName, byte[] bytes) {
        // savePicDir already has both slashes, so fileName is appended without a separator:
        // "a.png" gives <storage>/DCIM/Camera/a.png.
        String path = Environment.getExternalStorageDirectory().getPath() + savePicDir + fileName;
        try {
            FileOutputStream fos = new FileOutputStream(new File(path));
            try {
                fos.write(bytes);
                fos.flush();
            } finally {
                // Closing in finally frees the stream even if write fails; that error then skips
                // the broadcast.
                fos.close();
            }
            Context context = UnityPlayer.currentActivity;
            Uri uri = Uri.parse("file://" + path);
            // Ask the media scanner to index the saved picture so it shows up in the gallery
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(intent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
