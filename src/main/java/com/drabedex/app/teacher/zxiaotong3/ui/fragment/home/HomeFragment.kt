/*
 * Builds and drives the home screen for the chosen institution: the header, the member row,
 * training and meeting lists, sign-up links, the banner, the AI-creation preview and the quota
 * label. HomePresenter fetches the data and calls back through the HomeView methods, and those
 * methods fill the views. State is shared through HomePresenter's companion fields:
 * homeSchoolsEntity, chooseSchoolId, chooseSchoolEntity and certificationState. Many EventBus
 * subscribers either patch that shared state in place or call refreshHome, which reloads
 * everything. initializationActivity must create the dialogs, the child list fragments and the AI
 * grid before the first refreshHome, because the callbacks read all of them.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.library.app.adapter.base.BaseItemViewBinder
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.utils.DefaultItemSharedInfo
import com.library.app.adapter.utils.Factory
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.adapter.utils.ItemContracts
import com.library.app.click.debounce.ClickDebouncer
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.ui.image.RatioImageView
import com.library.app.ui.text.DrawableTextView
import com.library.app.utils.ResUtils
import com.library.app.utils.ViewUtils
import com.library.app.utils.adaption.bounds.ScreenUtils
import com.library.app.utils.list.decoration.GridDividerItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.umeng.analytics.MobclickAgent
import com.wangqing.huipai.R
import com.drabedex.app.teacher.activity.MainActivity
import com.drabedex.app.teacher.campaign.CampaignOngingActivity
import com.drabedex.app.teacher.campaign.QrCodeScanningActivity
import com.drabedex.app.teacher.campaign.bean.entity.CampaignOngingEntity
import com.drabedex.app.teacher.campaign.bean.entity.FindByYearEntity
import com.drabedex.app.teacher.campaign.bean.event.LoginOutEvent
import com.drabedex.app.teacher.data.entity.event.SchoolChosenEvent
import com.drabedex.app.teacher.data.entity.response.SimpleImage
import com.drabedex.app.teacher.fragment.home.HomeBean
import com.drabedex.app.teacher.login.LoginActivity
import com.drabedex.app.teacher.my.r2_0.MySchoolInfoActivity
import com.drabedex.app.teacher.shopping.LoginSuccessEvent
import com.drabedex.app.teacher.ui.common.PlayVideoActivity
import com.drabedex.app.teacher.ui.device.DeviceManagementActivity
import com.drabedex.app.teacher.ui.institution.PublicitySettingsActivity
import com.drabedex.app.teacher.ui.photo.BuyPhotoAnalyseQuotaActivity
import com.drabedex.app.teacher.utilitys.CopyUtil
import com.drabedex.app.teacher.utilitys.MySPreferences
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.utils.PhotoUploadUtils
import com.drabedex.app.teacher.utils.image.StaticUrlImageLoader
import com.drabedex.app.teacher.utils.wrapper.storage.Storage
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.event.AITransactionMemberEvent
import com.drabedex.app.teacher.zxiaotong3.event.DeleteMemberEvent
import com.drabedex.app.teacher.zxiaotong3.event.HomeEvent
import com.drabedex.app.teacher.zxiaotong3.event.HomeSwitchSchoolEvent
import com.drabedex.app.teacher.zxiaotong3.event.JoinSchoolSuccessEvent
import com.drabedex.app.teacher.zxiaotong3.event.MainPageEvent
import com.drabedex.app.teacher.zxiaotong3.event.NoReadMsgCountEvent
import com.drabedex.app.teacher.zxiaotong3.event.OpenCameraSchoolEvent
import com.drabedex.app.teacher.zxiaotong3.event.RefreshAvailableQuotaEvent
import com.drabedex.app.teacher.zxiaotong3.event.SchoolChangeEvent
import com.drabedex.app.teacher.zxiaotong3.event.SchoolMemberInfoChangeEvent
import com.drabedex.app.teacher.zxiaotong3.event.TransactionMemberEvent
import com.drabedex.app.teacher.zxiaotong3.event.UpdateHomeApplyNumEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeActionEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMemberEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMessageFormEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeSchoolEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.OpenScreenAdvertisementEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.FindAppBannerResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.action.ActiveAllSearchPresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.ActiveAllSearchActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AccessionAgenciesActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AgenciesMembersAllActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AgenciesMembersDetailActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ManageCenterActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.MembersManageActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.home.MyInformationActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.school.SchoolInfoDetailsActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.web.HtmlWebActivity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.HomeMemberAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.HomeMyActionAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.HomeTrainingNoticeAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.AdDialog
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.HomeMenuDialog
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.HomeNoticeDialog
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.InvitationAppendSchoolDialog
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.home.item.RecommendedImageViewBinder
import com.drabedex.app.teacher.zxiaotong3.view.home.HomeView
import com.drabedex.app.teacher.zxiaotong3.weiget.GlideUtil
import com.drabedex.app.teacher.zxiaotong3.weiget.HeadFillView
import com.drabedex.app.teacher.zxiaotong3.weiget.HomeBannerOnClickListener
import com.drabedex.app.teacher.zxiaotong3.weiget.UpChooseImageDialog
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * 首页
 */
class HomeFragment : BaseFragment<HomePresenter>(), HomeView,
    UpChooseImageDialog.OnLoadImageListener {
    /**
     * Receives the latest school list in onEventHomeSchools and drops down from the head_fill view
     * when choose_school_btn is tapped.
     */
    lateinit var homeMenuDialog //首页更多选择机构弹窗
            : HomeMenuDialog
    /**
     * Each of the four blocks below is one HomeListBlockFragment. Its title, "all" button and list
     * layout are set in its LifeCycleListener, and its RecyclerView is read back through
     * requireView() whenever data arrives.
     */
    lateinit var ff_member_fragment: HomeListBlockFragment
    lateinit var ff_training_notice_fragment: HomeListBlockFragment
    lateinit var ff_my_action_fragment: HomeListBlockFragment
    lateinit var ff_industry_meetings_fragment: HomeListBlockFragment
    /**
     * Holds [certified 1/0, schoolType, schoolGrade] as built in chooseSchool and stored by
     * onEventSchoolLevel. The member-row click reads index 1 to decide showMark.
     */
    private var badges //机构等级
            : ArrayList<Int>? = null
    lateinit var lnvitationAppendSchoolDialog //邀请/添加机构成员弹窗
            : InvitationAppendSchoolDialog
    /**
     * Makes sure the create-first-school tip shows at most once for each fragment instance, even
     * though onEventHomeSchools runs on every refresh.
     */
    private var isCreateSchoolTipsDialogShowed // 创建首个机构提示弹窗是否已显示
            = false
    /**
     * Adapter for the recommended-image grid, backed by recommendedImageList. The list is changed
     * in place and the adapter is then notified, so both must keep the same list object.
     */
    private var recommendedImageAdapter: SimpleAdapter? = null
    private var recommendedImageList: ArrayList<String>? = null

    /**
     * Created with this fragment as its OnLoadImageListener, so a finished upload comes back
     * through onUpComplete.
     */
    var upChooseImageDialog //上传机构头像弹窗
            : UpChooseImageDialog? = null

    override fun initView(): Int {
        return R.layout.fragment_new_home
    }

    /**
     * Order matters here: the dialogs, the child fragments and the AI grid are all read by
     * presenter callbacks. So they are set up before refreshHome triggers the first load;
     * otherwise the lateinit fields would not yet be initialized when the data arrives.
     */
    override fun initializationActivity(savedInstanceState: Bundle?) {
        homeMenuDialog = HomeMenuDialog(activity!!)
        lnvitationAppendSchoolDialog = InvitationAppendSchoolDialog(activity!!)

        val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)
        // Pull-to-refresh reloads the whole home page. onEventHomeSchoolsFinish ends the refresh
        // animation.
        smartRefreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout -> presenter.refreshHome() }

        initFragments()

        initAiCreation()

        upChooseImageDialog = UpChooseImageDialog(activity!!, this)

        presenter.refreshHome()

        // Runs only for logged-in users and opens HomeNoticeDialog when system notifications are
        // turned off for the app.
        checkNotifySetting()
    }

    /**
     * Results from the image picker or camera started by upChooseImageDialog come back to this
     * fragment, so they are passed on for the dialog to handle.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        upChooseImageDialog?.onActivityResult(requestCode, resultCode, data)
    }

    private fun initFragments() {
        // Member block: a horizontal list with no side margins, backed by a HomeMemberAdapter that
        // starts empty and is filled by chooseSchool and onEventHomeMembers.
        ff_member_fragment = HomeListBlockFragment.instance(object :
            HomeListBlockFragment.LifeCycleListener {
            override fun initialization(f: HomeListBlockFragment) {
                (f.requireView().findViewById<View>(R.id.title_name_text) as TextView).text = "成员"
                f.requireView().findViewById<View>(R.id.all_btn).setOnClickListener { v: View? ->
                    AgenciesMembersAllActivity.startActivity(
                        activity!!, HomePresenter.chooseSchoolId
                    )
                }
                // The layout params are read, changed and set back, so the RecyclerView re-lays
                // itself out with the new margins.
                val params = f.requireView().findViewById<View>(R.id.data_list).layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = 0
                params.rightMargin = 0
                f.requireView().findViewById<View>(R.id.data_list).layoutParams = params
                (f.requireView().findViewById<View>(R.id.data_list) as RecyclerView).layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                (f.requireView().findViewById<View>(R.id.data_list) as RecyclerView).adapter =
                    HomeMemberAdapter(requireContext(), ArrayList())
                (f.requireView().findViewById<RecyclerView>(R.id.data_list).adapter as HomeMemberAdapter).setOnRecyclerViewItemClickListener { v: View?, i: Int ->
                    if ((f.requireView().findViewById<RecyclerView>(R.id.data_list).adapter as HomeMemberAdapter).data[i].viewTag == 0) {
                        // viewTag 0 opens member management. It needs a chosen school, because
                        // notAudit (the count of pending applications) is read from
                        // chooseSchoolEntity.
                        if (HomePresenter.chooseSchoolEntity == null) return@setOnRecyclerViewItemClickListener
                        // showMark becomes 1 only when badges holds at least two entries and entry
                        // 1 (schoolType) is positive. For example, badges [1, 2, 3] gives 1, while
                        // [1, 0, 3] or null gives 0.
                        var showMark = 0
                        if (badges != null && badges!!.size >= 2 && badges!![1] > 0) {
                            showMark = 1
                        }
                        MembersManageActivity.startActivity(
                            requireContext(),
                            HomePresenter.chooseSchoolId.toString(),
                            HomePresenter.certificationState,
                            showMark,
                            HomePresenter.chooseSchoolEntity!!.notAudit
                        )
                    }
                    // viewTag 1 opens the invite dialog for the school flagged isChoose. Nothing
                    // happens if no school carries that flag.
                    if ((f.requireView().findViewById<RecyclerView>(R.id.data_list).adapter as HomeMemberAdapter).data[i].viewTag == 1) {
                        val entity: HomeSchoolEntity? =
                            HomePresenter.homeSchoolsEntity.firstOrNull { it.isChoose }
                        if (entity != null) {
                            lnvitationAppendSchoolDialog.show(
                                HomePresenter.chooseSchoolId,
                                entity.name,
                                entity.schoolCode,
                                entity.tag,
                                entity.image
                            )
                        }
                    }

                    // viewTag 3 opens the detail page of the member that was tapped, using that
                    // row's userId and mySchoolId.
                    if ((f.requireView().findViewById<RecyclerView>(R.id.data_list).adapter as HomeMemberAdapter).data[i].viewTag == 3
                    ) {
                        val adapter =
                            ff_member_fragment.requireView().findViewById<RecyclerView>(R.id.data_list).adapter as HomeMemberAdapter
                        val entity = adapter.data[i]
                        AgenciesMembersDetailActivity.startActivity(
                            requireContext(), entity.userId, entity.mySchoolId
                        )
                    }
                }
            }
        })
        // The training and meeting blocks only set their titles, "all" buttons and margins here.
        // Their adapters are created fresh on each onEventTrain or onEventMeeting call.
        ff_training_notice_fragment = HomeListBlockFragment.instance(object :
            HomeListBlockFragment.LifeCycleListener {
            override fun initialization(f: HomeListBlockFragment) {
                (f.requireView().findViewById<View>(R.id.title_name_text) as TextView).text = "培训预告"
                f.requireView().findViewById<View>(R.id.all_btn).setOnClickListener { v: View? ->
                    ActiveAllSearchActivity.startActivity(
                        activity!!, ActiveAllSearchPresenter.Companion.SearchMode.MODE_TRAIN
                    )
                }
                val params = f.requireView().findViewById<View>(R.id.data_list).layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = 0
                params.rightMargin = 0
                // Margin values are raw pixels, so 25 is not scaled by screen density.
                params.topMargin = 25
                f.requireView().findViewById<View>(R.id.data_list).layoutParams = params
            }
        })
        ff_industry_meetings_fragment = HomeListBlockFragment.instance(object :
            HomeListBlockFragment.LifeCycleListener {
            override fun initialization(f: HomeListBlockFragment) {
                (f.requireView().findViewById<View>(R.id.title_name_text) as TextView).text = "行业会议"
                f.requireView().findViewById<View>(R.id.all_btn).setOnClickListener { v: View? ->
                    ActiveAllSearchActivity.startActivity(
                        activity!!, ActiveAllSearchPresenter.Companion.SearchMode.MODE_INDUSTRYMEETTING
                    )
                }
                val params = f.requireView().findViewById<View>(R.id.data_list).layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = 0
                params.rightMargin = 0
                params.topMargin = 25
                f.requireView().findViewById<View>(R.id.data_list).layoutParams = params
            }
        })

        // The sign-up link block opens the ongoing-campaign list from its "all" button. Its
        // container starts hidden until onEventActions gets a non-empty list.
        ff_my_action_fragment = HomeListBlockFragment.instance(object :
            HomeListBlockFragment.LifeCycleListener {
            override fun initialization(f: HomeListBlockFragment) {
                (f.requireView().findViewById<View>(R.id.title_name_text) as TextView).text = "报名链接"
                f.requireView().findViewById<View>(R.id.all_btn).setOnClickListener { v: View? ->
                    CampaignOngingActivity.startActivity(
                        activity, false, "活动_我的活动"
                    )
                }
                val params = f.requireView().findViewById<View>(R.id.data_list).layoutParams as RelativeLayout.LayoutParams
                params.leftMargin = 0
                params.rightMargin = 0
                params.topMargin = 25
                f.requireView().findViewById<View>(R.id.data_list).layoutParams = params
            }
        })

        // Each block is placed into its own container. Each container's visibility is later
        // switched on its own, depending on whether its data is empty.
        replaceFragment(R.id.member_fragment, ff_member_fragment)
        replaceFragment(R.id.training_notice_fragment, ff_training_notice_fragment)
        replaceFragment(R.id.industry_meetings_fragment, ff_industry_meetings_fragment)
        replaceFragment(R.id.my_action_fragment, ff_my_action_fragment)
        requireView().findViewById<View>(R.id.my_action_fragment)?.visibility = View.GONE
    }

    /**
     * 上传图片到服务器成功回调
     */
    override fun onUpComplete(url: String) {
        // The server is told the new avatar URL first. Then the chosen school in the shared list
        // is patched and chooseSchool is run again, so the header and member row are redrawn
        // without a full refresh.
        presenter.updateSchoolHead(url)
        //修改当前选中的机构头像
        for (entity in HomePresenter.homeSchoolsEntity) {
            if (entity.isChoose) {
                entity.mySchoolImage1 = url
                this.chooseSchool(entity)
                break
            }
        }
    }

    override fun iPresenter(): HomePresenter {
        return HomePresenter(this)
    }

    /**
     * Every click goes through ClickDebouncer first. Then three gates apply in order: a login
     * check, early-exit actions (help, publicity), and an experience-admin check. Only after these
     * does the per-view dispatch below run.
     */
    override fun onClick(v: View?) {
        // 点击防抖
        if (ClickDebouncer.check(v)) return
        super.onClick(v)
        // These six entries need a logged-in user. When logged out, the click opens LoginActivity
        // instead and stops here.
        if (v === requireView().findViewById<View>(R.id.scan_scan_btn) // 扫一扫
            || v === requireView().findViewById<View>(R.id.camera_second_btn) // 拍摄
            || v === requireView().findViewById<View>(R.id.find_institution_btn) // 找机构
            || v === requireView().findViewById<View>(R.id.message_btn) // 消息
            || v === requireView().findViewById<View>(R.id.tv_device_management) // 设备管理
            || v === requireView().findViewById<View>(R.id.bg_available_quota) //额度
        ) {
            if (!isLogin) {
                startActivity(
                    Intent(
                        context, LoginActivity::class.java
                    )
                )
                return
            }
        } else if (v === requireView().findViewById<View>(R.id.iv_help) //帮助
            || v === requireView().findViewById<View>(R.id.tv_help2) //帮助
        ) {
            HtmlWebActivity.startActivity(v!!.context, "帮助", "https://help.app.example/B_Help/index.html")
            return
        }

        else if (v === requireView().findViewById<View>(R.id.tv_publicity)) {
            val schoolEntity =
                HomePresenter.chooseSchoolEntity
            if (schoolEntity == null) {
                ToastUtile.showText(v!!.context, "还未选中机构")
            } else {
                PublicitySettingsActivity.start(requireContext(), schoolEntity.mySchoolId)
            }

            return
        }
        // True only when a school is chosen and its experienceAdmin equals 1. Users who pass this
        // skip the certification check below.
        val isExperienceAdmin =
            HomePresenter.chooseSchoolEntity != null && HomePresenter.chooseSchoolEntity!!
                .experienceAdmin == 1
        // For camera, management centre and quota, anyone else needs a chosen school with tag 4
        // and an adminType other than -1. For example, tag 4 with adminType 0 passes, while tag 3
        // or adminType -1 posts MainPageEvent(2) and stops.
        if (!isExperienceAdmin && (
                    v === requireView().findViewById<View>(R.id.camera_second_btn) ||  //拍摄
                            v === requireView().findViewById<View>(R.id.manage_center) || //管理中心
                            v === requireView().findViewById<View>(R.id.bg_available_quota)) //额度
        ) {
            val choiceSchool: HomeSchoolEntity? =
                HomePresenter.chooseSchoolEntity
            val canExperience =
                choiceSchool != null && choiceSchool.adminType != -1 && choiceSchool.tag == 4
            if (!canExperience) {
                EventBus.getDefault().post(MainPageEvent(2))
                return
            }
        }
        if (v === requireView().findViewById<View>(R.id.school_name_text_btn)) {
            // -1 means no school is chosen, which is what LoginSuccessEvent resets it to, so the
            // detail page is not opened.
            if (HomePresenter.chooseSchoolId == -1) return
            SchoolInfoDetailsActivity.startActivity(
                requireContext(), HomePresenter.chooseSchoolId.toString()
            )
        } else if (v === requireView().findViewById<View>(R.id.choose_school_btn)) {
            homeMenuDialog.showAtLocation(requireView().findViewById<HeadFillView>(R.id.head_fill), Gravity.TOP, 0, 0)
        } else if (v === requireView().findViewById<View>(R.id.school_code_copy_btn) ||  //复制机构码
            v === requireView().findViewById<View>(R.id.school_code_text_btn)
        ) {
            // Copying works only when the chosen school has tag 4. A missing code shows a toast
            // instead of copying.
            val entity: HomeSchoolEntity? =
                HomePresenter.homeSchoolsEntity.firstOrNull { it.isChoose && it.tag == 4 }
            if (entity == null) return
            if (entity.schoolCode == null) {

                showToast("暂无机构代码")
                return
            }
            CopyUtil.copy(requireContext(), entity.schoolCode!!)
        } else if (v === requireView().findViewById<View>(R.id.school_unauth_btn)) {
            // For schools without tag 4 this tip explains certification. Its OK button opens the
            // school-info page for chooseSchoolId.
            val dialog = TipsDialog(requireContext())
            dialog.setContentText("提交机构认证并通过后即可点亮认证标记，认证机构可开通商户、人工智能等功能，并可锁定机构内容不被篡改、享受成员管理等特权。提交认证的账户即为管理员账户。")
            dialog.setOkBtnText("去认证")
            dialog.setOkClickListener { _: View? ->
                MySchoolInfoActivity.startActivity(
                    context, HomePresenter.chooseSchoolId
                )
            }
            dialog.show()
        } else if (v === requireView().findViewById<View>(R.id.message_btn)) {
            MyInformationActivity.startActivity(activity)
        } else if (v === requireView().findViewById<View>(R.id.scan_scan_btn)) {
            QrCodeScanningActivity.startActivity(activity, -1)
        } else if (v === requireView().findViewById<View>(R.id.find_institution_btn)) {
            AccessionAgenciesActivity.startActivity(requireActivity())
        }
        else if (v === requireView().findViewById<View>(R.id.user_head_img) // 机构头像
        ) {
            // Starts the avatar upload flow. The result comes back through onActivityResult and
            // then onUpComplete.
            upChooseImageDialog?.show()
        } else if (v === requireView().findViewById<View>(R.id.camera_second_btn)) {
            // 拍摄
            PhotoUploadUtils.showTakePhotosOrSelectPhotosDialog(
                activity!!, HomePresenter.chooseSchoolEntity!!.mySchoolId
            )
        } else if (v === requireView().findViewById<View>(R.id.manage_center)) {
            // 管理中心
            ManageCenterActivity.startActivity(
                requireContext(), HomePresenter.chooseSchoolEntity!!.mySchoolId,
                HomePresenter.chooseSchoolEntity!!.adminType!!
            )
            // The analytics event is recorded after the management centre starts. Its adminType is
            // read with !!, so it must not be null at this point.
            MobclickAgent.onEvent(context, "FIND_CLICK_3")
        } else if (v === requireView().findViewById<View>(R.id.tv_device_management)) {
            // 设备管理
            val schoolEntity =
                HomePresenter.chooseSchoolEntity
            if (schoolEntity == null) {
                ToastUtile.showText(v!!.context, "还未选中机构")
            } else {
                // Device management is given the school's id and name. Without a chosen school, a
                // toast is shown instead.
                DeviceManagementActivity.start(
                    v!!.context,
                    schoolEntity.mySchoolId,
                    schoolEntity.mySchoolName
                )
            }
        } else if (v === requireView().findViewById<View>(R.id.bg_available_quota)) { // 额度
            BuyPhotoAnalyseQuotaActivity.start(v!!.context, HomePresenter.chooseSchoolId)
        }
    }

    /**
     * Marks the camera as open on every school whose mySchoolId matches. The list is shared
     * through HomePresenter, so other readers see the change.
     */
    @Subscribe
    fun onEvent(event: OpenCameraSchoolEvent) {
        for (entity in HomePresenter.homeSchoolsEntity) {
            if (entity.mySchoolId == event.schoolId) entity.cameraStatus = 1
        }
    }

    /**
     * 查找当前用户的ai创作角色
     */
    private fun findUserAiRole(): Int {
        // Looks up the current user's row in the member adapter and maps aiRole: 1 becomes 1, 2
        // becomes 0, and any other value becomes -1. A missing row or a null aiRole gives 0.
        // onEventHomeMembers stores the result as adminType, and onClick treats -1 as "cannot
        // use".
        val adapter =
            ff_member_fragment.requireView()
                .findViewById<RecyclerView>(R.id.data_list).adapter as HomeMemberAdapter
        return adapter.data.firstOrNull { it.userId == userId }?.aiRole
            ?.let { aiRole ->
                when (aiRole) {
                    1 -> 1 // 1.普通角色; 2.指定角色
                    2 -> 0
                    else -> -1
                }
            } ?: 0
    }

    /**
     * Redraws everything that depends on the chosen school. It first posts SchoolChosenEvent, even
     * when the header view is missing, and only then returns early.
     */
    fun chooseSchool(homeSchoolEntity: HomeSchoolEntity) {
        // 发送机构选中事件
        EventBus.getDefault()
            .post(SchoolChosenEvent(homeSchoolEntity.mySchoolId, homeSchoolEntity.mySchoolName))
        if (requireView().findViewById<View>(R.id.school_name_text_btn) == null) return
        HomePresenter.certificationState = homeSchoolEntity.tag
        (requireView().findViewById<View>(R.id.school_name_text_btn) as TextView).text = homeSchoolEntity.name
        // tag 4 shows the school code and the copy button and hides the "not certified" badge. Any
        // other tag does the opposite and clears both texts.
        if (homeSchoolEntity.tag == 4) {
            (requireView().findViewById<View>(R.id.school_code_text_btn) as TextView).text =
                if (TextUtils.isEmpty(homeSchoolEntity.schoolCode)) "暂无机构代码" else "机构代码:" + homeSchoolEntity.schoolCode
            (requireView().findViewById<View>(R.id.school_code_copy_btn) as TextView).text = "复制"
            requireView().findViewById<View>(R.id.school_code_copy_btn).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.school_unauth_btn).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.school_unauth_btn).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.school_code_copy_btn).visibility = View.GONE
            (requireView().findViewById<View>(R.id.school_code_copy_btn) as TextView).text = ""
            (requireView().findViewById<View>(R.id.school_code_text_btn) as TextView).text = ""
        }

        (ff_member_fragment.requireView().findViewById<RecyclerView>(R.id.data_list).adapter as HomeMemberAdapter).data.clear()
        (ff_member_fragment.requireView().findViewById<RecyclerView>(R.id.data_list).adapter as HomeMemberAdapter).data.add(
            0,
            HomeMemberEntity(
                1
            )
        )
        // The member list is cleared and an entry built from 1 goes in. For admins (userRole 1),
        // or for schools without tag 4, an entry built from 0 is inserted ahead of it. So the list
        // starts [0, 1] or just [1], and real members are appended later by onEventHomeMembers.
        if (homeSchoolEntity.userRole == 1 || homeSchoolEntity.tag != 4) {
            (ff_member_fragment.requireView().findViewById<RecyclerView>(R.id.data_list).adapter as HomeMemberAdapter).data.add(
                0,
                HomeMemberEntity(
                    0
                )
            )
        }

        GlideUtil.loadPlaceholder(
            activity!!,
            homeSchoolEntity.image,
            requireView().findViewById(R.id.user_head_img),
        )

        // Loads members for this school by its id. onEventHomeMembers adds them to the list
        // prepared above.
        presenter.queryAllMember(homeSchoolEntity.id)
        // Stores the badge list right away through the same callback the presenter uses, so a
        // member-row tap reads values for this school.
        onEventSchoolLevel(
            arrayListOf(
                (if (homeSchoolEntity.tag == 4) 1 else 0),  //机构认证状态1：已认证 0:未认证
                homeSchoolEntity.schoolType,  //机构类型
                homeSchoolEntity.schoolGrade //机构等级
            )
        )
        (ff_member_fragment.requireView().findViewById<RecyclerView>(R.id.data_list).adapter as HomeMemberAdapter).applyNum =
            homeSchoolEntity.notAudit
        EventBus.getDefault().post(UpdateHomeApplyNumEvent(homeSchoolEntity.notAudit))

        // Shows the placeholder "-" until getAvailableQuota answers through showAvailableQuota, so
        // the previous school's quota is never shown for the new one.
        requireView().findViewById<TextView>(R.id.tv_available_quota).text = "额度: -张"
        presenter?.getAvailableQuota(homeSchoolEntity.mySchoolId)
    }

    /**
     * null means unknown and shows "-", -1 means unlimited, and any other value is shown as a
     * count. For example, 25 displays as 25 sheets.
     */
    override fun showAvailableQuota(availableQuota: Long?) {
        if (availableQuota == null) {
            requireView().findViewById<TextView>(R.id.tv_available_quota).text = "额度: -张"
        } else if (availableQuota == -1L) {
            requireView().findViewById<TextView>(R.id.tv_available_quota).text = "额度: 不限量"
        } else {
            requireView().findViewById<TextView>(R.id.tv_available_quota).text = "额度: ${availableQuota}张"
        }
    }

    /**
     * Sets up the 3-column grid of recommended AI images with an 8dp divider. One debounced
     * listener posting MainPageEvent(3) is shared by the grid items and the open button, so every
     * entry point leads to the same page.
     */
    private fun initAiCreation() {
        requireView().findViewById<RecyclerView>(R.id.rv_recommended_images).layoutManager =
            GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.rv_recommended_images)
            .addItemDecoration(
                GridDividerItemDecoration(
                    ResUtils.dp2px(context, 8f), 0
                )
            )
        recommendedImageList = ArrayList<String>()
        recommendedImageAdapter = SimpleAdapter(recommendedImageList)

        val listener = DebouncedOnClickListener {
            EventBus.getDefault().post(MainPageEvent(3))
        }
        // The listener is handed to item binders through the shared-info map under
        // "shared_listeners". RecommendedImageViewBinder renders every item, because it is the
        // fallback factory.
        recommendedImageAdapter?.setItemSharedInfo(
            DefaultItemSharedInfo().put(
                "shared_listeners",
                ItemClickListeners.Builder()
                    .click { _, view, _ -> listener.onClick(view) }
                    .build()
            )
        )
        recommendedImageAdapter?.setItemContract(ItemContracts.simple().apply {
            setFallbackViewBinderFactory { RecommendedImageViewBinder() } })
        requireView().findViewById<RecyclerView>(R.id.rv_recommended_images).adapter =
            recommendedImageAdapter


        requireView().findViewById<TextView>(R.id.tv_open_ai_creation).setOnClickListener(listener)

        // 视频封面圆角
        ViewUtils.clipToRoundRect(
            requireView().findViewById<RatioImageView>(R.id.iv_video_cover),
            ResUtils.dp2px(context, 8f).toFloat(),
        )
        requireView().findViewById<RatioImageView>(R.id.iv_video_cover)
            .setOnClickListener(DebouncedOnClickListener { v ->
                PlayVideoActivity.start(
                    v.context,
                    "https://media.app.example/systemImg/AIGC/AIGC-video.mp4",
                    "https://media.app.example/systemImg/AIGC/AIGC-videoCover.jpg",
                    0L,
                )
            })
    }

    /**
     * Shows the AI section and keeps at most 9 thumbnails. A null thumbnailUrl is stored as an
     * empty string, so the item still takes its cell.
     */
    override fun onEventRecommendedImages(recommendedImages: List<SimpleImage>?) {
        val rvRecommendedImages = requireView().findViewById<RecyclerView>(R.id.rv_recommended_images)
        val constraintLayout = requireView().findViewById<ConstraintLayout>(R.id.cl_ai_creation)
        constraintLayout.visibility = View.VISIBLE
        recommendedImageList?.clear()
        recommendedImages?.take(9)?.forEach { image ->
            recommendedImageList?.add(image.thumbnailUrl ?: "")
        }
        recommendedImageAdapter?.notifyDataSetChanged()
        // With no images, the grid is hidden and an intro video cover with its labels is shown in
        // its place.
        if (recommendedImageList.isNullOrEmpty()) {
            ViewUtils.gone(rvRecommendedImages)
            ViewUtils.visible(requireView().findViewById<RatioImageView>(R.id.iv_video_cover))
            ViewUtils.visible(requireView().findViewById<TextView>(R.id.tv_no_recommended_image))
            ViewUtils.visible(requireView().findViewById<DrawableTextView>(R.id.tv_play_video))
            StaticUrlImageLoader.load(
                requireView().findViewById<RatioImageView>(R.id.iv_video_cover),
                "https://media.app.example/systemImg/AIGC/AIGC-videoCover.jpg",
                R.color.colorImagePlaceHolder,
            )
        } else {
            ViewUtils.gone(requireView().findViewById<TextView>(R.id.tv_no_recommended_image))
            ViewUtils.gone(requireView().findViewById<RatioImageView>(R.id.iv_video_cover))
            ViewUtils.gone(requireView().findViewById<DrawableTextView>(R.id.tv_play_video))
            ViewUtils.visible(rvRecommendedImages)
            // Cell width = (screen width - horizontal padding - 2 dividers) / 3, in whole pixels.
            // For example, 1080 px wide, no padding and a 24 px divider gives (1080 - 48) / 3 =
            // 344.
            val screenWidth = ScreenUtils.getActivityScreenInfo(this.activity).widthPixels
            val horizontalPadding = rvRecommendedImages.paddingLeft + rvRecommendedImages.paddingRight
            val gridImageWidth =
                (screenWidth - horizontalPadding - ResUtils.dp2px(context, 8f) * 2) / 3
            // The height part of the ratio grows with the number of rows. With 344 px cells and 24
            // px dividers, 1-3 images give 344, 4-6 give 344*2+24 = 712, and 7-9 give 344*3+48 =
            // 1080, each plus paddingTop.
            val ratio = when {
                recommendedImageList!!.size <= 3 ->
                    "$screenWidth:${gridImageWidth + rvRecommendedImages.paddingTop}"

                recommendedImageList!!.size <= 6 ->
                    "$screenWidth:${gridImageWidth * 2 + ResUtils.dp2px(context, 8f) + rvRecommendedImages.paddingTop}"

                else ->
                    "$screenWidth:${gridImageWidth * 3 + ResUtils.dp2px(context, 8f) * 2 + rvRecommendedImages.paddingTop}"
            }
            (rvRecommendedImages.layoutParams as? ConstraintLayout.LayoutParams)?.let { layoutParams ->
                layoutParams.dimensionRatio = ratio
                // Setting the params back makes ConstraintLayout apply the new dimensionRatio.
                rvRecommendedImages.layoutParams = layoutParams
            }
        }
    }

    /**
     * Passes the schools to the menu dialog, then chooses between two layouts. Logged in with at
     * least one school shows the school layout; anything else shows the empty "mechanism" layout.
     */
    override fun onEventHomeSchools(schools: ArrayList<HomeSchoolEntity>?) {
        if (homeMenuDialog == null
            || requireView().findViewById<View?>(R.id.mechanism_body) == null
        ) return
        homeMenuDialog.setHomeSchoolEntities(schools)
        if (isLogin && schools != null && schools.size != 0) {
            requireView().findViewById<View>(R.id.mechanism_body).visibility = View.GONE
            requireView().findViewById<View>(R.id.mechanism_ll).visibility = View.GONE
            requireView().findViewById<View>(R.id.title_ll).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.choose_school_btn).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.entry_body).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.layout_view_photo_upload_entry).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.head_menu_layout).visibility = View.VISIBLE
            // Only the school flagged isChoose is applied. If none is flagged, the header keeps
            // whatever it showed before.
            val entity: HomeSchoolEntity? = schools.firstOrNull { it.isChoose }
            if (entity != null) {
                chooseSchool(entity)
            }
        } else {
            requireView().findViewById<View>(R.id.mechanism_body).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.mechanism_ll).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.title_ll).visibility = View.GONE
            requireView().findViewById<View>(R.id.message_red_over).visibility = View.GONE
            requireView().findViewById<View>(R.id.choose_school_btn).visibility = View.GONE
            requireView().findViewById<View>(R.id.entry_body).visibility = View.GONE
            requireView().findViewById<View>(R.id.layout_view_photo_upload_entry).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.head_menu_layout).visibility = View.GONE
        }

        // The create-school tip needs an empty or null list, a true "login" preference, and the
        // tip not yet shown on this instance.
        if ((schools == null || schools.isEmpty())
            && !isCreateSchoolTipsDialogShowed
            && MySPreferences.getBoolean("login")
        ) {
            isCreateSchoolTipsDialogShowed = true
            PhotoUploadUtils.showCreateSchoolTipsDialog(requireActivity())
        }
    }

    /**
     * Called when the school request ends, so the pull-to-refresh spinner stops whatever the
     * outcome.
     */
    override fun onEventHomeSchoolsFinish() {
        if (requireView().findViewById<SmartRefreshLayout?>(R.id.smart_refresh) != null) requireView()
            .findViewById<SmartRefreshLayout>(R.id.smart_refresh)
            .finishRefresh()
    }

    /**
     * Each of these views routes to onClick, which tells them apart by identity against
     * findViewById.
     */
    override fun initViewClickListeners() {
        val v: View.OnClickListener = this
        requireView().findViewById<View>(R.id.school_name_text_btn).setOnClickListener(v)
        requireView().findViewById<View>(R.id.school_code_text_btn).setOnClickListener(v)
        requireView().findViewById<View>(R.id.school_code_copy_btn).setOnClickListener(v)
        requireView().findViewById<View>(R.id.school_unauth_btn).setOnClickListener(v)
        requireView().findViewById<View>(R.id.message_btn).setOnClickListener(v)
        requireView().findViewById<View>(R.id.scan_scan_btn).setOnClickListener(v)
        requireView().findViewById<View>(R.id.camera_second_btn).setOnClickListener(v)
        requireView().findViewById<View>(R.id.choose_school_btn).setOnClickListener(v)
        requireView().findViewById<View>(R.id.find_institution_btn).setOnClickListener(v)
        requireView().findViewById<View>(R.id.user_head_img).setOnClickListener(v)
        requireView().findViewById<View>(R.id.manage_center).setOnClickListener(v) // 管理中心
        requireView().findViewById<View>(R.id.tv_device_management).setOnClickListener(v)//设备管理
        requireView().findViewById<View>(R.id.bg_available_quota).setOnClickListener(v) // 额度、购买额度
        requireView().findViewById<View>(R.id.iv_help).setOnClickListener(v) // 帮助
        requireView().findViewById<View>(R.id.tv_help2).setOnClickListener(v) // 帮助
        requireView().findViewById<View>(R.id.tv_publicity).setOnClickListener(v) // 宣传
    }

    /**
     * Appends the loaded members. Then the AI role is taken from the current user's row and
     * written into chooseSchoolEntity.adminType, which the onClick gate checks.
     */
    override fun onEventHomeMembers(members: ArrayList<HomeMemberEntity?>) {
        if (ff_member_fragment == null
            || ff_member_fragment.requireView()
                .findViewById<View?>(R.id.data_list) == null
        ) return

        (ff_member_fragment.requireView()
            .findViewById<RecyclerView>(R.id.data_list).adapter as HomeMemberAdapter).addData(members)

        // AI创作权限角色，通过机构成员信息判断
        HomePresenter.chooseSchoolEntity?.adminType = findUserAiRole()
    }

    override fun onEventCalendar(c: ArrayList<FindByYearEntity>) {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Only stores the list. It is read when the member row is tapped.
     */
    override fun onEventSchoolLevel(level: ArrayList<Int>) {
        badges = level
    }

    /**
     * Renames the first member whose userId matches and redraws the whole list. No request is
     * made.
     */
    @Subscribe
    fun onEvent(e: SchoolMemberInfoChangeEvent) {
        if (ff_member_fragment == null
            || ff_member_fragment.requireView()
                .findViewById<View?>(R.id.data_list) == null
        ) return
        for (homeMemberEntity in
        (ff_member_fragment.requireView()
            .findViewById<RecyclerView>(R.id.data_list).adapter as HomeMemberAdapter).data) {
            if (homeMemberEntity != null && homeMemberEntity.userId == e.userId) {
                homeMemberEntity.userName = e.name
                break
            }
        }
        if (ff_member_fragment.requireView()
                .findViewById<RecyclerView>(R.id.data_list).adapter != null
        ) ff_member_fragment.requireView()
            .findViewById<RecyclerView>(R.id.data_list).adapter!!.notifyDataSetChanged()
    }

    /**
     * Each of these events reloads the whole home page rather than patching state locally.
     */
    @Subscribe
    fun onEvent(e: DeleteMemberEvent) {
        presenter?.refreshHome()
    }

    @Subscribe
    fun onEvent(e: SchoolChangeEvent) {
        presenter?.refreshHome()
    }

    @Subscribe
    fun onEvent(e: TransactionMemberEvent) {
        presenter?.refreshHome()
    }

    @Subscribe
    fun onEvent(e: AITransactionMemberEvent) {
        presenter?.refreshHome()
    }

    @Subscribe
    fun onEvent(e: JoinSchoolSuccessEvent) {
        presenter?.refreshHome()
    }

    @Subscribe
    fun onEvent(e: HomeEvent) {
        presenter?.refreshHome()
    }

    /**
     * After a login, the previous choice is cleared (-1) so the next school list decides the
     * selection. The set of ad tags already shown is cleared too, so the ad dialog can appear
     * again.
     */
    @Subscribe
    fun onEvent(e: LoginSuccessEvent) {
        HomePresenter.chooseSchoolId = -1
        presenter?.refreshHome()
        AdDialog.showTags.clear()
        AdDialog(activity!!, 1).show()
    }

    @Subscribe
    fun onEvent(e: LoginOutEvent) {
        presenter?.refreshHome()
    }

    /**
     * The list is cast to ArrayList, so the presenter must pass an ArrayList. A new adapter
     * replaces the old one on each call, and an empty list hides the training block.
     */
    override fun onEventTrain(homeActionEntitys: List<HomeActionEntity?>) {
        if (ff_training_notice_fragment == null
            || ff_training_notice_fragment.requireView()
                .findViewById<View?>(R.id.data_list) == null
        ) return
        (ff_training_notice_fragment.requireView()
            .findViewById<View>(R.id.data_list) as RecyclerView).adapter =
            HomeTrainingNoticeAdapter(requireContext(), homeActionEntitys as ArrayList<HomeActionEntity>)
        requireView().findViewById<View>(R.id.training_notice_fragment).visibility =
            if (homeActionEntitys.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Same handling as onEventTrain, but for the industry-meeting block.
     */
    override fun onEventMeeting(homeActionEntitys: List<HomeActionEntity?>) {
        if (ff_industry_meetings_fragment == null
            || ff_industry_meetings_fragment.requireView()
                .findViewById<View?>(R.id.data_list) == null
        ) return
        (ff_industry_meetings_fragment.requireView()
            .findViewById<View>(R.id.data_list) as RecyclerView).adapter =
            HomeTrainingNoticeAdapter(requireContext(), homeActionEntitys as ArrayList<HomeActionEntity>)
        requireView().findViewById<View>(R.id.industry_meetings_fragment).visibility =
            if (homeActionEntitys.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * A new adapter is built with the presenter's activityId on every call. An empty list hides
     * the sign-up block.
     */
    override fun onEventActions(actions: ArrayList<CampaignOngingEntity>) {
        if (ff_my_action_fragment == null
            || ff_my_action_fragment.requireView()
                .findViewById<View?>(R.id.data_list) == null
        ) return
        (ff_my_action_fragment.requireView()
            .findViewById<View>(R.id.data_list) as RecyclerView).adapter =
            HomeMyActionAdapter(requireContext(), actions, presenter!!.activityId)
        if (actions.isEmpty()) {
            if (requireView().findViewById<View>(R.id.my_action_fragment) != null) requireView().findViewById<View>(
                R.id.my_action_fragment
            ).visibility = View.GONE
        } else {
            if (requireView().findViewById<View>(R.id.my_action_fragment) != null) requireView().findViewById<View>(
                R.id.my_action_fragment
            ).visibility = View.VISIBLE
        }
    }

    /**
     * An empty list hides the banner but still goes on to set an empty image list and restart it.
     * Every entry must be non-null, because each image is read with !!.
     */
    override fun onEventHomeBannerEntity(homeBannerEntitys: List<HomeBean.DataBean.AbroadBean?>) {
        if (requireView().findViewById<Banner>(R.id.banner_only_as_head) == null) {
            return
        }
        val homeBannerStrUrl =
            ArrayList<String?>()
        if (homeBannerEntitys.isEmpty()) {
            requireView().findViewById<Banner>(R.id.banner_only_as_head).visibility = View.GONE
        } else {
            requireView().findViewById<Banner>(R.id.banner_only_as_head).visibility = View.VISIBLE
        }
        for (bean in homeBannerEntitys) {
            homeBannerStrUrl.add(bean!!.image)
        }
        (requireView().findViewById<View>(R.id.banner_only_as_head) as Banner).setImageLoader(object :
            ImageLoader() {
            // Images load only while the host activity is alive and not finishing, with a
            // fill-colour placeholder and no fade.
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                if (activity != null && !activity!!.isFinishing
                ) Glide.with(context).load(path as String)
                    .apply(RequestOptions().placeholder(R.color.colorFill))
                    .transition(DrawableTransitionOptions().dontTransition()).into(imageView)
            }
        })
        (requireView().findViewById<View>(R.id.banner_only_as_head) as Banner).setImages(
            homeBannerStrUrl
        )
        (requireView().findViewById<View>(R.id.banner_only_as_head) as Banner).start()
        (requireView().findViewById<View>(R.id.banner_only_as_head) as Banner).setOnBannerListener(
            HomeBannerOnClickListener(activity!!, homeBannerEntitys as List<HomeBean.DataBean.AbroadBean>)
        )
    }

    /**
     * Shows or hides the red dot, then sends 1 or 0 as an unread count with refresh true, so the
     * main activity badge follows.
     */
    override fun onEventHomeMessageRedBot(show: Boolean) {
        if (requireView().findViewById<View?>(R.id.message_red_over) != null) requireView().findViewById<View>(
            R.id.message_red_over
        ).visibility = if (show) View.VISIBLE else View.GONE
        onNoReadMsgCount(NoReadMsgCountEvent(if (show) 1 else 0, true))
    }

    override fun onEventSchoolMessage(messages: ArrayList<HomeMessageFormEntity?>) {
    }

    /**
     * Only events with refresh true are handled. The event reposted at the end carries refresh
     * false, so when this subscriber receives its own repost it returns at once instead of
     * looping.
     */
    @Subscribe
    fun onNoReadMsgCount(event: NoReadMsgCountEvent) {
        if (!event.refresh) return
        if (activity != null) (activity as MainActivity).setNoReadMsgCount(event.count)
        if (requireView().findViewById<View?>(R.id.message_red_over) != null) requireView().findViewById<View>(
            R.id.message_red_over
        ).visibility = if (event.count > 0) View.VISIBLE else View.GONE
        //发事件，更新主页红点数量
        EventBus.getDefault()
            .post(NoReadMsgCountEvent(event.count, false))
    }

    /**
     * Marks the school whose id matches as chosen and clears the flag on all others, so at most
     * one stays isChoose when the ids are unique. It then redraws through chooseSchool.
     */
    @Subscribe
    fun onEvent(event: HomeSwitchSchoolEvent) {
        for (entity in HomePresenter.homeSchoolsEntity) {
            if (entity.id == event.schoolId) {
                HomePresenter.chooseSchoolId = event.schoolId
                entity.isChoose = true
                chooseSchool(entity)
            } else {
                entity.isChoose = false
            }
        }
    }

    /**
     * 200 only hides the network-error layout. Any other state replaces the header and bodies with
     * the error view.
     */
    override fun onNetState(state: Int, message: String) {
        if (state == 200) {
            if (requireView().findViewById<View?>(R.id.net_state_layout) == null) return
            requireView().findViewById<View>(R.id.net_state_layout).visibility = View.GONE
        } else {
            if (requireView().findViewById<View?>(R.id.school_name_text_btn) == null) return
            (requireView().findViewById<View>(R.id.school_name_text_btn) as TextView).text = "加载失败"
            (requireView().findViewById<View>(R.id.school_code_text_btn) as TextView).text = ""
            requireView().findViewById<View>(R.id.mechanism_body).visibility = View.GONE
            requireView().findViewById<View>(R.id.entry_body).visibility = View.GONE
            requireView().findViewById<View>(R.id.net_state_layout).visibility = View.VISIBLE
            // For -1, characters 8 and 9 of the message become a link that starts an auto refresh,
            // which runs the refresh listener and so refreshHome. setSpan needs the message to be
            // at least 10 characters long.
            if (state == -1) {
                val spannableString = SpannableString(message)
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).autoRefresh()
                    }
                }, 8, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                (requireView().findViewById<View>(R.id.error_text) as TextView).text = spannableString
                (requireView().findViewById<View>(R.id.error_text) as TextView).movementMethod =
                    LinkMovementMethod.getInstance()
                (requireView().findViewById<View>(R.id.user_head_img) as ShapeableImageView).setImageResource(
                    R.drawable.ic_default_head
                )
            } else {
                (requireView().findViewById<View>(R.id.error_text) as TextView).text = message
            }
        }
    }

    /**
     * 检测通知栏通知是否开启
     */
    private fun checkNotifySetting() {
        if (!isLogin) {
            return
        }
        val notification = NotificationManagerCompat.from(requireContext())
        val isOpened = notification.areNotificationsEnabled()
        if (!isOpened) {
            HomeNoticeDialog(activity!!).show()
        }
    }

    /**
     * Caches the open-screen ad as JSON under OPEN_SCREEN_ADVERTISEMENT. Status 0 or 2, or no
     * data, clears the cache instead.
     */
    override fun findAdvertisement(data: FindAppBannerResponse.DataBean?) {
        if (data == null || data.bannerStatus == 2 || data.bannerStatus == 0) {
            MySPreferences.setStringData("OPEN_SCREEN_ADVERTISEMENT", "")
            return
        }
        val openScreenAdvertisementEntityString: String? =
            MySPreferences.getStringData("OPEN_SCREEN_ADVERTISEMENT")

        val entity: OpenScreenAdvertisementEntity
        if (TextUtils.isEmpty(openScreenAdvertisementEntityString)) {
            entity = OpenScreenAdvertisementEntity()
            // -100 only marks a fresh entity. It is replaced by data.id a few lines below.
            entity.id = -100
        } else {
            entity = Gson().fromJson<OpenScreenAdvertisementEntity>(
                openScreenAdvertisementEntityString,
                OpenScreenAdvertisementEntity::class.java
            )
        }
        val file = Storage.Private.External.Files.advertisement().get()
        val gson = Gson()
        entity.id = data.id
        entity.data = data.bannerUrl
        entity.type = data.bannerAttribute
        entity.setRuleType(data.runningType)
        val imgIdUrl = data.bannerImg
        val imgIdSmallUrl = data.bannerImgSmall
        val adaptOpenGuideImgUrl: String =
            getAdaptOpenGuideImgUrl(imgIdUrl, imgIdSmallUrl)
        // The image is downloaded again only when no URL is stored yet or the chosen URL changed.
        // Otherwise the cached file and imgIdUrl are kept.
        if ((TextUtils.isEmpty(entity.getImgIdUrl())
                    || adaptOpenGuideImgUrl != entity.getImgIdUrl())
        ) GlideUtil.getBitmap(activity, adaptOpenGuideImgUrl) { bitmap ->
            try {
                // The bitmap is written as JPEG at quality 100 over the ad file. imgIdUrl is
                // recorded only if no IOException occurred, so a failed write is retried next
                // time.
                if (bitmap != null) {
                    val bos = BufferedOutputStream(FileOutputStream(file))
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                    bos.flush()
                    bos.close()
                }
                entity.setImgIdUrl(adaptOpenGuideImgUrl)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // The callback saves the entity again with imageUrl pointing at the file, on top of
            // the save made just below.
            entity.imageUrl = file.absolutePath
            MySPreferences.setStringData("OPEN_SCREEN_ADVERTISEMENT", gson.toJson(entity))
        }
        // Saves the id, data, type and rule from the response whether or not an image download
        // started.
        MySPreferences.setStringData("OPEN_SCREEN_ADVERTISEMENT", gson.toJson(entity))
    }

    /**
     * 根据手机屏幕比例，返回大图或小图
     */
    private fun getAdaptOpenGuideImgUrl(imgIdUrl: String, imgIdSmallUrl: String): String {
        // Without a context, or on any error, the large image is used.
        if (context == null) return imgIdUrl
        try {
            val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenHeight = displayMetrics.heightPixels.toFloat()
            val screenWidth = displayMetrics.widthPixels.toFloat()
            // Height divided by width. For example, 2340/1080 ≈ 2.17 keeps the large image, while
            // 1920/1080 ≈ 1.78 is under 1.8 and picks the small one.
            val screenRatio = screenHeight / screenWidth
            // 屏幕高宽比小于 1.8 时使用小图
            if (screenRatio < 1.8f) return imgIdSmallUrl
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return imgIdUrl
    }

    @Subscribe
    fun onEvent(event: RefreshAvailableQuotaEvent) {
        // Ignored unless a real school is chosen (ids above 0). The label is reset to "-" until
        // the new value arrives.
        if (HomePresenter.chooseSchoolId > 0) {
            requireView().findViewById<TextView>(R.id.tv_available_quota)?.text = "额度: -张"
            presenter?.getAvailableQuota(HomePresenter.chooseSchoolId)
        }
    }


}
