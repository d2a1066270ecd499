/*
 * Fragment counterpart of BaseActivity: it holds a presenter set through initPresenter, registers
 * with EventBus in onActivityCreated when enabled, and destroys the presenter and unregisters in
 * onDestroy.
 */
package com.drabedex.app.teacher.ui.base

import android.os.Bundle
import android.view.View
import com.library.app.appbase.fragment.BaseLazyFragment
import com.library.app.frame.mvp.base.BasePresenter
import com.library.app.frame.mvp.core.IView
import de.greenrobot.event.EventBus

abstract class BaseFragment<P : BasePresenter<out IView>> : BaseLazyFragment() {
    // Kotlin screens read it as `presenter`, the others call getPresenter().
    @get:JvmName("presenterValue")
    var presenter: P? = null
        private set

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The isRegistered check keeps a repeated onActivityCreated call from registering the same
        // fragment twice.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    open fun isEventBusEnabled(): Boolean = false


    fun initPresenter(presenter: P?) {
        this.presenter = presenter
        if (this.presenter != null) {
            this.presenter!!.init()
        }
    }

    override fun findView(contentView: View?) {

    }

    override fun releaseView() {

    }

    fun getPresenter(): P? {
        return this.presenter
    }

    override fun onDestroy() {
        if (presenter != null) {
            // As in BaseActivity, the presenter is destroyed before super.onDestroy and EventBus
            // is unregistered after it.
            presenter!!.destroy()
        }
        super.onDestroy()
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this)
        }
    }
}
