// Stand-in for the Unity engine's player: what would reach the game is written to the log.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        // Unity hands this call to a named scene object, but this stub only logs it.
        Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
    }
}
