/*
 * Drives the AI home screen: a header with the selected school, a version badge, and either a
 * paged list of class rows or a "not opened" panel. Refreshes and most bus events call
 * presenter.findAiHome(). The school list comes back through schools(), which selects the chosen
 * entry by calling the HomeSwitchSchoolEvent handler directly. That handler resets the adapter,
 * stores the school in AiHomePresenter.chooseAiSchool and the role in AiaPresenter.AI_ROLE, then
 * requests page 1. Rows arrive in findClassBean, which also builds the empty state. Login status
 * is read from the "login" preference on every click and on logout.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.library.app.ui.text.DrawableTextView
import com.library.app.utils.adaption.bounds.ViewLocationUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.campaign.bean.event.LoginOutEvent
import com.drabedex.app.teacher.campaign.bean.event.PublishCompleteEvent
import com.drabedex.app.teacher.login.LoginActivity
import com.drabedex.app.teacher.shopping.LoginSuccessEvent
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.event.AITransactionMemberEvent
import com.drabedex.app.teacher.zxiaotong3.event.CameraSecondCompleterEvent
import com.drabedex.app.teacher.zxiaotong3.event.HomeSwitchSchoolEvent
import com.drabedex.app.teacher.zxiaotong3.event.OpeningAiEvent
import com.drabedex.app.teacher.zxiaotong3.event.PayTypeSettingEvent
import com.drabedex.app.teacher.zxiaotong3.event.SchoolChangeEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AiSchoolEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeAiClassEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeClassEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter.Companion.chooseAiSchool
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiaPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AddClassAndManageActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.OpeningAiActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiVersionExplainActivity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AiHomeAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.ChooseAiHomeDialog
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.NoAdminDialog
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiHomeView
import com.drabedex.app.teacher.zxiaotong3.weiget.CircleImageView
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil
import com.drabedex.app.teacher.zxiaotong3.weiget.expandabletextview.UIUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import java.util.ArrayList

/**
 * Acts as the view callback target of AiHomePresenter and as the adapter's load-more listener.
 * Nearly every view is looked up again with requireView().findViewById on each use.
 */
class AiHomeFragment : BaseFragment<AiHomePresenter>(), AiHomeView, PagingBaiscAdapter.LoadMoreListener {

    /**
     * Holds the school list. Its getData() is used to find schools by id in the switch handler and
     * to test for "no schools" in onClick. It is lazy because requireActivity() only works once
     * the fragment is attached.
     */
    val chooseAiHomeDialog by lazy { ChooseAiHomeDialog(requireActivity()) }
    val noAdminDialog by lazy { NoAdminDialog(requireContext()) }


    /**
     * Starts empty. findClassBean appends pages to it, and the school switch handler clears it
     * each time.
     */
    val aiHomeAdapter by lazy { AiHomeAdapter(requireActivity(), ArrayList<HomeAiClassEntity>()) }

    var isTipsShow = true

    /**
     * Sets the title bar to the 50dp collapsed height that notOpenedChange(false) also uses. It
     * also wires pull-to-refresh to a full home reload and connects the adapter callbacks. It ends
     * with isNotLogin() so a logged-out user sees the "tap to log in" header at once.
     */
    override fun initializationActivity(savedInstanceState: Bundle?) {
        requireView().findViewById<View>(R.id.title_bg_body).setPadding(0, 0, 0, 0)
        ViewLocationUtils.adjustViewHeightAndTopPaddingByStatusBar(requireView().findViewById<View>(R.id.title_bg_body), UIUtil.dip2px(context, 50f))
        ViewLocationUtils.adjustViewTopMarginByStatusBar(requireView().findViewById(R.id.title_body))
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnRefreshListener {
            presenter.findAiHome()
        }
        requireView().findViewById<RecyclerView>(R.id.ai_home_recycler).setAdapter(aiHomeAdapter)
        // The list sits inside the NestedScrollView nested_scor, which does the scrolling.
        // RecyclerView's own nested scrolling is turned off so the outer view gets the gestures.
        requireView().findViewById<RecyclerView>(R.id.ai_home_recycler).setNestedScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.ai_home_recycler).setLayoutManager(LinearLayoutManager(activity))
        // Load-more is driven by the outer scroll view. The adapter calls back into
        // onLoadMoreRequested(page).
        aiHomeAdapter.openLoadMoreNof(requireView().findViewById(R.id.nested_scor), this)
        // Expanding a row asks the presenter for its details. The reply comes back in
        // findAiDetials with the same position.
        aiHomeAdapter.onOpenClick = { s, position ->
            presenter.aiHomeClassDetails(position, s)
        }
        // Scrolls the outer view so the row at index lines up with the top. The target is the
        // recycler's top plus the child's top; for example, a recycler top of 300 and a child top
        // of 420 scroll to y = 720. The 100ms delay lets the expanded row lay out first. Nothing
        // happens if the child at that index does not exist.
        aiHomeAdapter.openCloseScroBtnClick = { index ->
            requireView().findViewById<RecyclerView>(R.id.ai_home_recycler)?.postDelayed({
                if (requireView().findViewById<RecyclerView>(R.id.ai_home_recycler) != null && requireView().findViewById<RecyclerView>(R.id.ai_home_recycler).getChildAt(index) != null) {
                    requireView().findViewById<NestedScrollView>(R.id.nested_scor).smoothScrollTo(
                        0,
                        requireView().findViewById<RecyclerView>(R.id.ai_home_recycler).top + requireView().findViewById<RecyclerView>(R.id.ai_home_recycler).getChildAt(index).top,
                    )
                }
            }, 100)
        }
        isNotLogin()
    }

    /**
     * Factory used by BaseFragment to create the presenter that this fragment calls as presenter.
     */
    override fun iPresenter(): AiHomePresenter {
        return AiHomePresenter(this)
    }

    /**
     * Lets the presenter ask whether a pull-to-refresh is in progress. It returns false when the
     * refresh layout is not found.
     */
    override fun isHeaderRefreshing(): Boolean {
        return requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh) != null && requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).isRefreshing
    }

    /**
     * Hands the list to the dropdown first, so the switch handler can look schools up by id. An
     * empty list shows "暂无机构" and hides the avatar. Otherwise every entry flagged isChoose is
     * passed to the switch handler directly, not through EventBus. If several are flagged, the
     * last one processed stays selected.
     */
    override fun schools(schools: ArrayList<AiSchoolEntity>) {
        if (requireView().findViewById<TextView?>(R.id.school_name_text) == null) return
        chooseAiHomeDialog.setData(schools)
        if (schools.size == 0) {
            requireView().findViewById<TextView>(R.id.school_name_text).setText("暂无机构")
            requireView().findViewById<ShapeableImageView>(R.id.school_head_img).visibility = View.GONE
        } else {
            requireView().findViewById<ShapeableImageView?>(R.id.school_head_img).visibility = View.VISIBLE
            for (aiSchoolEntity in schools) {
                if (aiSchoolEntity.isChoose) {
                    onEvent(HomeSwitchSchoolEvent(aiSchoolEntity.mySchoolId))
                }
            }
        }
    }

    /**
     * Uses the school set by the switch handler. The handler assigns chooseAiSchool before it
     * calls this method for page 1.
     */
    override fun onLoadMoreRequested(page: Int) {
        presenter.findHomeClass(chooseAiSchool!!.mySchoolId, page)
    }

    /**
     * The header text is replaced only while the avatar is not visible. The avatar becomes visible
     * only after a non-empty school list, so an already-shown school name is kept when the failure
     * comes later.
     */
    override fun findSchoolError(cause: Throwable) {
        if (context != null) {
            ToastUtile.showText(context, "加载失败")
        }
        if (requireView().findViewById<ShapeableImageView>(R.id.school_head_img) != null && requireView().findViewById<ShapeableImageView>(R.id.school_head_img).visibility != View.VISIBLE) {
            requireView().findViewById<TextView>(R.id.school_name_text).setText("加载失败")
        }
    }

    /**
     * Ends the pull-to-refresh spinner once the school request has finished.
     */
    override fun findSchoolFinish() {
        if (requireView().findViewById<SmartRefreshLayout?>(R.id.smart_refresh) == null) return
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
    }

    /**
     * Like the other events that only reload, this refetches the whole home, which ends in
     * schools() and reselects a school. This one and the PublishCompleteEvent handler return early
     * when no presenter exists yet.
     */
    @Subscribe
    fun onEvent(event: OpeningAiEvent) {
        if (presenter == null) return
        presenter.findAiHome()
    }

    @Subscribe
    fun onEvent(event: PublishCompleteEvent) {
        if (presenter == null) return
        presenter.findAiHome()
    }

    @Subscribe
    fun onEvent(event: LoginSuccessEvent) {
        presenter.findAiHome()
    }

    @Subscribe
    fun onEvent(event: SchoolChangeEvent) {
        presenter.findAiHome()
    }

    @Subscribe
    fun onEvent(event: PayTypeSettingEvent) {
        presenter.findAiHome()
    }

    /**
     * On logout, only the local header and selection are reset. No reload is requested.
     */
    @Subscribe
    fun onEvent(event: LoginOutEvent) {
        isNotLogin()
    }

    /**
     * When the "login" flag is false, it empties the dropdown and clears the shared selection, so
     * later clicks hit the "请选择园所" guard or the dropdown-empty branch. It also collapses the
     * header into the not-opened layout. It returns true when logged out; neither caller shown
     * uses the result.
     */
    private fun isNotLogin(): Boolean {
        if (!MySPreferences.getBoolean("login")) {
            // 未登录
            chooseAiHomeDialog.clearAllData()
            AiHomePresenter.chooseAiSchool = null
            requireView().findViewById<TextView>(R.id.school_name_text).setText("点击登录")
            notOpenedChange(false)
            return true
        }
        return false
    }


    /**
     * Does nothing unless the id is in the dropdown data. The order matters: rows are cleared,
     * load-complete is reset, the footer is rebuilt, and the page is set to 1. Only then is
     * chooseAiSchool assigned, before onLoadMoreRequested reads both the page and the school.
     */
    @Subscribe
    fun onEvent(event: HomeSwitchSchoolEvent) {
        chooseAiHomeDialog.chooseSchool(event.schoolId)
        for (aiSchoolEntity in chooseAiHomeDialog.getData()) {
            if (aiSchoolEntity.mySchoolId == event.schoolId) {
                aiHomeAdapter.getData().clear()
                aiHomeAdapter.notifyDataSetChanged()
                aiHomeAdapter.schoolId = aiSchoolEntity.mySchoolId
                aiHomeAdapter.setLoadComplete(false)
                // The footer is removed and then added again only if a load view exists. Its text
                // and spinner are reset so that a previous "no more data" state does not carry
                // over.
                aiHomeAdapter.removeAllFooterView()
                if (aiHomeAdapter.loadView != null) {
                    aiHomeAdapter.loadView.findViewById<TextView>(R.id.more_text).setText("加载更多...")
                    aiHomeAdapter.loadView.findViewById<ProgressBar>(R.id.progress_lo).setVisibility(View.VISIBLE)
                    aiHomeAdapter.addFooterView(aiHomeAdapter.getLoadView())
                }
                aiHomeAdapter.setCuurentPage(1)
                chooseAiSchool = aiSchoolEntity
                if (activity != null) {
                    GlideUtil.loadHeaderPlaceholder(activity,
                        aiSchoolEntity.schoolImg,
                        requireView().findViewById<ShapeableImageView>(R.id.school_head_img) as ImageView?
                    )
                }
                requireView().findViewById<TextView>(R.id.school_name_text).setText(aiSchoolEntity.mySchoolName)
                //选择机构给与是否为管理员
                val isAdmin = aiSchoolEntity.adminType
                // Stored in a static on AiaPresenter, so other screens read the role of the school
                // selected here.
                AiaPresenter.AI_ROLE = isAdmin
                aiHomeAdapter.unfoldIndex = 0
                // A null or non-zero schoolType counts as opened: it expands the header and
                // requests the first page. A schoolType of 0 shows the not-opened panel and sends
                // no class request.
                if (aiSchoolEntity.schoolType == null || aiSchoolEntity.schoolType != 0) {
                    notOpenedChange(true)
                    onLoadMoreRequested(aiHomeAdapter.cuurentPage)
                } else {
                    notOpenedChange(false)
                }
                // Badge mapping: null gives "其它", 1, 2 and 3 give their edition labels, and any
                // other value gives "其它". For example, schoolType 2 produces an opened layout with
                // the "正式版" badge.
                if (aiSchoolEntity.schoolType != null && aiSchoolEntity.schoolType == 0) {
                    // schoolType 0 shows no version badge
                    requireView().findViewById<TextView>(R.id.version_btn).visibility = View.GONE
                } else {
                    requireView().findViewById<TextView>(R.id.version_btn).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.version_btn).setText(if (aiSchoolEntity.schoolType == null) "其它" else if (aiSchoolEntity.schoolType == 1) "标准版" else if (aiSchoolEntity.schoolType == 2) "正式版" else if (aiSchoolEntity.schoolType == 3) "企业版" else "其它")
                }
            }
        }
    }

    @Subscribe
    fun onEvent(event: AITransactionMemberEvent) {
        presenter.findAiHome()
    }

    /**
     * All four views share onClick, which tells them apart by identity against fresh findViewById
     * results.
     */
    override fun initViewClickListeners() {
        requireView().findViewById<TextView>(R.id.school_name_text).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.append_class_btn).setOnClickListener(this)
        requireView().findViewById<DrawableTextView>(R.id.open_ai_btn).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.version_btn).setOnClickListener(this)
    }

    /**
     * loadOK chooses between the adapter's addCompleteData and addLoadData. The empty-state panel
     * is then decided from the adapter's total row count, not from this page alone.
     */
    override fun findClassBean(datas: ArrayList<HomeAiClassEntity>, loadOK: Boolean) {
        if (loadOK) {
            aiHomeAdapter.addCompleteData(datas)
        } else {
            aiHomeAdapter.addLoadData(datas)
        }
        if (requireView().findViewById<View>(R.id.layout_ai_home_super) == null) {
            return
        }
        if (aiHomeAdapter.getData().size == 0) {
            requireView().findViewById<View>(R.id.layout_ai_home_super).setVisibility(View.VISIBLE)
            requireView().findViewById<RecyclerView>(R.id.ai_home_recycler).setVisibility(View.GONE)
            // adminType 1 or -1 shows the contact-an-admin panel. Any other value, including null,
            // shows the add-class button and returns. Example: adminType -1 with isExperience 1
            // gets the second message pair, because the first pair needs adminType 1 as well.
            if ((chooseAiSchool!!.adminType != null && chooseAiSchool!!.adminType == 1) || (chooseAiSchool!!.adminType != null && chooseAiSchool!!.adminType == -1)) {
                if (chooseAiSchool!!.isExperience == 1 && chooseAiSchool!!.adminType != null && chooseAiSchool!!.adminType == 1) {
                    requireView().findViewById<TextView>(R.id.not_class_text).setText("您还未加入机构正式班")
                    requireView().findViewById<TextView>(R.id.append_contact_text).setText("可联系管理员")
                } else {
                    requireView().findViewById<TextView>(R.id.not_class_text).setText("您还不是人物组管理员")
                    requireView().findViewById<TextView>(R.id.append_contact_text).setText("需联系机构管理员加入人物组")
                }
            } else {
                requireView().findViewById<TextView>(R.id.not_class_text).setText("您还没有添加任何人物组")
                requireView().findViewById<RelativeLayout>(R.id.not_super_super_body).setVisibility(View.GONE)
                requireView().findViewById<RelativeLayout>(R.id.not_super_super_body_tow).setVisibility(View.GONE)
                requireView().findViewById<TextView>(R.id.append_contact_text).setVisibility(View.GONE)
                requireView().findViewById<TextView>(R.id.append_class_btn).setVisibility(View.VISIBLE)
                return
            }
            requireView().findViewById<RelativeLayout>(R.id.not_super_super_body).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.append_contact_text).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(R.id.append_class_btn).setVisibility(View.GONE)
            // If there is no primary admin, the panel stays visible and keeps whatever name and
            // avatar it showed before.
            if (chooseAiSchool!!.superAdminDto == null) return
            requireView().findViewById<TextView>(R.id.admin_name_text_empty).setText(chooseAiSchool!!.superAdminDto.getNickName())
            GlideUtil.loadHeaderPlaceholder(activity, chooseAiSchool!!.superAdminDto.getImgUrl(), requireView().findViewById<CircleImageView>(R.id.admin_image) as ImageView?)
            // The second admin row uses entry 1 of superAdminDtoList and is shown only when the
            // list has more than one entry.
            if (chooseAiSchool!!.superAdminDtoList.size > 1) {
                requireView().findViewById<RelativeLayout>(R.id.not_super_super_body_tow).setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.admin_name_text_empty_tow).setText(chooseAiSchool!!.superAdminDtoList.get(1).getNickName())
                GlideUtil.loadHeaderPlaceholder(activity, chooseAiSchool!!.superAdminDtoList.get(1).getImgUrl(), requireView().findViewById<CircleImageView>(R.id.admin_image_tow) as ImageView?)
            } else {
                requireView().findViewById<RelativeLayout>(R.id.not_super_super_body_tow).setVisibility(View.GONE)
            }
        } else {
            // With at least one row, the list replaces the empty-state panel.
            requireView().findViewById<View>(R.id.layout_ai_home_super).setVisibility(View.GONE)
            requireView().findViewById<RecyclerView>(R.id.ai_home_recycler).setVisibility(View.VISIBLE)
        }
    }

    override fun initView(): Int {
        return R.layout.fragment_ai_home
    }

    /**
     * While logged out, any of the four clicks opens LoginActivity instead of its normal action.
     */
    override fun onClick(v: View) {
        if (!MySPreferences.getBoolean("login")) {
            // 未登录
            startActivity(Intent(context, LoginActivity::class.java))
            return
        }
        if (v === requireView().findViewById<View>(R.id.append_class_btn)) {
            // 添加人物组
            if (chooseAiSchool == null) {
                showToast("请选择园所")
                return
            }
            AddClassAndManageActivity.startActivity(requireActivity(), chooseAiSchool!!.mySchoolId)
            MobclickAgent.onEvent(context, "FIND_CLICK_41")
        } else if (v === requireView().findViewById<View>(R.id.school_name_text)) {
            // The school dropdown opens anchored below the title bar.
            chooseAiHomeDialog.showAsDropDown(requireView().findViewById(R.id.title_body))
        } else if (v === requireView().findViewById<View>(R.id.version_btn)) {
            // 版本说明，可免费升级
            if (chooseAiSchool == null) {
                showToast("请选择园所")
                return
            }
            AiVersionExplainActivity.startActivity(requireActivity(), chooseAiSchool!!.mySchoolId, chooseAiSchool!!.mySchoolName ?: "")
        } else if (v === requireView().findViewById<View>(R.id.open_ai_btn)) {
            // If the dropdown holds no schools at all, OpeningAiActivity opens with 0 and 1.
            // Otherwise a school must be selected. A tag of 4 goes to presenter.openExperience,
            // and any other tag opens OpeningAiActivity with the school id and 2.
            if (chooseAiHomeDialog.getData().size == 0) {
                OpeningAiActivity.startActivity(requireActivity(), 0, 1)
            } else {
                if (chooseAiSchool == null) {
                    showToast("请选择园所")
                    return
                }
                if (chooseAiSchool!!.getTag() == 4) {
                    presenter.openExperience(chooseAiSchool!!.mySchoolId)
                } else {
                    OpeningAiActivity.startActivity(requireActivity(), chooseAiSchool!!.mySchoolId, 2)
                }

            }
        }
    }

    /**
     * Sticky with priority 999, so it is delivered on registration even if posted earlier. It is
     * removed at once so it is not delivered again.
     */
    @Subscribe(priority = 999, sticky = true)
    fun onEvent(event: CameraSecondCompleterEvent) {//相机二次处理事件
        EventBus.getDefault().removeStickyEvent(event)
        presenter.findAiHome()
        // The tip shows at most once per install. The preference flag is set right after the first
        // show, and the tip is skipped when the fragment is detached.
        if (!MySPreferences.getBoolean("SP_AI_HOME_CAMERA_DIALOG_SHOW") && activity != null) {
            val tipsDialog = TipsDialog(requireActivity())
            tipsDialog.setContentText("可以在这里看到上传后识别的照片，照片处理大概有1-3分钟延迟，如照片不够可尝试刷新")
            tipsDialog.cancelBtnHidden()
            tipsDialog.show()
            MySPreferences.putBoolean("SP_AI_HOME_CAMERA_DIALOG_SHOW", true)
        }
    }

    /**
     * true expands the title bar to 106dp and shows the scrollable list. false restores 50dp and
     * shows the not_open_body panel instead. The padding is zeroed before each height adjustment
     * in both branches.
     */
    private fun notOpenedChange(isOpen: Boolean) {
        if (isOpen) {
            requireView().findViewById<View>(R.id.title_bg_body).setPadding(0, 0, 0, 0)
            ViewLocationUtils.adjustViewHeightAndTopPaddingByStatusBar(requireView().findViewById<View>(R.id.title_bg_body), UIUtil.dip2px(context, 106f))
            requireView().findViewById<NestedScrollView>(R.id.nested_scor).setVisibility(View.VISIBLE)
            requireView().findViewById<FrameLayout>(R.id.not_open_body).setVisibility(View.GONE)
        } else {
            requireView().findViewById<View>(R.id.title_bg_body).setPadding(0, 0, 0, 0)
            ViewLocationUtils.adjustViewHeightAndTopPaddingByStatusBar(requireView().findViewById<View>(R.id.title_bg_body), UIUtil.dip2px(context, 50f))
            requireView().findViewById<NestedScrollView>(R.id.nested_scor).setVisibility(View.GONE)
            requireView().findViewById<FrameLayout>(R.id.not_open_body).setVisibility(View.VISIBLE)
        }
    }


    /**
     * The detail is attached only when index is within the adapter's data. The list is redrawn
     * either way. It then scrolls to the row through the same callback used by the adapter, except
     * for index 0.
     */
    override fun findAiDetials(data: HomeClassEntity, index: Int) {
        if (index >= 0 && index < aiHomeAdapter.getData().size) {
            aiHomeAdapter.getData().get(index).setHomeClassEntity(data)
        }
        aiHomeAdapter.notifyDataSetChanged()
        if (index != 0) {
            aiHomeAdapter.openCloseScroBtnClick?.invoke(index)
        }

    }

    //问题尝试
    val questionAttemptDialog by lazy {
        // Built on first access only. The cancel button is hidden, so the dialog offers a single
        // "我知道了" button.
        val tipsDialog = TipsDialog(requireContext())
        tipsDialog.cancelBtnHidden()
        tipsDialog.okBtnText = "我知道了"
        tipsDialog.setContentText("此班为你的自玩自体验班，最多可上传1名人物的信息，使用上传并识别，进行功能、流程的体验。此班仅你自己可见并使用。")
        tipsDialog
    }

}
