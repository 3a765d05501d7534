/*
 * Hosts the Unity player and ties the Xigncode client to its lifecycle. onCreate stores the
 * activity and its launch intent in static fields, then initializes the client; the pause, resume
 * and destroy callbacks forward to it. The static methods rely on those fields, so onCreate must
 * run first. The client reports detections back through the Callback methods.
 */
package com.mellevo.unityactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.wellbia.xigncode.XigncodeClient;
import com.wellbia.xigncode.XigncodeClientSystem;

public class MainActivity extends UnityPlayerActivity implements XigncodeClientSystem.Callback {

    private static Intent intent;
    private static String  GameObject;

    private static Activity act;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        intent = getIntent();
        InitXignCode();
    }

    /**
     * A nonzero return from initialize counts as failure: it is reported through OnHackDetected
     * and the process exits with status 1.
     */
    private void InitXignCode() {
		int error = XigncodeClient.getInstance().initialize(this, "I6HcxsNbIB3s", "", this);
		if (error != 0) {
			OnHackDetected(error, "InitFall");
            Log.e("Unity", "InitFall");
            System.exit(1);
		} else {
            Log.e("Unity", "XignCode init OK");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        XigncodeClient.getInstance().cleanup();
    }

    @Override
    protected void onPause() {
        super.onPause();
        XigncodeClient.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        XigncodeClient.getInstance().onResume();
    }

    @Override
    public void OnLog(String str) {

    }

    @Override
    public int SendPacket(byte[] data) {
        return 0;
    }

	/**
	 * Writes into the stored launch intent, so it throws NullPointerException if called before
	 * onCreate has set intent.
	 */
	public static void setIsBeta(boolean isBeta)
	{

        intent.putExtra("isBeta", isBeta);

    }

    /**
     * Stores the array length as Count and each element as ParamN; for {"a","b"} that gives
     * Count=2, Param0="a", Param1="b". A null array leaves the intent untouched.
     */
    public static void setParameter(String[] parameters) {

		if (parameters == null)
			return;

		intent.putExtra("Count", parameters.length);

        for (int i = 0; i < parameters.length; i++) {
            intent.putExtra("Param" + i, parameters[i]);
        }
	}

    /**
     * A WebView must be built on the UI thread, so its construction is posted there, and the
     * instance is not kept.
     */
    public static void CreateWebViewTest(){

    act.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                new WebView(act);

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("Unity", "MainActivity onStart()");
    }

    /**
     * Any thread may call this, since the dialog is built and shown inside runOnUiThread; OK only
     * dismisses it.
     */
    public static void ShowDialog(final String message) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder alertDlgBuilder = new AlertDialog.Builder(act);
                alertDlgBuilder.setMessage(message);
                alertDlgBuilder.setTitle("Warning");
                alertDlgBuilder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });
                alertDlgBuilder.create().show();
            }
        });
    }

	/**
	 * The Unity object named by gameObject receives the cookie through the method named by
	 * methodName.
	 */
	public static void GetCookie(String gameObject, String methodName, String domain) {
		UnityPlayer.UnitySendMessage(gameObject, methodName, XigncodeClient.getInstance().getCookie2(domain));
	}

    public static void SetUserInfo(String userInfo) {
        XigncodeClient.getInstance().setUserInfo(userInfo);
    }

	@Override
	public void OnHackDetected(int errorCode, String errorMessage) {
		// %08X prints the code as eight uppercase hex digits, so 255 shows as "Error code :
		// 000000FF".
		ShowDialog(
			String.format("Error code : %08X\n%s",
				errorCode, errorMessage
			)
		);
	}
}
