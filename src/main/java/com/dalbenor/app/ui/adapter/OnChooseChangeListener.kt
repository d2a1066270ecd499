/*
 * Callback the month photo grid uses to report a selection change in a parent row.
 */
package com.dalbenor.app.ui.adapter

interface OnChooseChangeListener {
    fun onChooseChange(parentPosition: Int)
}
