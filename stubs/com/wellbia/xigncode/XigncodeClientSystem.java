// Stand-in for the anti-cheat SDK's callback type.
package com.wellbia.xigncode;

public class XigncodeClientSystem {
    public interface Callback {
        void OnLog(String str);
        int SendPacket(byte[] data);
        void OnHackDetected(int errorCode, String errorMessage);
    }
}
