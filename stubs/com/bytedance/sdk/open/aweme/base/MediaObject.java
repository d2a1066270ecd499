// Stand-in for the Douyin open SDK (com.bytedance.sdk.open, not served): the common type of the
// shared images or videos.
package com.bytedance.sdk.open.aweme.base;

public interface MediaObject {
}
