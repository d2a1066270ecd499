/*
 * Lets the user pick a course from the ClassTypeEntity list passed in the launch intent, and
 * returns the pick to the caller through setResult. The list is shown grouped by the first letter
 * of each courseFatherName's pinyin, and the letter bar scrolls to a group. Typing in the search
 * box refills both search adapters on every change and shows the auto_search_body overlay; the
 * search button shows recsult_list instead. Every list shares one child-click listener, which puts
 * the chosen entity and mode on the intent, sets RESULT_OK and finishes.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utils.CustomerServiceUtils
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.event.AZItemEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassTypeEntity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.CurriculumSearchAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ItemAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.ClassTypeDialog
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.weiget.AZTitleDecoration
import com.drabedex.app.teacher.zxiaotong3.weiget.EditTextVisibilty
import com.drabedex.app.teacher.zxiaotong3.weiget.PinyinUtils

import kotlinx.android.synthetic.main.activity_curriculum_therefore.*

import java.util.regex.Pattern

class CurriculumThereforeActivity : BaseActivity<BaseIPresenter<BaseIView>>() {


    /**
     * Returns null, so this screen runs without a presenter.
     */
    override fun iPresenter(): BaseIPresenter<BaseIView>? {
        return null
    }

    override fun initView(): Int {
        return R.layout.activity_curriculum_therefore;
    }

    override fun initViewClickListeners() {
        search_btn.setOnClickListener(this)
        clear_text_btn.setOnClickListener(this)
        auto_search_body.setOnClickListener(this)
        // The lambda reads the lateinit tipsDialog only when the button is tapped, not when the
        // listener is registered.
        status_bar.setRightBtnClickListener {
            tipsDialog.show()
        }
    }


    private var classTypeEntitys: ArrayList<ClassTypeEntity>? = null

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // Requires the CLASSTYPEENTITYS extra, as startActivity supplies it; without it the
        // non-null cast throws.
        classTypeEntitys = intent.getSerializableExtra(CLASSTYPEENTITYS) as ArrayList<ClassTypeEntity>


        //输入框绑定文字改变监听器  文字改变时，删除文字图标隐藏显示
        serch_edit.addTextChangedListener(EditTextVisibilty(clear_text_btn))
        recsult_list.layoutManager = LinearLayoutManager(this)
        recycler_list.layoutManager = LinearLayoutManager(this)

        //显示的文字属性相关
        val textAttrs = AZTitleDecoration.TitleAttributes(this)
        textAttrs.setTextColor(Color.parseColor("#48A936"))
        textAttrs.setBackgroundColor(Color.parseColor("#FFFFFF"))
        textAttrs.setTextSize(16)
        textAttrs.setTextPadding(15)
        recycler_list.addItemDecoration(AZTitleDecoration(textAttrs))


        // getSortLettersFirstPosition returns -1 for a letter with no entries, and the scroll is
        // then skipped.
        bar_list.setOnLetterChangeListener { letter ->
            val position = mAdapter!!.getSortLettersFirstPosition(letter)
            if (position != -1) {
                // scrollToPositionWithOffset with offset 0 puts the group's first row at the top
                // edge, while scrollToPosition only makes it visible somewhere.
                if (recycler_list.layoutManager is LinearLayoutManager) {
                    (recycler_list.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(position, 0)
                } else {
                    recycler_list.layoutManager?.scrollToPosition(position)
                }
            }
        }


        // fillData must run before ItemAdapter is built, and the click listener indexes azItems
        // with ItemAdapter positions, so they must be the same list.
        azItems = fillData(classTypeEntitys!!)
        curriculumSearchAdapter = CurriculumSearchAdapter(ArrayList(), this)
        curriculumSearchAdapterAuto = CurriculumSearchAdapter(ArrayList(), this)
        recsult_list.adapter = curriculumSearchAdapter
        // 设置适配器 适配器
        mAdapter = ItemAdapter(azItems)
        // It reuses the launching intent, so the result also carries the CLASSTYPEENTITYS extra.
        onItemChildClickListener = BaseQuickAdapter.OnRecyclerViewItemChildClickListener { adapter, _, position ->
            intent.putExtra(RESULT_MODE, ClassTypeDialog.Mode.NOMAL)
            // A null adapter is taken to mean the A-Z list; otherwise the row is read from
            // curriculumSearchAdapter even for clicks in the auto list, which matches only because
            // both adapters are always given the same search results.
            if (adapter == null) {
                intent.putExtra(RESULT_ENTITY, azItems!![position].value)
            } else {
                intent.putExtra(RESULT_ENTITY, curriculumSearchAdapter!!.data[position])
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        curriculumSearchAdapter!!.setOnRecyclerViewItemChildClickListener(onItemChildClickListener)
        curriculumSearchAdapterAuto!!.setOnRecyclerViewItemChildClickListener(onItemChildClickListener)
        mAdapter!!.setOnItemChildClickListener(onItemChildClickListener)

        // 为RecyclerView设置适配器
        recycler_list.adapter = mAdapter

        tipsDialog=TipsDialog(this)
        tipsDialog.setContentText("联系客服，增加您需要的课程名称")
        tipsDialog.setOkBtnText("联系客服")
        tipsDialog.setCancelText("关闭")
        tipsDialog.setOkClickListener{
            CustomerServiceUtils.startCustomerService(this)
        }

        auto_search_recycler.layoutManager=LinearLayoutManager(this)
        auto_search_recycler.isNestedScrollingEnabled=false
        auto_search_recycler.adapter=curriculumSearchAdapter
        auto_search_recycler.adapter=curriculumSearchAdapterAuto

        serch_edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {

                // Both adapters are refilled on every keystroke. An empty box only hides the
                // overlay and leaves the old results in the adapters.
                if ((s.toString()).isNotEmpty()) {
                    auto_search_body.visibility = View.VISIBLE
                    curriculumSearchAdapter?.setNewData(search(serch_edit.text.toString(), classTypeEntitys!!))
                    curriculumSearchAdapterAuto?.setNewData(search(serch_edit.text.toString(), classTypeEntitys!!))
                } else {
                    auto_search_body.visibility = View.GONE
                }
            }

        })
    }

    var azItems: List<AZItemEntity<ClassTypeEntity>>? = null
    /**
     * 为RecyclerView 填充数据
     *
     * @param date 数据
     * @return list
     */
    private fun fillData(date: ArrayList<ClassTypeEntity>): List<AZItemEntity<ClassTypeEntity>> {
        // 首字母为A-Z的条目
        val sectionPrivate = ArrayList<AZItemEntity<ClassTypeEntity>>()
        // 首字母不是字母的条目
        val sectionWell = ArrayList<AZItemEntity<ClassTypeEntity>>()
        // 设置每一个item
        for (datum in date) {
            // 存放在AZItemEntity
            val az = AZItemEntity<ClassTypeEntity>()
            az.value = datum
            // 获取中文的英文字符串的首字母,
            val letters = PinyinUtils.getPingYin(datum.courseFatherName).substring(0, 1)
            // 大写
            val reg = "[A-Z]"
            val sortString = letters.toUpperCase()
            // 转化的英文名称匹配
            if (sortString.matches(reg.toRegex())) {
                // 首字母大写
                az.sortLetters = sortString.toUpperCase()
                sectionPrivate.add(az)
            } else {
                az.sortLetters = "#"
                sectionWell.add(az)
            }
        }
        // 按首字母排序
        shellSort2(sectionPrivate)
        // "#"分组放在最后
        sectionPrivate.addAll(sectionWell)
        return sectionPrivate
    }

    /**
     * 用shell 排序对listItem按字母排序
     *
     * @param a listItem列表
     */
    private fun shellSort2(a: ArrayList<AZItemEntity<ClassTypeEntity>>) {
        val n = a.size
        //各个数组间的距离系数
        var h =  n / 2
        while (h > 0) {
            for (i in 0 until h) {
                //步长为h的直接插入排序
                for (j in i + h until n step h) {
                    val anchor = a[j]
                    var k = j-h
                    //直接与前面的每个数比较，找到合适位置插入，比anchor大的元素向后移动
                    while (k >= 0) {
                        // The comparison is strictly greater-than, so equal letters stop the shift
                        // and anchor is placed after them.
                        if (a[k].sortLetters.first() > anchor.sortLetters.first()) {
                            a[k + h] = a[k]
                            k -= h
                        } else {
                            break
                        }
                    }
                    // k has gone one step (h) past the insertion slot, so anchor goes to k + h.
                    a[k + h] = anchor
                }
            }
            h =  h/2
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Both adapters get the same results here as well, to keep the shared click listener's
        // indexing valid. The overlay is hidden so recsult_list is shown instead.
        if (v == search_btn) {
            try {
                auto_search_body.visibility = View.GONE
                if (!TextUtils.isEmpty(serch_edit.text.toString())) {
                    curriculumSearchAdapter?.setNewData(search(serch_edit.text.toString(), classTypeEntitys!!))
                    curriculumSearchAdapterAuto?.setNewData(search(serch_edit.text.toString(), classTypeEntitys!!))
                    recsult_list.visibility = View.VISIBLE
                } else {
                    recsult_list.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (v == clear_text_btn) {
            // Setting empty text also fires afterTextChanged, which hides the overlay. The next
            // line hides the explicit result list too.
            serch_edit.setText("")
            recsult_list.visibility = View.GONE
        } else if (v == auto_search_body) {
            // A tap on the overlay background dismisses the suggestions without changing the text.
            auto_search_body.visibility = View.GONE
        }
    }

    private var mAdapter: ItemAdapter? = null
    private var curriculumSearchAdapter: CurriculumSearchAdapter? = null
    private var curriculumSearchAdapterAuto: CurriculumSearchAdapter? = null
    private var onItemChildClickListener: BaseQuickAdapter.OnRecyclerViewItemChildClickListener? = null

    private lateinit var tipsDialog: TipsDialog
    /**
     * Keeps every entity whose courseFatherName contains name as a literal, case-sensitive
     * substring, in input order. For example, "c++" matches "C++"-free names only if they contain
     * "c++" exactly, with the plus signs taken literally. Returns a new list and never changes
     * list.
     */
    fun search(name: String, list: ArrayList<ClassTypeEntity>): ArrayList<ClassTypeEntity> {
        val resultList = ArrayList<ClassTypeEntity>()
        // 按字面文字匹配，避免输入的特殊字符被当作正则
        val pattern = Pattern.compile(Pattern.quote(name))
        for (i in list.indices) {
            val matcher = pattern.matcher(list[i].courseFatherName)
            val b = matcher.find()
            if (b) {
                resultList.add(list[i])
            }
        }
        return resultList
    }

    companion object {
        /**
         * Key for the serialized ArrayList read in initializationActivity.
         */
        val CLASSTYPEENTITYS="CLASSTYPEENTITYS"
        /**
         * Callers should check onActivityResult for this code before reading RESULT_MODE and
         * RESULT_ENTITY.
         */
        val REQUEST_CODE=10231
        val RESULT_MODE="RESULT_MODE"
        val RESULT_ENTITY="RESULT_ENTITY"
        /**
         * Needs an Activity rather than a Context, because the result comes back through
         * startActivityForResult.
         */
        fun startActivity(context: Activity, classTypeEntitys: ArrayList<ClassTypeEntity>){
            val intent=Intent(context,CurriculumThereforeActivity::class.java)
            intent.putExtra(CLASSTYPEENTITYS,classTypeEntitys)
            context.startActivityForResult(intent,REQUEST_CODE)
        }
    }
}
