// Plain stand-in for the Unity engine's UnityPlayer, which no reachable registry serves.
// It holds only the member this project reads; on a device the engine sets it.
package com.unity3d.player;

import android.app.Activity;

/**
 * This stub holds only currentActivity; Unity's class also has a static UnitySendMessage, which
 * this stub lacks.
 */
public class UnityPlayer {
    public static Activity currentActivity;
}
