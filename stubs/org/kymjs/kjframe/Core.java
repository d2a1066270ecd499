// Stand-in for org.kymjs.kjframe (KJFrameForAndroid, not served): the shared KJBitmap.
package org.kymjs.kjframe;

public final class Core {

    private static KJBitmap kjBitmap;

    private Core() {
    }

    public static synchronized KJBitmap getKJBitmap() {
        if (kjBitmap == null) {
            kjBitmap = new KJBitmap();
        }
        return kjBitmap;
    }
}
