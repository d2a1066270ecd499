/*
 * Renders a fixed-size student analysis report page that a teacher can edit, and then exports it
 * as a JPEG file. The constructors all run init, which inflates the layout, looks up the child
 * views, attaches line limits and edit buttons to the three text inputs, and builds the helpers
 * for the focus line chart and the interest bar chart. Callers then fill in the page with
 * setBasicInfo, setFocusChartData, setInterestChartData, setFocusDesc, setInterestAnalysis and
 * setPictureUrl. takeScreenshot hides the edit controls and hints, captures the view to a cache
 * file, and then restores editing.
 */
package com.drabedex.app.teacher.ui.common.widget

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.Utils
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.utils.ResUtils
import com.library.app.utils.ViewUtils
import com.library.app.utils.input.KeyBoardUtils
import com.library.app.utils.thirdparty.font.FontHelper
import com.library.app.wrapper.io.BitmapWriter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.data.entity.response.CourseInfo
import com.drabedex.app.teacher.utils.ReflectionUtils
import com.drabedex.app.teacher.utils.image.FaceImageUtils
import com.drabedex.app.teacher.utils.screenshot.ScreenshotHelper
import com.drabedex.app.teacher.utils.text.LineLimitedTextWatcher
import com.drabedex.app.teacher.utils.wrapper.storage.Storage
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.NamedBarEntry
import com.drabedex.app.teacher.zxiaotong3.utils.InterestHorizontalBarChartHelper
import com.drabedex.app.teacher.zxiaotong3.utils.InterestHorizontalBarChartLegendHelper
import com.dalbenor.app.module.bean.entity.BoxAbsorbedEntity

import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

/**
 * Holds the student, year and month last given to setBasicInfo, because the picture click callback
 * reads them at click time rather than when the listener is created.
 */
class StudentPaperyAnalysisReportA4View : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        init(context)
    }

    private fun init(context: Context) {

        // The padding is set before inflating, so the inflated content is laid out inside these dp
        // insets.
        setPadding(
            ResUtils.dp2px(context, 23f),
            ResUtils.dp2px(context, 17f),
            ResUtils.dp2px(context, 23f),
            ResUtils.dp2px(context, 17f),
        )

        inflate(context, R.layout.layout_student_papery_analysis_report_a4, this)
        // The size is fixed at 452.5dp by 640dp, a ratio of about 1.414. This matches the
        // height-to-width ratio of an A4 sheet (297/210), so the captured bitmap keeps page
        // proportions whatever the parent's size.
        layoutParams = LayoutParams(
            ResUtils.dp2px(context, 452.5f),
            ResUtils.dp2px(context, 640f)
        )
        // findViews must run before initEditState, the click listener and the chart helpers,
        // because all of them use the view fields, which are null until this call.
        findViews()

        initEditState()

        // The listener reads studentId, year and month when it fires, so it forwards whatever
        // setBasicInfo stored last, or nulls if setBasicInfo was never called.
        ivStudentPicture?.setOnClickListener(DebouncedOnClickListener { v ->
            onChoosePictureClickListener?.onChoosePictureClicked(v, studentId, year, month)
        })

        // The helper sets up the chart in its own init block. Because this field is always
        // assigned during construction, the non-null assertion in setFocusChartData holds.
        focusLineChartHelper = FocusLineChartHelper(focusLineChart, tvLabelHigh)
        initInterestChart()
    }

    private var tvTitle: TextView? = null
    private var tvDate: TextView? = null
    private var tvSchoolName: TextView? = null

    private var ivStudentPicture: ImageView? = null

    private var llClickToSelectPicture: View? = null

    private var tvInterestTitle: TextView? = null

    private var tvInterestSuggestionEdit: View? = null

    private var tvInterestAnalysis: TextView? = null

    private var tvFocusEdit: View? = null
    private var etFocusDesc: EditText? = null
    private var tvWordsFromTeacherEdit: View? = null

    private var focusLineChart: LineChart? = null

    private var tvLabelHigh: TextView? = null

    private var interestBarChart: HorizontalBarChart? = null

    private var rvInterestLegend: RecyclerView? = null

    private var etInterestSuggestion: EditText? = null

    private var etWordsFromTeacher: EditText? = null

    private var focusLineChartHelper: FocusLineChartHelper? = null

    private var interestHorizontalBarChartHelper: InterestHorizontalBarChartHelper? = null

    private var interestHorizontalBarChartLegendHelper: InterestHorizontalBarChartLegendHelper? = null

    private var studentName: String? = null
    private var studentId: Int? = null
    private var year: Int? = null
    private var month: Int? = null
    private var schoolName: String? = null

    /**
     * Any id missing from the inflated layout leaves its field null, and the safe calls throughout
     * the class then skip that view silently.
     */
    private fun findViews() {
        tvFocusEdit = findViewById(R.id.tv_focus_edit)
        tvInterestSuggestionEdit = findViewById(R.id.tv_interest_suggestion_edit)
        llClickToSelectPicture = findViewById(R.id.ll_click_to_select_picture)
        etFocusDesc = findViewById(R.id.et_focus_desc)
        etInterestSuggestion = findViewById(R.id.et_interest_suggestion)
        etWordsFromTeacher = findViewById(R.id.et_words_from_teacher)
        tvTitle = findViewById(R.id.tv_title)
        tvDate = findViewById(R.id.tv_date)
        tvSchoolName = findViewById(R.id.tv_school_name)
        tvInterestTitle = findViewById(R.id.tv_interest_title)
        tvInterestAnalysis = findViewById(R.id.tv_interest_analysis)
        ivStudentPicture = findViewById(R.id.iv_student_picture)
        focusLineChart = findViewById(R.id.focus_line_chart)
        tvLabelHigh = findViewById(R.id.tv_label_high)
        interestBarChart = findViewById(R.id.interest_bar_chart)
        rvInterestLegend = findViewById(R.id.rv_interest_legends)
        tvWordsFromTeacherEdit = findViewById(R.id.tv_words_from_teacher_edit)
    }

    /**
     * Both watchers are kept in fields so that setFocusDesc and setInterestAnalysis can run them
     * again by hand after setting text in code. The teacher-words watcher is never re-run, so it
     * is not kept.
     */
    private var focusDescLineLimitedTextWatcher: LineLimitedTextWatcher? = null
    private var interestSuggestionLineLimitedTextWatcher: LineLimitedTextWatcher? = null

    private fun initEditState() {
        // 专注度描述，最多8行
        focusDescLineLimitedTextWatcher = LineLimitedTextWatcher(8, etFocusDesc)
        etFocusDesc?.addTextChangedListener(focusDescLineLimitedTextWatcher)

        // 兴趣分布建议，最多3行
        interestSuggestionLineLimitedTextWatcher = LineLimitedTextWatcher(3, etInterestSuggestion)
        etInterestSuggestion?.addTextChangedListener(interestSuggestionLineLimitedTextWatcher)

        // 老师寄语，最多6行
        etWordsFromTeacher?.addTextChangedListener(LineLimitedTextWatcher(6, etWordsFromTeacher))

        // Each edit label moves focus to its EditText, puts the cursor after the existing text and
        // opens the soft keyboard. The three blocks differ only in the target field.
        tvFocusEdit?.setOnClickListener {
            etFocusDesc?.requestFocus()
            ViewUtils.setSelectionToEnd(etFocusDesc)
            KeyBoardUtils.showKeyBoard(etFocusDesc)
        }

        tvInterestSuggestionEdit?.setOnClickListener {
            etInterestSuggestion?.requestFocus()
            ViewUtils.setSelectionToEnd(etInterestSuggestion)
            KeyBoardUtils.showKeyBoard(etInterestSuggestion)
        }

        tvWordsFromTeacherEdit?.setOnClickListener {
            etWordsFromTeacher?.requestFocus()
            ViewUtils.setSelectionToEnd(etWordsFromTeacher)
            KeyBoardUtils.showKeyBoard(etWordsFromTeacher)
        }
    }

    /**
     * One typeface is loaded here and shared by both axes and the no-data text of the bar chart,
     * and by the legend.
     */
    private fun initInterestChart() {
        val typeface =
            FontHelper.getTypeface(context, "fonts/PingFangSCRegular.ttf")

        interestBarChart?.let {
            val builder = InterestHorizontalBarChartHelper.Builder().apply {
                barHeight = 15f
                barMargin = 7f
                chartHorizontalAxisGridLineWidth = 0.5f
                chartHorizontalAxisGridColor = Color.parseColor("#FFF9F9F9")
                chartHorizontalAxisLabelTextSize = 6f
                chartHorizontalAxisLabelTextColor = Color.parseColor("#FF1C2E32")
                chartHorizontalAxisLabelTextTypeface = (
                    typeface
                )
                chartVerticalAxisLabelTextSize = 6f
                chartVerticalAxisLabelTextColor = Color.parseColor("#FF1C2E32")
                chartVerticalAxisLabelTextTypeface = (
                    typeface
                )
                barDataSetValueTextSize = 7f
                noDataTextSize = 7f
                noDataTextTypeface = (
                    typeface
                )
            }
            // Builder values are applied only if the bar chart view exists. Without it,
            // interestHorizontalBarChartHelper stays null, and later updates to range and data
            // become no-ops.
            interestHorizontalBarChartHelper = InterestHorizontalBarChartHelper(
                it, builder
            ).apply {
                init()
            }
        }

        rvInterestLegend?.let {
            interestHorizontalBarChartLegendHelper = InterestHorizontalBarChartLegendHelper(
                it
            ).apply {
                // The legend helper receives two dp sizes converted to pixels, a raw 6f size, the
                // shared text color and the typeface.
                init(
                    ResUtils.dp2px(context, 6f),
                    ResUtils.dp2px(context, 3f),
                    6f,
                    Color.parseColor("#FF1C2E32"),
                    typeface
                )
            }
        }
    }

    /**
     * The focus and suggestion hints put studentName into format strings, so they show "null" if
     * setBasicInfo has not supplied a name yet. Clearing them keeps the placeholders out of the
     * exported image.
     */
    private fun setInputHintsVisible(visible: Boolean) {
        if (visible) {
            etFocusDesc?.hint =
                String.format(
                    context.getString(R.string.hint_input_focus_desc_for_student),
                    studentName
                )

            etInterestSuggestion?.hint =
                String.format(
                    context.getString(R.string.hint_input_suggestion_for_student),
                    studentName
                )

            etWordsFromTeacher?.hint =
                context.getString(R.string.hint_teacher_can_edit_here_or_write_by_hand_after_print)
        } else {
            etFocusDesc?.hint = null
            etInterestSuggestion?.hint = null
            etWordsFromTeacher?.hint = null
        }
    }

    /**
     * INVISIBLE is used instead of GONE, so the edit labels and the picture prompt keep their
     * space. The page layout then stays identical between editing mode and the captured image.
     */
    private fun setEditEnabled(boolean: Boolean) {
        tvFocusEdit?.visibility = if (boolean) View.VISIBLE else View.INVISIBLE

        tvInterestSuggestionEdit?.visibility = if (boolean) View.VISIBLE else View.INVISIBLE

        tvWordsFromTeacherEdit?.visibility = if (boolean) View.VISIBLE else View.INVISIBLE

        llClickToSelectPicture?.visibility = if (boolean) View.VISIBLE else View.INVISIBLE

        etFocusDesc?.isEnabled = boolean

        etInterestSuggestion?.isEnabled = boolean

        etWordsFromTeacher?.isEnabled = boolean

        setInputHintsVisible(boolean)
    }

    /**
     * Stores the identifiers for the picture callback and fills the header text. Null year or
     * month values are passed to the format strings as they are.
     */
    fun setBasicInfo(
        studentName: String?,
        studentId: Int?,
        year: Int?,
        month: Int?,
        schoolName: String?
    ) {

        this.studentName = studentName
        this.studentId = studentId
        this.year = year
        this.month = month

        this.schoolName = schoolName

        tvTitle?.text = String.format(
            context.getString(R.string.s1_analysis_report),
            studentName
        )

        tvDate?.text = String.format(
            context.getString(R.string.d1_year_d2_month),
            year,
            month
        )

        tvSchoolName?.text = schoolName

        tvInterestTitle?.text = String.format(
            context.getString(R.string.s1_d2_month_interest_analysis),
            studentName,
            month
        )

        // 设置默认输入的提示内容
        setInputHintsVisible(true)
    }

    /**
     * The assertion cannot fail after construction, because init always assigns
     * focusLineChartHelper.
     */
    fun setFocusChartData(
        personalDataList: List<BoxAbsorbedEntity>?,
        averageDataList: List<BoxAbsorbedEntity>?
    ) {
        focusLineChartHelper!!.setFocusChartData(personalDataList, averageDataList)
    }

    /**
     * startColors and endColors are paired by index. A bar takes the pair at its data index mod 4,
     * so the fifth course reuses the first course's colors.
     */
    private val startColors =
        intArrayOf(
            Color.parseColor("#FFF9D907"),
            Color.parseColor("#FF15D0E6"),
            Color.parseColor("#FFF89600"),
            Color.parseColor("#FFC199FF")
        )

    private val endColors =
        intArrayOf(
            Color.parseColor("#FFFAA01F"),
            Color.parseColor("#FF59B9FD"),
            Color.parseColor("#FFF84600"),
            Color.parseColor("#FF9D69F5")
        )

    /**
     * Always shows a fixed number of bar slots: 6 slots for up to 6 courses, and 9 slots for more.
     * Extra courses beyond 9 are dropped. Data is added in reverse, so data[0] gets the highest x
     * position. For example, 4 courses give x0..x3 from data[3]..data[0], plus empty bars at x4
     * and x5, and an axis range of -0.6 to 5.6 with 6 labels.
     */
    fun setInterestChartData(data: List<CourseInfo>?) {
        val entries = ArrayList<NamedBarEntry>()

        if (!data.isNullOrEmpty()) {
            val maxItemCount: Int = if (data.size > 6) {
                9
            } else {
                6
            }

            // count is the last data index to show. With 10 courses, maxItemCount is 9 and count
            // is 8, so data[9] is not shown.
            val count = if (data.size >= maxItemCount) {
                maxItemCount - 1
            } else {
                data.size - 1
            }

            if (count >= 0) {
                for (i in 0..count) {
                    val index = count - i
                    entries.add(
                        NamedBarEntry(
                            i.toFloat(),
                            data[index].avgCourse ?: 0F,
                            data[index].courseName ?: "",
                            startColors[index % startColors.size],
                            endColors[index % endColors.size],
                        )
                    )
                }
            }

            // 「固定最多展示6或9条柱状条，那么就需要进行补位」
            val gap = maxItemCount - entries.size
            // The placeholder x values continue from entries.size. With 4 real bars and a gap of
            // 2, they land at 4 and 5, and placeholders have no name or colors.
            if (gap > 0) {
                for (i in 0 until gap) {
                    entries.add(NamedBarEntry((maxItemCount - gap + i).toFloat(), 0f))
                }
            }

            // A margin of 0.6 on each side keeps the outer bars from being clipped. The label
            // count equals the slot count, which is 6 or 9 here.
            interestHorizontalBarChartHelper?.updateVerticalAxisRange(
                -0.6f,
                entries.size - 1f + 0.6f,
                entries.size
            )
        } else {
            // 无数据时使用固定的坐标范围
            interestHorizontalBarChartHelper?.updateVerticalAxisRange(
                -0.6f,
                4.6f,
                6
            )
        }

        // With null or empty data, an empty entry list still reaches both the chart and the
        // legend, which clears any earlier bars and legend items.
        interestHorizontalBarChartHelper?.updateData(entries)

        interestHorizontalBarChartLegendHelper?.updateData(entries)
    }

    /**
     * setText runs the attached watcher too, but the extra posted call checks the line limit again
     * on a later main-thread pass, after the EditText has had a chance to lay out the new text.
     */
    fun setFocusDesc(focusDesc: String?) {
        etFocusDesc?.setText(focusDesc)
        etFocusDesc?.post {
            // 「手动触发一次行数限制的检查」
            focusDescLineLimitedTextWatcher?.afterTextChanged(etFocusDesc?.text)
        }
    }

    fun setInterestAnalysis(
        currentMonthFavoriteCourseName: String?,
        currentMonthLeastFavoriteCourseName: String?,
        lastMonthFavoriteCourseName: String?,
        lastMonthLeastFavoriteCourseName: String?
    ) {
        // 「月份为空时用--补位」
        val currentMonthText = month?.toString() ?: "--"
        // When month is 1 or less, the previous month is written as the word for "last", so
        // January gives "上月" instead of "0月". Otherwise it is month minus one: for example, 3
        // gives "2".
        val lastMonthText = if (month == null) {
            "--"
        } else {
            if (month!! > 1) {
                (month!! - 1).toString()
            } else {
                "上"
            }
        }

        // Builds four lines in the order current favorite, last favorite, current least favorite,
        // last least favorite. Each missing course name becomes "--", and every line, including
        // the last one, ends with a newline.
        val sb = StringBuilder()
        sb.append(currentMonthText).append("月最感兴趣的内容是：")
            .append(currentMonthFavoriteCourseName ?: "--")
            .append("\n")
            .append(lastMonthText).append("月最感兴趣的内容是：")
            .append(lastMonthFavoriteCourseName ?: "--")
            .append("\n")
            .append(currentMonthText).append("月最不感兴趣的内容是：")
            .append(currentMonthLeastFavoriteCourseName ?: "--")
            .append("\n")
            .append(lastMonthText).append("月最不感兴趣的内容是：")
            .append(lastMonthLeastFavoriteCourseName ?: "--")
            .append("\n")

        // 兴趣分布_内容
        tvInterestAnalysis?.text = sb

        // 「建议本月兴趣分布ET的内容改为：建议在兴趣期内，加强对$1等相关内容的输入」
        if (!TextUtils.isEmpty(currentMonthFavoriteCourseName)) {
            // Any text the teacher typed into the suggestion box is replaced here, both when the
            // suggestion is generated and when the box is cleared.
            etInterestSuggestion?.setText(
                String.format(
                    "建议在兴趣期内，加强对%s等相关内容的输入。",
                    currentMonthFavoriteCourseName
                )
            )
        } else {
            // 「若没有数据，则清空内容」
            etInterestSuggestion?.setText(null)
        }

        // This runs again after setText for the same reason as in setFocusDesc, so a long course
        // name cannot push the suggestion past its three-line limit.
        etInterestSuggestion?.post {
            // 「手动触发一次行数限制的检查」
            interestSuggestionLineLimitedTextWatcher?.afterTextChanged(etInterestSuggestion?.text)
        }
    }

    /**
     * Without an image view, nothing is loaded. The picEntity is handed to FaceImageUtils as
     * given, including null.
     */
    fun setPictureUrl(picEntity: FaceImageUtils.FaceBoxProvider?) {
        ivStudentPicture?.let {
            FaceImageUtils.loadImage(it, picEntity)
        }
    }

    /**
     * Configures the focus line chart once and later replaces its data. The personal series is
     * always the first dataset, and setFocusChartData depends on that order to decide the label
     * count and whether to show the chart.
     */
    class FocusLineChartHelper(
        private val focusLineChart: LineChart?,
        private val tvLabelHigh: TextView?
    ) {

        init {
            initChart()
        }

        private fun initChart() {
            // With a null chart, no configuration is done, and setFocusChartData also returns
            // early, so the helper does nothing.
            val chart = focusLineChart ?: return

            //#region 「设置图表的基本信息」
            // 禁止缩放功能
            chart.setScaleEnabled(false)

            // 「去除Y轴右侧信息」
            chart.axisRight.isEnabled = false

            // 「去除图例和描述」
            chart.legend.isEnabled = false
            chart.description.isEnabled = false

            // disable the drawing of the grid background.
            chart.setDrawGridBackground(false)

            // 「设置Y轴的坐标范围」
            chart.axisLeft.mAxisMaximum = 100f
            // The maximum is written both to the field and through the setter. Together with the
            // minimum, this fixes the Y range at 0 to 100, whatever the values in the data.
            chart.axisLeft.axisMaximum = 100f
            chart.axisLeft.axisMinimum = 0f

            val xAxis = chart.xAxis
            chart.axisLeft.setDrawGridLines(false)

            //#region 「设置无数据时的展示样式」
            // set no data text color
            chart.setNoDataTextColor(Color.BLACK)

            // set no data text typeface
            chart.setNoDataTextTypeface(
                FontHelper.getTypeface(
                    chart.context,
                    "fonts/SourceHanSansCN-Bold.otf"
                )
            )

            // set no data font size
            val paint = chart.getPaint(Chart.PAINT_INFO)
            // The no-data message is drawn with the chart's info paint, so its size is set on that
            // paint directly.
            paint?.textSize = Utils.convertDpToPixel(7f)

            // set no data text
            chart.setNoDataText(chart.context.getString(R.string.no_data))
            //#endregion

            //#region 「设置X坐标轴的属性」
            // X轴的字体是自定义的
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            // The XAxis text size setter in MPAndroidChart clamps its value to at least 6dp, so
            // the 4f here is raised. The reflective write to the grandparent class's field then
            // puts back the smaller 4dp size in pixels.
            xAxis.textSize = 4f
            // The lookup goes two superclasses up from the concrete XAxis class. If the class
            // hierarchy changes, this becomes null or names the wrong class, and the smaller size
            // is not applied.
            val xAxisReflectClass: Class<*>? = xAxis.javaClass.superclass?.superclass
            // 通过反射直接写入mTextSize
            ReflectionUtils.setProperty(
                xAxisReflectClass,
                xAxis,
                "mTextSize",
                Utils.convertDpToPixel(4f)
            )

            xAxis.textColor = Color.parseColor("#1C2E32")
            // The typeface is set on the description paint, although the description itself is
            // disabled earlier.
            val descriptionPaint = chart.getPaint(Chart.PAINT_DESCRIPTION)
            descriptionPaint?.typeface = FontHelper.getTypeface(
                chart.context, "fonts/PingFangSCRegular.ttf"
            )

            // 「设置Y轴的格式」
            // 设置Y轴的网格线
            chart.axisLeft.setDrawGridLines(true)
            chart.axisLeft.gridLineWidth = 0.5f

            // 设置网格线的颜色
            chart.axisLeft.gridColor = Color.parseColor("#F9F9F9")
            chart.xAxis.gridColor = Color.parseColor("#FFFFFF")
            xAxis.setDrawGridLines(false)

            xAxis.granularity = 1f

            // 设置轴标签的显示格式：Y轴不显示标签，X轴显示整数
            chart.axisLeft.valueFormatter = object : ValueFormatter() {
                // Returning an empty string hides every left-axis label, while the grid lines at
                // those positions are still drawn.
                override fun getFormattedValue(value: Float): String? {
                    return ""
                }
            }

            chart.xAxis.valueFormatter = object : ValueFormatter() {
                // The value is truncated toward zero, so an x of 2.9 is labelled "2". With
                // granularity 1, labels normally fall on whole time indices.
                override fun getFormattedValue(value: Float): String? {
                    return value.toInt().toString()
                }
            }

            //#region 「调整图表的偏移量」
            chart.setMinOffset(0f)
            // A negative extra left offset pulls the plot leftward into the space that the empty Y
            // labels would use.
            chart.setExtraLeftOffset(-7f)
            chart.setExtraRightOffset(5f)
            //#endregion
            //#endregion
            //#endregion
        }

        private fun createLineData(
            personalDataList: List<BoxAbsorbedEntity>?,
            averageDataList: List<BoxAbsorbedEntity>?
        ): LineData {
            // redEntries holds the personal series. Its order and x values come straight from
            // timeIndex with no sorting, so callers should pass lists ordered by timeIndex.
            val redEntries = ArrayList<Entry>()
            val averageEntries = ArrayList<Entry>()
            personalDataList?.let {
                for (entity in it) {
                    redEntries.add(Entry(entity.timeIndex.toFloat(), entity.value.toFloat()))
                }
            }
            averageDataList?.let {
                for (entity in it) {
                    averageEntries.add(Entry(entity.timeIndex.toFloat(), entity.value.toFloat()))
                }
            }
            val lineData = LineData()
            // The personal dataset is added first so that it sits at index 0. setFocusChartData
            // reads index 0 for both the label count and the empty check.
            lineData.addDataSet(createLineDataSet(redEntries, Color.parseColor("#F8583C")))
            lineData.addDataSet(createLineDataSet(averageEntries, Color.parseColor("#FF9307")))
            return lineData
        }

        private fun createLineDataSet(entries: List<Entry>, color: Int): LineDataSet {
            // The label "none" is never shown, because the legend is disabled in initChart.
            val dataSet = LineDataSet(entries, "none")
            dataSet.setDrawValues(false)
            dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            // 填充色与线条颜色相同
            dataSet.color = color
            dataSet.fillColor = color
            // A fill alpha of 40 out of 255 gives a faint area under each curve in the line color.
            dataSet.fillAlpha = 40

            dataSet.setDrawCircles(false)
            dataSet.setDrawHorizontalHighlightIndicator(false)
            dataSet.setDrawVerticalHighlightIndicator(false)
            dataSet.lineWidth = 1f
            dataSet.setDrawFilled(true)
            return dataSet
        }

        // 「设置图表中具体的数据」
        fun setFocusChartData(
            personalDataList: List<BoxAbsorbedEntity>?,
            averageDataList: List<BoxAbsorbedEntity>?
        ) {
            // 「这里首要判断Chart是否可用」
            val chart = focusLineChart ?: return

            // 获取正确的图表Data
            val chartData = createLineData(personalDataList, averageDataList)

            // 获取X坐标轴，调整X坐标轴的数目
            val axis: XAxis = chart.xAxis

            // 「根据数据量的大小，重新设置X坐标轴的数目」
            axis.setLabelCount(
                (chartData.dataSets[0] as LineDataSet).values.size,
                false
            )

            // 设置数据并且进行刷新
            chart.data = chartData
            // Only the personal series decides emptiness. Average data alone is discarded by
            // clear, which also shows the no-data text and hides the high label.
            if ((chartData.dataSets[0] as LineDataSet).values.isEmpty()) {
                tvLabelHigh?.visibility = View.GONE
                chart.clear()
            } else {
                tvLabelHigh?.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Hides the edit controls and hints, captures this view, passes the bitmap through
     * ScreenshotHelper with 1240 and true, and writes it as a JPEG to a fixed cache file. Editing
     * is turned back on at every exit.
     */
    fun takeScreenshot(): File? {

        setEditEnabled(false)
        try {
            val bitmap = ScreenshotHelper.createScaledBitmapIfNecessary(
                ScreenshotHelper.takeScreenshot(this), 1240, true
            )

            // A null bitmap skips the write and falls through to re-enable editing, then returns
            // null.
            bitmap?.let {
                val file = Storage.Private.Internal.Cache.studentPaperyAnalysisReportA4().get()
                BitmapWriter.jpg(it).autoRecycle(true).target(FileOutputStream(file)).write()

                // This return happens inside the try block, so editing is re-enabled here before
                // returning, because the later call below would not be reached.
                setEditEnabled(true)
                return file
            }
        } catch (t: Throwable) {
            // Any failure while capturing or writing is only logged, and the method then returns
            // null instead of throwing.
            t.printStackTrace()
        }
        setEditEnabled(true)

        return null
    }

    /**
     * This listener is read when the student picture is clicked. A null listener makes those
     * clicks do nothing.
     */
    var onChoosePictureClickListener: OnChoosePictureClickListener? = null

    interface OnChoosePictureClickListener {
        /**
         * studentId, year and month are the values from the most recent setBasicInfo call, each
         * possibly null.
         */
        fun onChoosePictureClicked(view: View, studentId: Int?, year: Int?, month: Int?)
    }
}
