/*
 * Shows a child's photo records as a two-page pager of year and month data fragments, with a year
 * chooser, a month strip and a horizontal strip of yearly album entries. updateStudent is the
 * central entry point: it stores the student in the arguments, rebuilds both pager pages, can
 * reset the selection to today, and asks the presenter which years have images. The presenter
 * answers through onEvent, which flags the matching album entries. Year and month clicks call net
 * on the matching data fragment with a "year-month" string and publish the pair through
 * selectedYearAndMonth. The handlers share student, vipTypsPage, currentYears and the month
 * adapter's chosenYear and chooseIndex, and hasValidStudentData keeps them idle until
 * updateStudent has built the pages.
 */
package com.dalbenor.app.ui.growth

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.library.app.adapter.impl.BaseItemContract
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.utils.ViewUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.IntAndInt
import com.drabedex.app.teacher.data.entity.StringAndBoolean
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.dalbenor.app.base.BaseFragment
import com.dalbenor.app.event.BabyInfoEvent
import com.dalbenor.app.module.bean.response.SelectImgIsHaveResponse
import com.dalbenor.app.presenter.growth.HomepageGrowthPresenter
import com.dalbenor.app.ui.activity.home.YearMoonActivity
import com.dalbenor.app.ui.adapter.BoxMonthChooseAdapter
import com.dalbenor.app.ui.common.viewpager.RemovablePageFragmentAdapter
import com.dalbenor.app.ui.fragment.home.MoonlightBoxDataShowFragment
import com.dalbenor.app.ui.growth.item.AnnualAlbumEntryViewBinder
import com.dalbenor.app.view.home.MoonlightBoxView

import kotlinx.android.synthetic.main.fragment_moonlight_box.*

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class MoonlightBoxFragment:BaseFragment<HomepageGrowthPresenter>(),MoonlightBoxView{
    /**
     * Holds the pager's data fragments, rebuilt by each updateStudent call; it is empty until a
     * non-null student arrives.
     */
    private var vipTypsPage=ArrayList<Fragment>()
    /**
     * Pager positions of the year and month pages; they also choose the order in which
     * updateStudent adds the pages and the tab titles.
     */
    private val yearPageIndex=0
    private val monthPageIndex=1
    /**
     * java.util.Date counts years from 1900, so adding 1900 gives the calendar year; this is the
     * year shown by year_text.
     */
    private var currentYears = Date().year + 1900
    private lateinit var boxMonthChooseAdapter: BoxMonthChooseAdapter
    /**
     * Published by onPageSelected: true while the month page is showing.
     */
    private var monthListVisibleStatus = MutableLiveData<Boolean>()
    private var selectedYearAndMonth = MutableLiveData<IntAndInt>()
    private var student: BabyInfoEvent? =null
    private  lateinit var albumHelpDialog: TipsDialog
    private  lateinit var moonHelpDialog:TipsDialog
    private var annualAlbumEntries: ArrayList<StringAndBoolean>? = null
    private var  annualAlbumEntriesAdapter:SimpleAdapter?=null
    override fun initView(): Int=R.layout.fragment_moonlight_box

    override fun pageId(): Int =0

    /**
     * Restores the student before the dialogs and lists are built; the pages themselves are only
     * created later by updateStudent, called from onActivityCreated.
     */
    override fun initializationFragment(savedInstanceState: Bundle?) {
        restoreStudent()
        val dialogContext = context!!
        albumHelpDialog= TipsDialog(dialogContext)
        albumHelpDialog.setContentText("普通用户，照片系统默认保存365天，请及时下载保存")
        albumHelpDialog.cancelBtnHidden()
        moonHelpDialog= TipsDialog(dialogContext)
        moonHelpDialog.setContentText("仅供开通AI的幼儿园")
        moonHelpDialog.cancelBtnHidden()
        initMonthList()
        initViewPager()
        initAnnualPhotoAlbumEntries()
    }

    override fun initViewClickListeners() {
        before_year_btn.setOnClickListener(this)
        next_year_btn.setOnClickListener(this)
        album_help_btn.setOnClickListener(this)
        member_vip_btn.setOnClickListener(this)
        moon_help_btn.setOnClickListener(this)
    }

    /**
     * Replays the restored student once the view exists, always resetting the year and month to
     * today.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if(student!=null)
            updateStudent(student, true)
    }

    /**
     * Called on first setup and again on every non-null updateStudent, so each call replaces the
     * entry list and adapter with fresh unflagged entries.
     */
    private fun initAnnualPhotoAlbumEntries() {
        ViewUtils.gone(hsc_annual_album_entries)
        ViewUtils.visible(rv_annual_album_entries)
        rv_annual_album_entries.layoutManager =
                LinearLayoutManager(rv_annual_album_entries.context, LinearLayoutManager.HORIZONTAL, false)

        // One entry per calendar year from 2019 through the current year, each starting with flag
        // false; for example, two years after startYear the list is startYear, startYear+1,
        // startYear+2.
        annualAlbumEntries = arrayListOf()

        val currentCalendarYear = Calendar.getInstance()[Calendar.YEAR]
        val startYear = 2019
        var year = startYear
        while (year <= currentCalendarYear){
            annualAlbumEntries!!.add(StringAndBoolean(year.toString(),false))
            year ++
        }


        annualAlbumEntriesAdapter  = SimpleAdapter().apply {
            setList(annualAlbumEntries)
            setItemContract(object : BaseItemContract<AnnualAlbumEntryViewBinder>() {
                override fun createViewBinder(viewType: Int): AnnualAlbumEntryViewBinder {
                    return AnnualAlbumEntryViewBinder()
                }
            })
            setItemSharedInfo(
                    ItemClickListeners.Builder()
                            .click { adapter, view, position ->
                                student?.run {
                                    if (!isCurrentDayVip) {
                                        ToastUtile.showText(this@MoonlightBoxFragment.context, this@MoonlightBoxFragment.getString(R.string.vip_user_vip))
                                        return@click
                                    }
                                }

                                // The flag is set only by onEvent, from the presenter's answer, so
                                // until that arrives every entry reports no photos.
                                val isHavePhoto = annualAlbumEntries?.get(position)?.flag ?: false
                                if (!isHavePhoto) {
                                    ToastUtile.showText(this@MoonlightBoxFragment.context, "没有照片")
                                    return@click
                                }
                                if (hasValidStudentData()) {
                                    val yearStr = annualAlbumEntries?.get(position)?.str
                                    if (!yearStr.isNullOrEmpty()) {
                                        YearMoonActivity.startActivity(
                                                view.context,
                                                student!!.id.toString(),
                                                student!!.childName,
                                                yearStr
                                        )
                                    }
                                }
                            }
                            .build()
            )
        }

        rv_annual_album_entries.adapter = annualAlbumEntriesAdapter
    }

    /**
     * Uses 13 slots so that adapter positions 1 to 12 match month numbers directly; position 0 is
     * ignored by the click handler.
     */
    private fun initMonthList(){
        month_list.layoutManager=LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        month_list.isNestedScrollingEnabled=false

        boxMonthChooseAdapter= BoxMonthChooseAdapter(getMonths(13))
        month_list.adapter=boxMonthChooseAdapter
        boxMonthChooseAdapter.setOnItemClickListener { adapter, view, position ->
            if (!hasValidStudentData()) {
                return@setOnItemClickListener
            }
            if(position != 0){
                // Reselecting the chosen month does nothing; a new month is zero-padded, e.g.
                // position 3 loads "$currentYears-03" and position 11 loads "$currentYears-11".
                if (boxMonthChooseAdapter.chooseIndex != position){
                    boxMonthChooseAdapter.chooseIndex = position
                    val s = if (position < 10) "0$position" else position.toString()
                    ((vipTypsPage[monthPageIndex] as MoonlightBoxDataShowFragment).net("$currentYears-$s"))
                    selectedYearAndMonth.value = IntAndInt(currentYears,position)
                }
            }
        }
        ViewUtils.gone(month_list)
        ViewUtils.gone(year_choose)
        // Seeds the LiveData from whatever year and month the new adapter holds by default;
        // updateStudent later overwrites them when resetting.
        selectedYearAndMonth.value = IntAndInt(getChosenYear(), getChosenMonth())
    }

    private fun getMonths(size:Int):ArrayList<String>{
        val list= arrayListOf<String>()
        list.run {
            for (i in 0 until size){
                add("")
            }
        }
        return list
    }

    /**
     * Both checks are needed because vipTypsPage is only filled once updateStudent runs with a
     * non-null student; the month and year handlers cast pages from it by index.
     */
    private fun hasValidStudentData(): Boolean = student != null && vipTypsPage.isNotEmpty()

    private fun initViewPager(){
        data_show_page.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Only the month page shows the month strip; any other page shows the year chooser
            // instead, and the change is published for observers.
            override fun onPageSelected(position: Int) {
                if (position==monthPageIndex){
                    month_list.visibility = View.VISIBLE
                    year_choose.visibility = View.GONE
                    monthListVisibleStatus.value=true
                }
                else{
                    month_list.visibility = View.GONE
                    year_choose.visibility = View.VISIBLE
                    monthListVisibleStatus.value=false
                }
            }
        })
    }

    override fun iPresenter(): HomepageGrowthPresenter = HomepageGrowthPresenter(this)

    /**
     * Saves the student first even when the view is not attached, so onActivityCreated can replay
     * it later.
     */
    fun updateStudent(student: BabyInfoEvent?,resetYearAndMonth:Boolean){
        saveStudent(student)
        if (!isAdded) {
            return
        }
        if(student!=null){
            // Rebuilds the album entries before asking the presenter, so the answer in onEvent
            // flags the new list rather than the old one.
            initAnnualPhotoAlbumEntries()
            presenter?.selectImagesHave(student.id)
        }
        vipTypsPage.clear()
        if(student!=null) {
            // With yearPageIndex 0 and monthPageIndex 1 the else branch runs, putting the YEAR
            // page at index 0 and the MONTH page at index 1, which is what the index casts
            // elsewhere rely on.
            if (yearPageIndex > monthPageIndex) {
                vipTypsPage.add(
                        MoonlightBoxDataShowFragment.instance(MoonlightBoxDataShowFragment.TypeMode.MONTH, student).addAppendHeightMeasure {
                            // Each page reports the height it needs, and the pager is resized to
                            // it.
                            changePageHeight(it)
                        }
                )
                vipTypsPage.add(
                        MoonlightBoxDataShowFragment.instance(MoonlightBoxDataShowFragment.TypeMode.YEAR, student).addAppendHeightMeasure {
                            changePageHeight(it)
                        }
                )
            } else {
                vipTypsPage.add(
                        MoonlightBoxDataShowFragment.instance(MoonlightBoxDataShowFragment.TypeMode.YEAR, student).addAppendHeightMeasure {
                            changePageHeight(it)
                        }
                )
                vipTypsPage.add(
                        MoonlightBoxDataShowFragment.instance(MoonlightBoxDataShowFragment.TypeMode.MONTH, student).addAppendHeightMeasure {
                            changePageHeight(it)
                        }
                )
            }
        }

        // An existing RemovablePageFragmentAdapter is asked to clear against the pager before a
        // new adapter replaces it; the lambda is built and invoked at once.
        data_show_page.adapter.let {
            if (it != null && it is RemovablePageFragmentAdapter) ({
                it.clear(data_show_page)
            })()
        }

        data_show_page.adapter = RemovablePageFragmentAdapter(childFragmentManager, vipTypsPage)

        if (yearPageIndex > monthPageIndex) {
            tab_bar.setViewPager(data_show_page, arrayOf("    月度    ", "    年度    "))
        }else
            tab_bar.setViewPager(data_show_page, arrayOf("    年度    ", "    月度    "))

        // Syncs the month strip and year chooser with the page now showing, since onPageSelected
        // only fires on a page change.
        if (data_show_page.currentItem == monthPageIndex) {
            ViewUtils.gone(year_choose)
            ViewUtils.visible(month_list)
        }else {
            ViewUtils.gone(month_list)
            ViewUtils.visible(year_choose)
        }

        if (resetYearAndMonth){
            // Date.month is zero-based, so adding 1 gives an index in the 1 to 12 range used by
            // the month strip; for example, the third month gives index 3.
            val currentMonth = Date().month + 1
            boxMonthChooseAdapter.chooseIndex=currentMonth
            month_list.scrollToPosition(currentMonth)
            currentYears = Date().year + 1900
            boxMonthChooseAdapter.chosenYear = currentYears
            year_text.text = "${currentYears}年"
            selectedYearAndMonth.value = IntAndInt(getChosenYear(), getChosenMonth())
        }

        // Both VIP views are hidden for a school VIP and shown otherwise, including when student
        // is null.
        iv_member_vip.visibility =  if (student?.isCurrentDaySchoolVip==true)  View.INVISIBLE else View.VISIBLE
        member_vip_btn.visibility =  if (student?.isCurrentDaySchoolVip==true) View.INVISIBLE else View.VISIBLE

        fixed_head_scroll.scrollTo(0,0)
    }

    /**
     * Keeps the student in the fragment arguments under STUDENT_ENTITY as a Serializable so
     * restoreStudent can recover it after the fragment is recreated.
     */
    private fun saveStudent(student: BabyInfoEvent?) {
        val arguments = this.arguments ?: Bundle()
        arguments.putSerializable(STUDENT_ENTITY,student)
        this.arguments = arguments
        this.student = student
    }

    private fun restoreStudent() {
        arguments?.run {
            student = getSerializable(STUDENT_ENTITY) as BabyInfoEvent?
        }
    }

    /**
     * Reassigning the same layout params object makes the view apply the new height on the next
     * layout pass.
     */
    private fun changePageHeight(height:Int){
        data_show_page.layoutParams.height=height
        data_show_page.layoutParams=data_show_page.layoutParams
    }

    companion object {
        const val STUDENT_ENTITY="STUDENT_ID"
        fun newInstance(): MoonlightBoxFragment {
            val args = Bundle()
            val fragment = MoonlightBoxFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Every flag is cleared first, so a year missing from the response is shown as having no
     * photos.
     */
    override fun onEvent(data: List<SelectImgIsHaveResponse.DataBean>?) {
        //初始化状态
        annualAlbumEntries?.run {
            forEach {
                it.flag = false
            }
        }

        // Each item's time is reduced to a year string and compared with every entry. A match is
        // flagged only when status is 1, and a later item for the same year overrides an earlier
        // one.
        if(data!=null){
            data.forEach {
                val year = getYear(it.time)
                annualAlbumEntries?.run {
                    forEach { sab ->
                        if(year == sab.str){
                            sab.flag = it.status == 1
                        }
                    }
                }
                // The adapter is notified once per response item, so a null or empty response
                // clears the flags without a redraw here.
                annualAlbumEntriesAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * 获取年份
     */
    private fun getYear(time:String):String{
        // Times are parsed with the pattern "yyyy-MM-dd HH:mm:ss" into a Calendar to read the
        // year.
        if(TextUtils.isEmpty(time)){
            return ""
        }
        val date = DateTimeFromatUtil.toCustomDate(time, "yyyy-MM-dd HH:mm:ss")
        val instance = Calendar.getInstance()
        instance.time=date
        return instance.get(Calendar.YEAR).toString()
    }

    /**
     * Clicks are matched by view identity against the synthetic view properties; the member VIP
     * button currently has no action.
     */
    override fun onClick(v: View?) {
        when(v){
            before_year_btn ->{
                yearIncreaseDecrease(-1)
            }
            next_year_btn ->{
                yearIncreaseDecrease(1)
            }
            album_help_btn ->{
                albumHelpDialog.show ()
            }
            moon_help_btn ->{
                moonHelpDialog.show ()
            }
            member_vip_btn ->{
            }
        }
    }

    /**
     * 更改年度
     */
    private fun yearIncreaseDecrease(yearIncreaseDecrease:Int){
        // Does nothing until the pages exist, because it casts pages out of vipTypsPage.
        if (!hasValidStudentData()) {
            return
        }
        val nowYear = Date().year + 1900
        val newChooseYear =  currentYears + yearIncreaseDecrease

        // Button visibility is set from the requested year before the range check. For example,
        // stepping forward from the year before this one hides the next button, and reaching 2018
        // hides the previous button.
        if(newChooseYear == nowYear){
            next_year_btn.visibility = View.INVISIBLE
        }else{
            next_year_btn.visibility = View.VISIBLE
        }

        if(newChooseYear == 2018){
            before_year_btn.visibility = View.INVISIBLE
        } else {
            before_year_btn.visibility = View.VISIBLE
        }

        // The year is adopted only inside 2018 through the current year. The year page then
        // reloads with the fixed month suffix "-11", and the month page is moved by
        // updateMonthDataAfterYearChanged.
        if (newChooseYear in 2018..nowYear){
            currentYears = newChooseYear
            ((vipTypsPage[yearPageIndex] as MoonlightBoxDataShowFragment).net("$currentYears-11"))
            year_text.text = "${currentYears}年"
            updateMonthDataAfterYearChanged(currentYears)
        }

    }

    private fun updateMonthDataAfterYearChanged(chosenYear:Int){
        if (!hasValidStudentData()) {
            return
        }
        boxMonthChooseAdapter.chosenYear=chosenYear
        var currentMonthIndex: Int
        val nowYear = Date().year + 1900
        // The current year selects today's month; any other year falls back to index 1, the first
        // month.
        if (chosenYear == nowYear) {
            currentMonthIndex = 1 + Date().month
        } else {
            currentMonthIndex = 1
        }

        boxMonthChooseAdapter.chooseIndex=currentMonthIndex
        month_list.scrollToPosition(boxMonthChooseAdapter.chooseIndex)

        // The month is padded to two digits, e.g. index 1 in a chosen year loads "$chosenYear-01"
        // on the month page.
        var s = if (currentMonthIndex < 10) "0$currentMonthIndex" else currentMonthIndex.toString()
        (vipTypsPage[monthPageIndex] as MoonlightBoxDataShowFragment).net("$chosenYear-$s")
        selectedYearAndMonth.value = IntAndInt(chosenYear, currentMonthIndex)
    }

    /**
     * Read-only LiveData views of the selection and month-strip state for observers outside the
     * fragment.
     */
    fun getSelectedYearAndMonth():LiveData<IntAndInt> =selectedYearAndMonth
    fun getMonthListVisibleStatus():LiveData<Boolean> =monthListVisibleStatus
    /**
     * The chosen year and month live in the month adapter, so these throw if called before
     * initMonthList has created it.
     */
    fun getChosenYear():Int= boxMonthChooseAdapter.chosenYear
    fun getChosenMonth()= boxMonthChooseAdapter.chooseIndex

    /**
     * 按当前选中的年月重新加载数据
     */
    fun refreshData(){
        // Reloads both pages from the adapter's current selection. For example, chosen month 7 of
        // a chosen year Y loads "Y-07" on the month page, and the year page always gets "Y-11".
        if (vipTypsPage.isEmpty()) {
            return
        }
        val chosenMonth = getChosenMonth()
        val chosenYear = getChosenYear()
        val month = if (chosenMonth<10)"0$chosenMonth" else chosenMonth
        if (vipTypsPage.size>=1){
            (vipTypsPage[monthPageIndex] as MoonlightBoxDataShowFragment).net("$chosenYear-$month")
        }

        if (vipTypsPage.size>=2){
            (vipTypsPage[yearPageIndex] as MoonlightBoxDataShowFragment).net("$chosenYear-11")
        }
    }
}
