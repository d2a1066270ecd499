// Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served): images to share, as URI
// strings the Douyin app can read.
package com.bytedance.sdk.open.aweme.base;

import java.util.ArrayList;

public class ImageObject implements MediaObject {
    public ArrayList<String> mImagePaths;
}
