// Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served): a share request.
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.ShareParam;

public class Share {
    public static class Request {
        /** Share through Douyin's newer share page. */
        public boolean newShare;
        public ShareParam shareParam;
        public MediaContent mMediaContent;
    }
}
