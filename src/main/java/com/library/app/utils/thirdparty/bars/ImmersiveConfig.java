/*
 * The concrete config type that the helper and the apply target take. It adds nothing to its base.
 */
package com.library.app.utils.thirdparty.bars;

import com.library.app.utils.thirdparty.bars.core.BaseImmersiveConfig;

public class ImmersiveConfig extends BaseImmersiveConfig {

}
