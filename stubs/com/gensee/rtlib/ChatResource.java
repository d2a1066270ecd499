// Stand-in for the Gensee live-classroom SDK (com.gensee, not served): the emoticon images chat text can show.
// The stand-in has no emoticon images of its own; emoticons stay as their text keys.
package com.gensee.rtlib;

import android.content.Context;

public class ChatResource {
    private static boolean initialized;

    public static void initChatResource(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
