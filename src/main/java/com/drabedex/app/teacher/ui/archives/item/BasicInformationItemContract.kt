/*
 * Chooses which item binder draws each row of the basic-information list. Rows that implement
 * MultiTypeItem declare their own view type. createViewBinder maps that type to a title, student,
 * curator or authorization-summary binder, and any other value gets a BlankViewBinder.
 */
package com.drabedex.app.teacher.ui.archives.item

import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.core.MultiTypeItem
import com.library.app.adapter.impl.BaseItemContract
import com.library.app.adapter.impl.BlankViewBinder
import com.library.app.adapter.impl.SimpleViewHolder

class BasicInformationItemContract : BaseItemContract<BaseItemViewBinder<*, SimpleViewHolder>>() {

    companion object {
        /**
         * These values are returned by getItemViewType and switched on in createViewBinder, so
         * they must stay distinct from one another.
         */
        const val VIEW_TYPE_TITLE = 1
        const val VIEW_TYPE_STUDENT_INFO = 2
        const val VIEW_TYPE_CURATOR_SIMPLE_INFO = 3
        const val VIEW_TYPE_SOME_AUTHORIZATION_HISTORIES = 4

        const val TITLE_BASIC_INFO = 1
        const val TITLE_AUTHORIZATION_HISTORIES = 2
    }

    /**
     * Only MultiTypeItem rows carry a type here, and anything else takes the base class's answer.
     * A new row kind should implement MultiTypeItem with one of the constants above to be sure of
     * reaching a real binder.
     */
    override fun getItemViewType(data: Any?, position: Int): Int {
        if (data is MultiTypeItem) {
            return data.itemViewType
        }
        return super.getItemViewType(data, position)
    }

    override fun createViewBinder(viewType: Int): BaseItemViewBinder<*, SimpleViewHolder> {
        return when (viewType) {
            VIEW_TYPE_TITLE -> BasicInformationTitleViewBinder()

            VIEW_TYPE_STUDENT_INFO -> StudentInfoViewBinder()
            VIEW_TYPE_CURATOR_SIMPLE_INFO -> CuratorSimpleInfoViewBinder()
            VIEW_TYPE_SOME_AUTHORIZATION_HISTORIES -> SomeAuthorizationHistoriesViewBinder()
            else -> BlankViewBinder<Any, SimpleViewHolder>()
        }
    }
}
