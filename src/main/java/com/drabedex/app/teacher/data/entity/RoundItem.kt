/*
 * A multi-type list item carrying flags for rounding its top and bottom.
 */
package com.drabedex.app.teacher.data.entity

import com.library.app.adapter.impl.SimpleMultiTypeItem

class RoundItem<T>(
    itemViewType: Int,
    data: T,
    val isRoundTop: Boolean,
    val isRoundBottom: Boolean
) : SimpleMultiTypeItem<T>(itemViewType, data)
