/*
 * Fixes the binder type of BaseItemContract to binders that use SimpleViewHolder.
 */
package com.drabedex.app.teacher.utils.item

import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.impl.BaseItemContract
import com.library.app.adapter.impl.SimpleViewHolder

abstract class SimpleItemContract: BaseItemContract<BaseItemViewBinder<*, SimpleViewHolder>>()
