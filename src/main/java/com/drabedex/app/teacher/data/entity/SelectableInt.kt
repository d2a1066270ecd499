/*
 * Holds a nullable Int with the selection behavior inherited from Selectable.Impl.
 */
package com.drabedex.app.teacher.data.entity

class SelectableInt(var i: Int?) : Selectable.Impl()
