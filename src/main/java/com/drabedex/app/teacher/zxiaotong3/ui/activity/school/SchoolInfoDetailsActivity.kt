/*
 * Shows an organization's detail screen and lets the user open its photos, code and QR code, and
 * edit its phone, introduction, size and head image. The presenter delivers data through
 * getDetailData, which fills the labels and badges and copies the values into static fields on
 * SchoolInfoDetailsView. Click handlers and result handlers read those shared fields, not
 * dataBean. Edits start other activities with request codes; onActivityResult sends each result to
 * presenter.setSchoolDetail, and updateIntro then refreshes both the labels and the shared fields.
 * Photo events and a successful join reload the details through SchoolInfoDetailsView.schoolId,
 * which this class reads but never assigns.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.school

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.wangqing.huipai.R
import com.drabedex.app.teacher.activity.MainActivity
import com.drabedex.app.teacher.my.r2_0.bean.SchoolScaleBean
import com.drabedex.app.teacher.utilitys.ShareUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.JoinSchoolSuccessEvent
import com.drabedex.app.teacher.zxiaotong3.event.MainPageEvent
import com.drabedex.app.teacher.zxiaotong3.event.PhotoChangeEvent
import com.drabedex.app.teacher.zxiaotong3.event.UpdataPhotoEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.EditTextEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SchoolDetailResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.school.SchoolInfoDetailsPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.action.ActivePeopleDetailActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AgenciesPromotionalPhotosActivity
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.school.SchoolInfoDetailsView
import com.drabedex.app.teacher.zxiaotong3.weiget.UpChooseImageDialog
import com.drabedex.app.teacher.zxiaotong3.weiget.expandabletextview.UIUtil
import com.dalbenor.app.ui.activity.other.EditTextActivity

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.activity_school_info_details.*

import java.util.ArrayList

/**
 * @describe : 机构详情界面
 */
class SchoolInfoDetailsActivity : BaseActivity<SchoolInfoDetailsPresenter>(), SchoolInfoDetailsView, UpChooseImageDialog.OnLoadImageListener {

    companion object {
        /**
         * Stores the school id under the presenter's SCHOOLID key so the presenter can read it
         * from the launching intent.
         */
        fun startActivity(context: Context, schoolId: String) {
            val intent = Intent(context, SchoolInfoDetailsActivity::class.java)
            intent.putExtra(SchoolInfoDetailsPresenter.SCHOOLID, schoolId)
            context.startActivity(intent)
        }
    }

    /**
     * Latest detail response; stays null until the first getDetailData call, and onUpComplete
     * returns early while it is null.
     */
    var dataBean: SchoolDetailResponse.DataBean?=null
    /**
     * Created in initializationActivity; onClick and onActivityResult use it, so they depend on
     * that setup having run first.
     */
    lateinit var upChooseImageDialog:UpChooseImageDialog

    override fun getDetailData(data: SchoolDetailResponse.DataBean) {
        this.dataBean = data
        // Any state other than 4 counts as uncertified, so the code is blanked on the response
        // object itself; both the button ("暂无") and the shared schoolCode then see an empty
        // string.
        if(data.schoolBadge.certificationState != 4){
            //机构未认证，学校编码配置为空
            data.schoolDetails.schoolCode = ""
        }
        // Any non-empty slideshow list counts as complete; zero photos shows "未完整".
        school_photo_btn.setBackContentText(if(data.slideshowDto.size>0) "完整" else "未完整")
        school_code_btn.setBackContentText(if(TextUtils.isEmpty(data.schoolDetails.schoolCode)) "暂无" else data.schoolDetails.schoolCode)
        school_phone_btn.setBackContentText(data.schoolDetails.mySchoolPhone)
        school_size_btn.setBackContentText(data.schoolDetails.mySchoolUnitSize)
        school_details_btn.setBackContentText(data.schoolDetails.mySchoolContent)
        // Skips the image load while the activity is finishing, so Glide is not asked to load into
        // a screen that is going away.
        if(!this.isFinishing){
            Glide.with(this)
                    .load(data.schoolDetails.mySchoolImage1)
                    .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_school_icon))
                    .into(school_icon)
        }
        school_name_text.text = data.schoolDetails.mySchoolName
        school_details_text.text = data.schoolDetails.mySchoolAddress+ data.schoolDetails.mySchoolAddressDetailed
        // 6dp converted to pixels once and shared as the icon gap for all three badges.
        val drawablePadding = UIUtil.dip2px(this, 6f)
        action_authentication.compoundDrawablePadding = drawablePadding
        action_authentication.setCompoundDrawablesWithIntrinsicBounds(null,resources.getDrawable(if(data.schoolBadge.certificationState==4)R.drawable.ic_authentication_badge else R.drawable.ic_unauthentication_badge),null,null)
        action_person_level.compoundDrawablePadding = drawablePadding
        // The level badge is clickable only for activityStatu 1, the same condition that picks its
        // icon and shows the level text below.
        action_person_level.isEnabled = (data.schoolBadge.activityStatu == 1)
        action_person_level.setCompoundDrawablesWithIntrinsicBounds(null,resources.getDrawable(if(data.schoolBadge.activityStatu == 1)R.drawable.ic_action_badge else R.drawable.ic_unaction_badge),null,null)
        action_ai.compoundDrawablePadding = drawablePadding
        action_ai.setCompoundDrawablesWithIntrinsicBounds(null,resources.getDrawable(if(data.schoolBadge.activateCodeStatus==1)R.drawable.ic_ai_badge else R.drawable.ic_unai_badge),null,null)
        // For example, schoolGrade 3 with activityStatu 1 shows "3级"; any other status shows an
        // empty text.
        action_level_text.text = if(data.schoolBadge.activityStatu==1) "${data.schoolGrade}级" else ""
        // INVISIBLE rather than GONE keeps the text's layout space, so the badges do not shift.
        action_level_text.visibility = if(data.schoolBadge.activityStatu==1) View.VISIBLE else View.INVISIBLE
        add_school_btn.text = if(data.isIndustryJoin==1) "进入机构" else "加入机构"

        // The response list is cast to ArrayList and shared directly, so the runtime list must be
        // an ArrayList; later clears affect this same instance.
        SchoolInfoDetailsView.photos = data.slideshowDto as ArrayList<String>
        // Stored as text, e.g. grade 3 becomes "3", which is what ActivePeopleDetailActivity
        // receives on click.
        SchoolInfoDetailsView.schoolGrade = "${data.schoolGrade}"
        SchoolInfoDetailsView.schoolCode = data.schoolDetails.schoolCode
        SchoolInfoDetailsView.mySchoolContent = data.schoolDetails.mySchoolContent
        SchoolInfoDetailsView.mySchoolUnitSize = data.schoolDetails.mySchoolUnitSize
        SchoolInfoDetailsView.mySchoolPhone = data.schoolDetails.mySchoolPhone
        SchoolInfoDetailsView.isIndustryJoin = data.isIndustryJoin
        SchoolInfoDetailsView.administrator = data.administrator
        SchoolInfoDetailsView.schoolName = data.schoolDetails.mySchoolName
        SchoolInfoDetailsView.address = data.schoolDetails.mySchoolAddress
    }

    /**
     * Called by upChooseImageDialog with the uploaded image's url; it saves the url against the
     * current school and shows it at once, without waiting for a reload.
     */
    override fun onUpComplete(url: String) {
        if(dataBean == null){
            return
        }
        val mySchoolId = dataBean?.schoolDetails?.mySchoolId
        // The !! throws if the loaded response has no school id.
        presenter.updateSchoolHead(mySchoolId!!,url)
        Glide.with(this)
                .load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_school_icon))
                .into(school_icon)
    }

    override fun getSchoolSize(sizes: ArrayList<SchoolScaleBean.DataBean>) {

    }

    override fun initView(): Int = R.layout.activity_school_info_details

    /**
     * The dialog must exist before any click or activity result reaches it; initData then resets
     * the shared fields before the first load.
     */
    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        upChooseImageDialog = UpChooseImageDialog(this,this)
        initData()
    }

    private fun initData(){
        // Empties the shared list in place and resets the other shared values, so the screen
        // starts blank until getDetailData runs.
        SchoolInfoDetailsView.photos.clear()
        SchoolInfoDetailsView.schoolGrade = ""
        SchoolInfoDetailsView.schoolCode = ""
        SchoolInfoDetailsView.mySchoolContent = ""
        SchoolInfoDetailsView.mySchoolUnitSize = ""
        SchoolInfoDetailsView.mySchoolPhone = ""
        SchoolInfoDetailsView.isIndustryJoin = 0
        SchoolInfoDetailsView.administrator = 0
        SchoolInfoDetailsView.schoolName = ""
        SchoolInfoDetailsView.address = ""
    }

    /**
     * A photo change reloads the whole detail, which refreshes both the photo status label and the
     * shared photo list.
     */
    @Subscribe
    fun onDelete(photoEvent: PhotoChangeEvent){
        presenter.getSchoolDetail(SchoolInfoDetailsView.schoolId)
    }

    @Subscribe
    fun onUpdata(updataPhotoEvent: UpdataPhotoEvent){
        presenter.getSchoolDetail(SchoolInfoDetailsView.schoolId)
    }

    override fun iPresenter(): SchoolInfoDetailsPresenter = SchoolInfoDetailsPresenter(this)

    /**
     * Each registered view sends its clicks to this activity's onClick, which dispatches on the
     * view reference.
     */
    override fun initViewClickListeners() {
        school_photo_btn.setOnClickListener(this)
        school_code_btn.setOnClickListener(this)
        school_tow_code_btn.setOnClickListener(this)
        school_phone_btn.setOnClickListener(this)
        school_size_btn.setOnClickListener(this)
        school_details_btn.setOnClickListener(this)
        action_person_level.setOnClickListener(this)
        add_school_btn.setOnClickListener(this)
        school_icon.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The base class handles the click first; the when below then compares v against each
        // synthetic view.
        super.onClick(v)
        when(v){
            school_icon->{
                upChooseImageDialog.show()
            }
            //点击宣传照
            school_photo_btn->{
                AgenciesPromotionalPhotosActivity.startActivity(this, SchoolInfoDetailsView.photos,SchoolInfoDetailsView.schoolId,SchoolInfoDetailsView.address)
            }
            //点击学校编码
            school_code_btn->{
                SchoolCodeActivity.startActivity(this, SchoolInfoDetailsView.schoolCode,SchoolInfoDetailsView.schoolId,SchoolInfoDetailsView.schoolName)
            }
            //点击等级
            action_person_level->{
                ActivePeopleDetailActivity.startActivity(this, SchoolInfoDetailsView.schoolGrade)
            }
            //点击二维码
            school_tow_code_btn->{
                SchoolQRCodeActivity.startActivity(this, SchoolInfoDetailsView.schoolCode,SchoolInfoDetailsView.schoolId,SchoolInfoDetailsView.schoolName)
            }
            //点击电话
            school_phone_btn->{
                // The last argument, 1001, is the number onActivityResult checks to recognize a
                // returned phone value.
                val editTextEntity = EditTextEntity(SchoolInfoDetailsView.mySchoolPhone,"请填写机构电话","机构电话",20,1001)
                editTextEntity.inputType = InputType.TYPE_CLASS_PHONE//电话格式
                EditTextActivity.startActivity(this, editTextEntity)
            }
            //点击机构规模
            school_size_btn->{
                SchoolSizeActivity.startActivity(this,SchoolInfoDetailsView.mySchoolUnitSize)
            }
            //机构介绍
            school_details_btn->{
                // Uses 1002, matched by the introduction branch of onActivityResult.
                EditTextActivity.startActivity(this, EditTextEntity(SchoolInfoDetailsView.mySchoolContent,"请填写机构简介","机构简介",300,1002))
            }
            //加入机构
            add_school_btn->{
                // Already a member: posts MainPageEvent(0), opens MainActivity and closes this
                // screen; return skips the join dialog.
                if(SchoolInfoDetailsView.isIndustryJoin == 1){
                    //进入机构
                    EventBus.getDefault().post(MainPageEvent(0))
                    startActivity(Intent(this@SchoolInfoDetailsActivity,MainActivity::class.java))
                    finish()
                    return
                }
                // Not yet a member: asks for confirmation in a tips dialog before joining.
                val dialog = TipsDialog(this)
                dialog.setContentText("确定加入该机构吗?")
                dialog.setTitleText("提示")
                dialog.setOkBtnText("确定")
                dialog.setCancelText("取消")
                dialog.setOkClickListener { }
                dialog.show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result goes to ShareUtile and the image dialog first, whatever its request code;
        // the checks below handle only this screen's own codes.
        ShareUtile.onActivityResult(this,requestCode,resultCode,data)
        upChooseImageDialog.onActivityResult(requestCode, resultCode, data)
        //修改电话
        if(requestCode == 1001 && data!=null){
            // setSchoolDetail takes (id, intro, phone, size); each branch swaps in only the edited
            // value. Changing the phone to X sends (id, current intro, X, current size).
            presenter.setSchoolDetail(SchoolInfoDetailsView.schoolId,SchoolInfoDetailsView.mySchoolContent,data.getStringExtra(EditTextActivity.RESULT_TEXT),SchoolInfoDetailsView.mySchoolUnitSize)
        }
        //修改简介
        if(requestCode == 1002 && data!=null){
            presenter.setSchoolDetail(SchoolInfoDetailsView.schoolId,data.getStringExtra(EditTextActivity.RESULT_TEXT),SchoolInfoDetailsView.mySchoolPhone,SchoolInfoDetailsView.mySchoolUnitSize)
        }
        //修改机构规模
        if(requestCode == SchoolSizeActivity.REQUESTCODE && data != null){
            presenter.setSchoolDetail(SchoolInfoDetailsView.schoolId,SchoolInfoDetailsView.mySchoolContent,SchoolInfoDetailsView.mySchoolPhone,data.getStringExtra(SchoolSizeActivity.RESULT))
        }
    }


    override fun joinSchoolSuccess(mySchoolId: String) {
        // Reloads the details so the button changes to "进入机构", and broadcasts the joined id to
        // other subscribers.
        presenter.getSchoolDetail(SchoolInfoDetailsView.schoolId)
        EventBus.getDefault().post(JoinSchoolSuccessEvent(mySchoolId))
    }

    /**
     * Applies the values the presenter reports after a save to both the labels and the shared
     * fields, so the next edit sends the updated values for the fields it does not change.
     */
    override fun updateIntro(mySchoolContent: String?, mySchoolPhone: String?, mySchoolUnitSize: String?) {
        SchoolInfoDetailsView.mySchoolPhone = mySchoolPhone
        school_phone_btn.setBackContentText(mySchoolPhone)
        school_details_btn.setBackContentText(mySchoolContent)
        SchoolInfoDetailsView.mySchoolContent = mySchoolContent
        SchoolInfoDetailsView.mySchoolUnitSize = mySchoolUnitSize
        school_size_btn.setBackContentText(mySchoolUnitSize)
    }
}
