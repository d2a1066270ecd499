/*
 * Reads the shooting log for one school from the local greenDAO database and hands it to the view
 * as soon as the presenter is initialised. The school id comes from an intent extra, and 0 is used
 * when that extra is absent. Because unique() is used, the view gets null when no row matches, and
 * greenDAO throws when more than one row matches.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.ShootPicLoggingDBEntity
import com.drabedex.app.teacher.zxiaotong3.module.db.DbController
import com.drabedex.app.teacher.zxiaotong3.module.db.ShootPicLoggingDBEntityDao
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ShootingDetailsActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.ShootingDetailsView

class ShootingDetailsPresenter(iView: ShootingDetailsView) : BaseIPresenter<ShootingDetailsView>(iView) {
    override fun initPresenter() {
        super.initPresenter()
        // The lookup is synchronous, so the view gets its data during initPresenter, right after
        // the base setup in super has run.
        getData()
    }

    private fun getData(){
        // Looks up the stored shooting log for the school passed in the intent
        val entry=DbController.instance().daoSession.queryBuilder(ShootPicLoggingDBEntity::class.java)
            .where(ShootPicLoggingDBEntityDao.Properties.SchoolId.eq(intent.getIntExtra(ShootingDetailsActivity.SCHOOL_ID,0))).unique()
        iView.onAuto(entry)
    }
}
