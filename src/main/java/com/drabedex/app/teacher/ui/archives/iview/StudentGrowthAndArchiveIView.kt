/*
 * Marker view contract that adds no callbacks beyond BaseIView.
 */
package com.drabedex.app.teacher.ui.archives.iview

import com.drabedex.app.teacher.ui.base.BaseIView

interface StudentGrowthAndArchiveIView: BaseIView
