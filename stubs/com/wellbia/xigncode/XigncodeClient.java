// Stand-in for the anti-cheat SDK's client: it detects nothing here.
package com.wellbia.xigncode;

import android.app.Activity;

public class XigncodeClient {
    private static final XigncodeClient instance = new XigncodeClient();
    private String userInfo = "";

    public static XigncodeClient getInstance() {
        return instance;
    }

    public int initialize(Activity activity, String license, String param, XigncodeClientSystem.Callback callback) {
        return 0;
    }

    public void cleanup() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public String getCookie2(String domain) {
        return domain + ":" + userInfo;
    }
}
