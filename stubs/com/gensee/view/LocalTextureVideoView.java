// Stand-in for the Gensee live-classroom SDK (com.gensee, not served): the preview of the local camera
// sent to the room. Nothing is captured in this stand-in; the view keeps the capture settings.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class LocalTextureVideoView extends TextureView {
    private int videoWidth;
    private int videoHeight;
    private boolean hardEncode;
    private int orientation;
    private boolean frontCamera = true;

    public LocalTextureVideoView(Context context) {
        super(context);
    }

    public LocalTextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocalTextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public void setHardEncode(boolean hardEncode) {
        this.hardEncode = hardEncode;
    }

    /** 1 = portrait. */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /** Switches between the front and the back camera. */
    public void doCameraSwitch() {
        frontCamera = !frontCamera;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }
}
