// Host framework stand-in: collects an adapter's exceptions; it logs them.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {

    public static void reportError(Throwable ex, ExNode node) {
        Log.e("ExCollector", node + ": " + ex, ex);
    }
}
