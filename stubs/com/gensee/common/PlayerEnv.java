// Stand-in for the Gensee live-classroom SDK (com.gensee, not served): the SDK's player environment.
// The player's native libraries are not part of this stand-in, so loadLibrary reports false.
package com.gensee.common;

public class PlayerEnv {
    public static boolean loadLibrary() {
        return false;
    }
}
