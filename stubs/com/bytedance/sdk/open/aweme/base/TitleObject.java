// Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served): the title of a share.
package com.bytedance.sdk.open.aweme.base;

public class TitleObject {
    public String title;
}
