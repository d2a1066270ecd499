/*
 * Shows seven relation types, the integers 0 through 6, as single-choice rows, optionally
 * preselects one passed in through start, and returns the chosen integer to the caller under
 * SELECTED_RELATION_TYPE. initView builds the list and adapter before applying the preselection,
 * because setDefaultSelectedRelationType indexes into both with non-null assertions.
 * relationTypeList, adapter and selectedRelationType are the shared state: row taps arrive in
 * onItemClick, which flips isSelected on the SelectableInt objects and asks the adapter to redraw
 * the touched rows, while selectedRelationType follows the checked row for the save button.
 */
package com.drabedex.app.teacher.ui.curator

import com.drabedex.app.teacher.ui.base.BaseIView
import com.library.app.frame.mvp.base.BasePresenter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.app.adapter.impl.BaseItemContract
import com.library.app.adapter.core.OnItemClickListener
import com.library.app.adapter.impl.SimpleAdapter
import com.library.app.adapter.utils.ItemClickListeners
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.utils.ViewUtils
import com.library.app.utils.thirdparty.bars.ImmersiveConfig
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.SelectableInt
import com.drabedex.app.teacher.ui.base.BaseActivity
import com.drabedex.app.teacher.ui.common.widget.CommonCommitButton
import com.drabedex.app.teacher.ui.curator.item.CuratorRelationTypeViewBinder
import com.drabedex.app.teacher.utilitys.ToastUtile
import java.io.Serializable

/**
 * Description: 选择与宝宝的关系界面
 */
class ChooseCuratorRelationTypeActivity : BaseActivity<BasePresenter<BaseIView>>(), OnItemClickListener {
    private var adapter: SimpleAdapter? = null
    private var relationTypeList: ArrayList<SelectableInt>? = null
    /**
     * Null until a row is tapped or a preselection is read; the save button refuses to finish
     * while it is null.
     */
    private var selectedRelationType // 选中的关系类型
            : Int? = null

    /**
     * Tints the status bar with the theme colour on top of the base configuration.
     */
    override fun onBuildImmersiveConfig(
        config: ImmersiveConfig
    ) {
        super.onBuildImmersiveConfig(config)
        config.statusBarColor = ContextCompat.getColor(this, R.color.theme)
    }

    override fun initView(
        savedInstanceState: Bundle?
    ): Boolean {
        initRelationTypeList()
        setDefaultSelectedRelationType()
        // Save shows a prompt toast and stays open when nothing is chosen, otherwise sets
        // RESULT_OK with the chosen integer and closes.
        findViewById<CommonCommitButton>(R.id.btn_save).setOnClickListener(DebouncedOnClickListener {
            if (selectedRelationType == null) {
                ToastUtile.showText(this, "请选择与宝宝的关系")
                return@DebouncedOnClickListener
            }
            val data = Intent()
            data.putExtra(
                SELECTED_RELATION_TYPE,
                selectedRelationType!!
            )
            setResult(Activity.RESULT_OK, data)
            finish()
        })
        return true
    }

    private fun initRelationTypeList() {
        ViewUtils.closeDefaultAnimator(findViewById<RecyclerView>(R.id.rv_relation_type))
        findViewById<RecyclerView>(R.id.rv_relation_type)
            .setLayoutManager(LinearLayoutManager(this))
        adapter = SimpleAdapter()
        relationTypeList = ArrayList()
        // Values 0 to 6 in order, so a row's position equals its value; the row binder turns each
        // value into its label.
        relationTypeList!!.add(SelectableInt(0))
        relationTypeList!!.add(SelectableInt(1))
        relationTypeList!!.add(SelectableInt(2))
        relationTypeList!!.add(SelectableInt(3))
        relationTypeList!!.add(SelectableInt(4))
        relationTypeList!!.add(SelectableInt(5))
        relationTypeList!!.add(SelectableInt(6))
        adapter!!.setList(relationTypeList)
        adapter!!.setItemContract(object :
            BaseItemContract<CuratorRelationTypeViewBinder?>() {
            override fun createViewBinder(
                viewType: Int
            ): CuratorRelationTypeViewBinder {
                return CuratorRelationTypeViewBinder()
            }
        })
        // Registers this activity as the row click listener, which CuratorRelationTypeViewBinder
        // wires to each row so taps arrive in onItemClick.
        adapter!!.setItemSharedInfo(ItemClickListeners.Builder().click(this).build())
        findViewById<RecyclerView>(R.id.rv_relation_type).adapter = adapter
    }

    private fun setDefaultSelectedRelationType() {
        val intent = intent
        // Without the extra, or with a null value in it, nothing is preselected and selectedRelationType stays null.
        if (intent == null || intent.getSerializableExtra(
                DEFAULT_SELECTED_RELATION_TYPE
            ) == null
        ) {
            return
        }
        // start stored the extra as a Serializable Int, and -1 is only the fallback of
        // getIntExtra. A value outside 0 to 6 is still kept as selectedRelationType, though no row
        // gets checked.
        selectedRelationType = getIntent()?.getIntExtra(DEFAULT_SELECTED_RELATION_TYPE, -1)
        val size = relationTypeList!!.size
        for (i in 0 until size) {
            if (relationTypeList!![i].i == selectedRelationType) {
                relationTypeList!![i].isSelected = true
                // The adapter is already attached in initRelationTypeList, so this redraws the
                // row; the loop stops at the first match.
                adapter!!.notifyItemChanged(i)
                return
            }
        }
    }

    override fun onItemClick(
        adapter: RecyclerView.Adapter<*>?, view: View, position: Int
    ) {
        // adapter here is the callback parameter, which shadows the field of the same name.
        if (relationTypeList == null || adapter == null) {
            return
        }
        val si = relationTypeList!![position]
        // 已经被选中的选项，请不要重复回调
        if (si.isSelected) {
            return
        }
        // Example: with row 2 selected, tapping row 5 marks row 5 and stores 5, then the loop
        // clears row 2, so two rows are redrawn and one stays selected.
        si.isSelected = true
        selectedRelationType = si.i
        adapter.notifyItemChanged(position)
        val size = relationTypeList!!.size
        for (i in 0 until size) {
            if (i == position) {
                continue
            }
            if (relationTypeList!![i].isSelected) {
                relationTypeList!![i].isSelected = false
                adapter.notifyItemChanged(i)
            }
        }
    }

    override fun getContentResource(): Int {
        return R.layout.activity_choose_curator_relation_type
    }

    companion object {
        /**
         * Private, so only start can supply the preselection.
         */
        private const val DEFAULT_SELECTED_RELATION_TYPE = "default_selected_relation_type" // 默认选中的关系：CuratorRelationType
        const val SELECTED_RELATION_TYPE = "selected_relation_type" // 选中的关系：CuratorRelationType

        /**
         * Launches for a result; a null defaultSelectedRelationType is stored as a null extra,
         * which setDefaultSelectedRelationType treats as no preselection.
         */
        @JvmStatic
        fun start(
            context: Activity, defaultSelectedRelationType: Int?,
            requestCode: Int
        ) {
            val intent = Intent(context, ChooseCuratorRelationTypeActivity::class.java)
            intent.putExtra(
                DEFAULT_SELECTED_RELATION_TYPE,
                defaultSelectedRelationType as Serializable?
            )
            context.startActivityForResult(intent, requestCode)
        }
    }
}
