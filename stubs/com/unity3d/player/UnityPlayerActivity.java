// Stand-in for the Unity engine's activity: no engine runs here.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
