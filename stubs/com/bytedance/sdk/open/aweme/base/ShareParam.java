// Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served): texts of a share.
package com.bytedance.sdk.open.aweme.base;

public class ShareParam {
    public TitleObject titleObject;
}
