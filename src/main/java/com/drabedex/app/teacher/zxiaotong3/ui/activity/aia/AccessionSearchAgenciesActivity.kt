/*
 * Collects an organisation name and an address picked from a three-level wheel picker, then passes
 * both to the presenter's searchAgencies. onClick finds the clicked control by comparing it with
 * each view looked up by id. The picker reads its three lists and its last selection from the
 * presenter. It writes the chosen indices, city, district and combined address back to the
 * presenter, so the presenter keeps the selection between openings. The picker can only open once
 * presenter.isLoaded is true.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bigkoo.pickerview.OptionsPickerView
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AccessionSearchAgenciesPresenter
import com.drabedex.app.teacher.zxiaotong3.view.aia.AccessionSearchAgenciesView

class AccessionSearchAgenciesActivity : BaseActivity<AccessionSearchAgenciesPresenter>(), AccessionSearchAgenciesView, View.OnClickListener {

    /**
     * A new picker is built each time the address row is tapped, and only the newest instance is
     * kept here.
     */
    private var pvOptions: OptionsPickerView<String>? = null

    companion object {
        /**
         * No extras are passed, so the screen opens empty and relies on the presenter for the
         * region lists.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, AccessionSearchAgenciesActivity::class.java))
        }
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // Gives the spacer view the status bar's height, after statusBarMode(true) has been
        // applied.
        findViewById<View>(R.id.view_padding).layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        findViewById<View>(R.id.view_xian).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tv_title).text = "加入机构"
        findViewById<TextView>(R.id.tv_compile).text = "搜索"
        // The title bar's right-hand text becomes the search button, and its clicks reach the
        // tv_compile branch of onClick.
        findViewById<TextView>(R.id.tv_compile).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_compile).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_address).setOnClickListener(this)

    }

    override fun initView() = R.layout.activity_accession_search_agencies

    override fun iPresenter() = AccessionSearchAgenciesPresenter(this)

    override fun pageId() = 0

    /**
     * Matching uses identity (===) against fresh findViewById results, so each id must resolve to
     * the view that was clicked; a null v matches no branch.
     */
    override fun onClick(v: View?) {
        when {
            v === findViewById<ImageView>(R.id.img_back)            -> {
                onBackPressed()
                return
            }
            v === findViewById<RelativeLayout>(R.id.rl_address)     -> {
                // Until the presenter reports its lists as loaded, taps on the address row do
                // nothing, so the picker never indexes lists that are not ready.
                if (presenter.isLoaded) {
                    initPickerView()
                }
            }
            v === findViewById<TextView>(R.id.tv_compile)           -> {
                // The inner if returns the field only when its text is empty, so the null check is
                // true only for an empty name; a name made only of spaces still passes.
                if ((if (findViewById<EditText>(R.id.et_name).text.toString().length == 0) findViewById<EditText>(R.id.et_name) else null) != null) {
                    ToastUtile.showText(this, "请填写机构名称")
                    return
                }
                // The same check applies to the address, which only the picker fills in, so a
                // search without a picked address stops here.
                if ((if (findViewById<TextView>(R.id.tv_address).text.isNullOrEmpty()) findViewById<TextView>(R.id.tv_address) else null) != null) {
                    ToastUtile.showText(this, "请填写机构地址")
                    return
                }
                run {
                    // The address sent is the "city district" text that the picker callback wrote
                    // into tv_address.
                    presenter.searchAgencies(findViewById<EditText>(R.id.et_name).text.toString(), findViewById<TextView>(R.id.tv_address).text.toString())
                    return
                }
            }
        }
    }

    private fun initPickerView() {
        // The three wheel indices are stored on the presenter, so the next opening preselects the
        // same items through setSelectOptions.
        pvOptions = OptionsPickerView.Builder(this, OptionsPickerView.OnOptionsSelectListener { options1, options2, options3, _ ->
            presenter.options11 = options1
            presenter.options22 = options2
            presenter.options33 = options3
            // If the selected province string equals one of the six listed names, the province
            // itself becomes the city; otherwise the city comes from cityList. Example: indices
            // (2,0,5) on an unlisted province give chooseCity = cityList[2][0] and address = that
            // city, a space, then districtList[2][0][5].
            if ("北京市1" == presenter.provinceBeanList[options1] ||
                            "上海市1" == presenter.provinceBeanList[options1] ||
                            "天津市1" == presenter.provinceBeanList[options1] ||
                            "重庆市1" == presenter.provinceBeanList[options1] ||
                            "澳门1" == presenter.provinceBeanList[options1] ||
                            "香港1" == presenter.provinceBeanList[options1]) {
                presenter.chooseCity = presenter.provinceBeanList[options1]
                presenter.address = presenter.chooseCity + " " + presenter.districtList[options1][options2][options3]
                presenter.chooserea = presenter.districtList[options1][options2][options3]
            } else {
                presenter.chooseCity = presenter.cityList[options1][options2]
                presenter.address = presenter.chooseCity + " " + presenter.districtList[options1][options2][options3]
                presenter.chooserea = presenter.districtList[options1][options2][options3]
            }
            // The search later reads the address back from this view.
            findViewById<TextView>(R.id.tv_address).text = presenter.address
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(14)//确定和取消文字大小
                .setSubmitColor(Color.parseColor("#48a936"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                .setTitleBgColor(-0x1)//标题背景颜色
                .setBgColor(-0x1)//滚轮背景颜色
                .setContentTextSize(13)
                .setSelectOptions(presenter.options11, presenter.options22, presenter.options33)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss
                .isDialog(false)//是否显示为对话框样式
                .build<String>()
        // The lists must nest the same way the callback indexes them: cityList[i] belongs to
        // provinceBeanList[i], and districtList[i][j] belongs to cityList[i][j].
        pvOptions!!.setPicker(presenter.provinceBeanList, presenter.cityList, presenter.districtList)
        pvOptions!!.show()
    }
}
