/*
 * Gives each report content kind a fixed Int value; one kind is defined.
 */
package com.drabedex.app.teacher.data.entity

enum class ReportContentType(val value: Int) {
    AI_CREATION_TEXT(1);
}
