/*
 * Lets callers ask whether an editing state is currently active.
 */
package com.drabedex.app.teacher.ui.aia.utils

interface EditStateProvider {
    fun isEditing(): Boolean
}
