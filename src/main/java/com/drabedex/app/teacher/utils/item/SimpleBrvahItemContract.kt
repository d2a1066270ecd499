/*
 * Fixes the binder type of BaseBrvahItemContract to binders that use BrvahViewHolder.
 */
package com.drabedex.app.teacher.utils.item

import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.ext.BaseBrvahItemContract
import com.library.app.adapter.ext.BrvahViewHolder

abstract class SimpleBrvahItemContract: BaseBrvahItemContract<BaseItemViewBinder<*, BrvahViewHolder>>()
