/*
 * Contract for data sources: release frees whatever each implementation holds.
 */
package com.drabedex.app.teacher.data.source.base

interface DataSource {

    fun release()

}
