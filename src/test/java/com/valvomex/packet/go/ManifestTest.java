/*
 * Checks the manifest as Robolectric merges and reads it. The application label, icon and theme
 * must match the ids in R. Explicit intents for the Alipay and Yixin entry activities must resolve
 * to exported activities that finish during setup. The helper builds the class named in the
 * resolved ActivityInfo instead of a class it names itself, so a manifest entry that points at the
 * wrong class fails there.
 */
package com.valvomex.packet.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    /**
     * This is the test runtime's application, whose package manager reflects the merged manifest.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appLabelIconAndThemeAreTheIdsOfRJava() {
        ApplicationInfo app = context.getApplicationInfo();
        // The label goes through getApplicationLabel, so a label given as a string resource is
        // resolved to its text before comparing.
        assertEquals(context.getString(R.string.app_name), context.getPackageManager().getApplicationLabel(app));
        assertEquals(R.drawable.app_icon, app.icon);
        assertEquals(R.style.UnityThemeSelector, app.theme);
    }

    @Test
    public void alipayOpensShareEntryActivityWhichFinishes() throws Exception {
        assertOpensAndFinishes(new Intent(), ".apshare.ShareEntryActivity");
    }

    @Test
    public void yixinOpensYXEntryActivityWithMessageWhichFinishes() throws Exception {
        assertOpensAndFinishes(new Intent().putExtra("message", "hello"), ".yxapi.YXEntryActivity");
    }

    /** Sends the explicit intent that the other app sends, and opens the activity that it resolves to. */
    private void assertOpensAndFinishes(Intent intent, String activity) throws Exception {
        // A relative name is appended to the package, so ".apshare.ShareEntryActivity" becomes
        // com.valvomex.packet.go.apshare.ShareEntryActivity.
        intent.setComponent(new ComponentName("com.valvomex.packet.go", "com.valvomex.packet.go" + activity));
        // resolveActivity returns null when no entry matches, so a missing manifest entry fails
        // here with NullPointerException.
        ActivityInfo info = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
        // The activity must be exported, because the other app starts it from outside this
        // package.
        assertTrue(info.exported);
        Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
        // isFinishing is true only if finish() was called during create, start or resume.
        assertTrue(Robolectric.buildActivity(type, intent).setup().get().isFinishing());
    }
}
