/*
 * Holds a title, a click text and a tag; all default to null.
 */
package com.drabedex.app.teacher.data.entity

class BasicInformationTitleEntity(var titleText: String? = null, var clickText: String? = null,
                                  var tag: Int? = null)
