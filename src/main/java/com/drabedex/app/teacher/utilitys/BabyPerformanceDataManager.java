/*
 * Turns timed performance records, average-curve points and course time ranges into chart data for
 * one day. Every timestamp becomes seconds since midnight, then an x offset from the first
 * record's time. The constructor runs a fixed order: fill in empty inputs, set the pixel bounds
 * and time window from the first and last records, build the white base line, build one point per
 * record, clip courses to the window, tag points with their course, then build the blue average
 * curve. Afterwards calculationPosition maps those points to pixels and indexTransformationTime
 * turns an x offset back into clock time.
 */
package com.drabedex.app.teacher.utilitys;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BabyCourseDataEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BabyPerformanceDataEntity;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MoodChartDataEntity;
import com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai.BasicGraphFragment;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BabyPerformanceDataManager {

    /**
     * One chart point per performance record, in list order: x is seconds after the first record,
     * y the absorbed value, and the record itself is attached as the point's data, which
     * mergeCourse casts back and writes the course name into.
     */
    private final List<Entry> entries = new ArrayList<>();//原始数据坐标
    /**
     * Image URLs in the same order as entries, so index i of both belongs to the same record.
     */
    private final List<String> imgPath = new ArrayList<>();
    /**
     * After construction this is the very list passed to the constructor, including any records
     * dataNonempty or initConfig appended to it.
     */
    private List<BabyPerformanceDataEntity> babyPerformanceDataEntities = new ArrayList<>();//全部数据
    private LineDataSet baseMatrixLine;
    private LineDataSet averageLine;
    private final List<Position> positions = new ArrayList<>();//圆点位置信息返回
    private final List<CoursePosition> coursePositions = new ArrayList<>();//课程以及课程坐标
    /**
     * Copy of the caller's records taken before any are added; it stays empty when only average
     * data is given, and holds six zero records when both inputs are empty.
     */
    private final List<BabyPerformanceDataEntity> dataEntities = new ArrayList<>();//原始数据
    /**
     * Filled only from a non-empty list, before dataNonempty runs, so it never holds the zero
     * points dataNonempty synthesizes.
     */
    private final List<MoodChartDataEntity> dataAVGEntities = new ArrayList<>();//平均数据

    // 图表拼装数据
    private float pointX = 46.0f; // 横坐标位置
    /**
     * Top pixel offset added to every y in calculationPosition; a value of 100 lands exactly here.
     */
    private final float pointY = 48.0f;
    /**
     * Right pixel bound; initConfig overwrites it and pointX by graph mode and screen, then scales
     * both with AutoUtils, and calculationPosition clamps x to it.
     */
    private float pointEndX = 573.0f;
    /**
     * Equals the y calculationPosition yields for a value of 0: (100 - 0) * 4.47 + 48 = 495; the
     * calculation does not read this field.
     */
    private final float pointEndY = 495.0f;
    /**
     * Seconds since midnight of the first record, from which every x offset is measured;
     * endMatrixIndex is the same for the last record, so end minus start is the window width in
     * seconds.
     */
    private float startMatrixIndex = 0;
    private float endMatrixIndex = 0;

    /**
     * Largest absorbed value plus 0.5, capped at 100; it starts at 0, so all-zero or negative data
     * yields 0.5.
     */
    private float maxEmotionValue = 0.0f;

    /**
     * Set by dataNonempty when the caller supplied no performance records and zero-valued ones
     * were generated.
     */
    private boolean isNULLData = false;


    /**
     * Order matters: initConfig sets the start and end that every later time conversion subtracts
     * or clamps against, and it may add records that the point builder then sees; mergeCourse
     * needs both points and course positions built first. Lists passed in may be modified, and a
     * null list fails at the first size() call.
     */
    public BabyPerformanceDataManager(List<BabyPerformanceDataEntity> performanceDataEntities,
                                      List<BabyCourseDataEntity> babyCourseDataEntities,
                                      final int screen,
                                      List<MoodChartDataEntity> dataAVGEntities, BasicGraphFragment.GraphMode dataType) {

        if (performanceDataEntities.size() != 0) {
            this.dataEntities.clear();
            this.dataEntities.addAll(performanceDataEntities);
        }

        if ((dataAVGEntities.size() == 0) && (performanceDataEntities.size() == 0)) {
            // With no data of any kind, six zero records two hours apart give the exposed copy a
            // default span from 8:00 to 18:00.
            dataEntities.add(new BabyPerformanceDataEntity(0, "2019-07-15 8:00:00"));
            dataEntities.add(new BabyPerformanceDataEntity(0, "2019-07-15 10:00:00"));
            dataEntities.add(new BabyPerformanceDataEntity(0, "2019-07-15 12:00:00"));
            dataEntities.add(new BabyPerformanceDataEntity(0, "2019-07-15 14:00:00"));
            dataEntities.add(new BabyPerformanceDataEntity(0, "2019-07-15 16:00:00"));
            dataEntities.add(new BabyPerformanceDataEntity(0, "2019-07-15 18:00:00"));
        }

        // 加入曲线
        if (dataAVGEntities.size() != 0) {
            this.dataAVGEntities.clear();
            this.dataAVGEntities.addAll(dataAVGEntities);
        }

        // 非空数据对象的初始化
        dataNonempty(performanceDataEntities, dataAVGEntities);

        // 拼装图标的大小
        initConfig(performanceDataEntities, screen, dataType);

        // 构建基准线，与起始点
        initBaseMartrixLine();

        // 设置曲线节点与课程坐标
        setBabyPerformanceDataEntities(performanceDataEntities);
        // Relies on the window from initConfig: courses are clipped to 0 .. end minus start
        // seconds.
        setBabyCourseDataEntities(babyCourseDataEntities);
        // 将课程融合到节点数据中
        mergeCourse();

        // 构建平均曲线
        initAverageLine(dataAVGEntities, performanceDataEntities);
    }


    /**
     * 构建平均数曲线
     */
    private void initAverageLine(List<MoodChartDataEntity> dataAVGEntities,
                                 List<BabyPerformanceDataEntity> performanceDataEntities) {
        List<Entry> entriesAVG = new ArrayList<>();

        for (int i = 0; i < dataAVGEntities.size(); i++) {
            // Average points outside the record window are dropped: x below 0 is before the first
            // record, x above end minus start is after the last.
            float temp = formatHourMinuteTimeIndex(dataAVGEntities.get(i).getTime());
            if ( ((temp < 0)) || ((temp > (endMatrixIndex - startMatrixIndex)))) {
                continue;
            }
            entriesAVG.add(new Entry(temp, dataAVGEntities.get(i).getNumber()));
        }

        // With at least two points on each side, the curve is pinned to the first and last record
        // times using those records' absorbed values, so the fill spans the whole window; e.g. for
        // a window of 8:00–18:00 and averages from 9:00 to 17:00, (0, first value) is prepended
        // and (36000, last value) appended. An endpoint already at that x is not duplicated.
        if ((entriesAVG.size() >= 2) && (performanceDataEntities.size() >= 2)) {
            if (entriesAVG.get(0).getX() != formatHourMinuteTimeIndex(performanceDataEntities.get(0).getDateTime())) {
                entriesAVG.add(0, new Entry(formatHourMinuteTimeIndex(performanceDataEntities.get(0).getDateTime()), performanceDataEntities.get(0).getAbsorbed()));
            }

            if (entriesAVG.get(entriesAVG.size() - 1).getX() != formatHourMinuteTimeIndex(performanceDataEntities.get(performanceDataEntities.size() - 1).getDateTime())) {
                entriesAVG.add(new Entry(formatHourMinuteTimeIndex(performanceDataEntities.get(performanceDataEntities.size() - 1).getDateTime()), performanceDataEntities.get(performanceDataEntities.size() - 1).getAbsorbed()));
            }
        }

        averageLine = new LineDataSet(entriesAVG, "average");

        averageLine.setDrawValues(false);
        averageLine.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        averageLine.setColor(Color.parseColor("#3f9eff"));
        averageLine.setDrawCircles(false);
        averageLine.setLineWidth(1.8f);
        averageLine.setDrawFilled(true);
        averageLine.setFillColor(Color.parseColor("#3f9eff"));
    }

    public LineDataSet getAverageLine() {
        return averageLine;
    }

    /**
     * Course with its span on the chart's x axis, in seconds after the first record, already
     * clipped to the window.
     */
    public static class CoursePosition extends BabyCourseDataEntity {
        private float startX;
        /**
         * Holds the clipped end x, not a span length; mergeCourse uses it as the upper bound of
         * the span.
         */
        private final float length; //后续由此来拼装路径

        /**
         * Private, so only the manager creates these, in setBabyCourseDataEntities.
         */
        private CoursePosition(String name, String startTime, String endTime, float startX, float length) {
            super(name, startTime, endTime);
            this.startX = startX;
            this.length = length;
        }

        public float getStartX() {
            return this.startX;
        }

        public void setStartX(float startX) {
            this.startX = startX;
        }

        public float getLength() {
            return this.length;
        }
    }

    public static class Position {
        // 这里将画好的圆点信息进行位置的算出，返回
        // 让入参与绘制图表的方式解耦
        private float xMpx;
        private float yMpx;

        /**
         * Pixel coordinates from calculationPosition, where a larger value gives a smaller y.
         */
        public Position(float xMpx, float yMpx) {
            this.xMpx = xMpx;
            this.yMpx = yMpx;
        }

        public float getxMpx() {
            return xMpx;
        }

        public void setxMpx(float xMpx) {
            this.xMpx = xMpx;
        }

        public float getyMpx() {
            return yMpx;
        }

        public void setyMpx(float yMpx) {
            this.yMpx = yMpx;
        }
    }

    /**
     * 构建基准线并设置其样式
     */
    public void initBaseMartrixLine() {
        List<Entry> entries = new ArrayList<>();
        // One zero point per whole second of the window, e.g. 8:00 to 18:00 gives 36000 points at
        // x 0 .. 35999; calling the method again rebuilds baseMatrixLine from the current window.
        for (int i = 0; i < (endMatrixIndex - startMatrixIndex); i++) {
            entries.add(new Entry(i, 0.0f));
        }

        baseMatrixLine = new LineDataSet(entries, "base");

        baseMatrixLine.setDrawValues(false);//数据节点的数值
        baseMatrixLine.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置为曲线，默认是折线
        baseMatrixLine.setColor(Color.parseColor("#FFFFFF"));//设置折线的颜色
        baseMatrixLine.setDrawCircles(false);//是否绘制显示数据节点
        baseMatrixLine.setLineWidth(2.0f);
        baseMatrixLine.setDrawFilled(true);
        baseMatrixLine.setFillColor(Color.parseColor("#FFFFFF"));//填充颜色
    }

    /**
     * 拼装大小
     */
    private void initConfig(List<BabyPerformanceDataEntity> performanceDataEntities,
                            final int screen, BasicGraphFragment.GraphMode dataType) {
        // Only ABSORBED and EMOTION set bounds; screen 1 selects the wider pair, any other value
        // the narrower, and other modes keep the current field values.
        switch (dataType) {
            case ABSORBED:
                if (screen == 1) { //横屏
                    pointX = (float) 46.0;
                    pointEndX = (float) 1034.0;
                } else {
                    pointX = (float) 44.0;
                    pointEndX = (float) 573.0;
                }

                break;
            case EMOTION:
                if (screen == 1) { //横屏
                    pointX = (float) 54.0;
                    pointEndX = (float) 1034.0;
                } else {
                    pointX = (float) 53.0;
                    pointEndX = (float) 573.0;
                }
                break;

            default:
                break;
        }

        // Bounds are given for a design width and converted to the device width by AutoUtils; the
        // int cast drops any fraction first.
        pointX = AutoUtils.getPercentWidthSize((int) pointX);
        pointEndX = AutoUtils.getPercentWidthSize((int) pointEndX);

        if ((null == performanceDataEntities) || (performanceDataEntities.size() == 0)) {
            return;
        }

        startMatrixIndex = castTimeIndex(performanceDataEntities.get(0).getDateTime());
        endMatrixIndex = castTimeIndex(performanceDataEntities.get(performanceDataEntities.size() - 1).getDateTime());

        // Equal first and last times give a zero-width window, which calculationPosition divides
        // by, so zero-valued records are added five minutes before and after the first one and the
        // method re-runs. E.g. one record at 9:30:00 gives 9:25:00 and 9:35:00, start 33900, end
        // 34500, a 600-second window.
        if (startMatrixIndex == endMatrixIndex) {
            Calendar mInstance = Calendar.getInstance();
            mInstance.setTime(DateTimeFromatUtil.customTimeToDate(performanceDataEntities.get(0).getDateTime(), "yyyy-MM-dd HH:mm:ss"));
            mInstance.add(Calendar.MINUTE, -5);

            performanceDataEntities.add(0, new BabyPerformanceDataEntity(
                    0, DateTimeFromatUtil.toCustomTime(mInstance.getTime(), "yyyy-MM-dd HH:mm:ss")));

            mInstance.add(Calendar.MINUTE, 10);
            performanceDataEntities.add(new BabyPerformanceDataEntity(
                    0, DateTimeFromatUtil.toCustomTime(mInstance.getTime(), "yyyy-MM-dd HH:mm:ss")));

            // The recursive call computes the bounds and maximum on the widened list; returning
            // here keeps the 0.5 from being added twice.
            initConfig(performanceDataEntities, screen, dataType);
            return;
        }

        // 确定刻度最大值
        for (BabyPerformanceDataEntity item : performanceDataEntities) {
            if (item.getAbsorbed() > maxEmotionValue) {
                maxEmotionValue = item.getAbsorbed();
            }
        }

        // A highest value of 80 gives 80.5; 99.8 gives 100.3 and is capped to 100.
        maxEmotionValue += 0.5;
        if (maxEmotionValue > 100) {
            maxEmotionValue = 100;
        }
    }

    /**
     * 将时间转换为当天从零点起的秒数
     */

    private float castTimeIndex(final String time) {
        float timeIndex = 0;
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            // Keeps only the time of day: 14:30:15 gives 14*3600 + 30*60 + 15 = 52215.
            // SimpleDateFormat parsing ignores the digit count of a numeric field here, so a
            // one-digit hour such as 8:00:00 also parses.
            timeIndex = sdf1.parse(time).getHours() * 60 * 60 + sdf1.parse(time).getMinutes() * 60 + sdf1.parse(time).getSeconds();


        } catch (ParseException e) {
            // An unparsable string is logged and yields 0, i.e. midnight.
            e.printStackTrace();
        }

        return timeIndex;
    }


    public BabyPerformanceDataManager(List<BabyPerformanceDataEntity> performanceDataEntities, List<MoodChartDataEntity> dataAVGEntities,
                                      BasicGraphFragment.GraphMode dataType) {
        // Shorter form with no courses and screen 1.
        this(performanceDataEntities, new ArrayList<>(), 1, dataAVGEntities, dataType);
    }

    public List<MoodChartDataEntity> getDataAVGEntities() {
        return this.dataAVGEntities;
    }

    public List<BabyPerformanceDataEntity> getDataEntities() {
        return this.dataEntities;
    }

    /**
     * 添加默认的数据
     */
    private void dataNonempty(List<BabyPerformanceDataEntity> performanceDataEntities,
                              List<MoodChartDataEntity> dataAVGEntities) {
        if (performanceDataEntities == null) {
            performanceDataEntities = new ArrayList<>();
        }

        if (dataAVGEntities == null) {
            dataAVGEntities = new ArrayList<>();
        }

        // With no records, two zero records bound the window: at the first and last average times
        // when there are at least two, otherwise at 8:00 and 18:00.
        if (performanceDataEntities.size() == 0) {
            if (dataAVGEntities.size() >= 2) {
                performanceDataEntities.add(new BabyPerformanceDataEntity(0, dataAVGEntities.get(0).getTime()));
                performanceDataEntities.add(new BabyPerformanceDataEntity(0, dataAVGEntities.get(dataAVGEntities.size() - 1).getTime()));
            } else {
                performanceDataEntities.add(new BabyPerformanceDataEntity(0, "2019-07-15 8:00:00"));
                performanceDataEntities.add(new BabyPerformanceDataEntity(0, "2019-07-15 18:00:00"));
            }
            isNULLData = true;
        }

        // With no average points, zero points at the first and last record times give the average
        // line its endpoints; a single record yields only one point.
        if (dataAVGEntities.size() == 0) {
            if (performanceDataEntities.size() > 0) {
                dataAVGEntities.add(new MoodChartDataEntity(0, 0, performanceDataEntities.get(0).getDateTime()));
            }

            if (performanceDataEntities.size() > 1) {
                dataAVGEntities.add(new MoodChartDataEntity(1, 0, performanceDataEntities.get(performanceDataEntities.size() - 1).getDateTime()));
            }
        }
    }

    /**
     * 设置这曲线的节点
     */
    private void setBabyPerformanceDataEntities(List<BabyPerformanceDataEntity> performanceDataEntities) {
        for (int i = 0; i < performanceDataEntities.size(); i++) {
            float temp = formatHourMinuteTimeIndex(performanceDataEntities.get(i).getDateTime());
            // Times before the first record are moved to x 0; later ones are not clamped here.
            if (temp < 0) {
                temp = 0;
            }

            // baseIndex is the record's position in entries and imgPath.
            performanceDataEntities.get(i).setBaseIndex(i);

            entries.add(new Entry(temp,
                    performanceDataEntities.get(i).getAbsorbed(), performanceDataEntities.get(i)));

            imgPath.add(performanceDataEntities.get(i).getImgUrl());
        }

        babyPerformanceDataEntities = performanceDataEntities;
    }

    public List<BabyPerformanceDataEntity> getBabyPerformanceDataEntities() {
        return this.babyPerformanceDataEntities;
    }

    /**
     * 初始化课程坐标信息
     */
    private void setBabyCourseDataEntities(List<BabyCourseDataEntity> babyCourseDataEntities) {
        for (BabyCourseDataEntity item : babyCourseDataEntities) {
            float startIndex = formatHourMinuteTimeIndex(item.getStartTime());
            float endIndex = formatHourMinuteTimeIndex(item.getEndTime());
            // 如果课程开始X与结束X坐标都小于零那么，认为是没有加入表中

            if ((startIndex < 0) && (endIndex < 0)) {
                continue;
            }

            // 若课程未在表格时间区间，则将课程标记与起始或终点坐标
            if ((startIndex > (endMatrixIndex - startMatrixIndex))
                    && (endIndex > (endMatrixIndex - startMatrixIndex))) {
                continue;
            }

            // A course overlapping an edge is clipped: with a window of 8:00–18:00, a course from
            // 7:30 to 8:40 gives start 0 and end 2400.
            if (startIndex < 0) {
                startIndex = 0;
            }

            if (endIndex > (endMatrixIndex - startMatrixIndex)) {
                endIndex = endMatrixIndex - startMatrixIndex;
            }

            // The fifth argument is the clipped end x, stored in the field named length.
            this.coursePositions.add(
                    new CoursePosition(item.getName(), item.getStartTime(), item.getEndTime()
                            , startIndex, endIndex));
        }
    }


    /**
     * 融合课程到原始数据中去
     */
    private void mergeCourse() {
        for (Entry entry : entries) {
            for (CoursePosition position : coursePositions) {
                // Bounds are inclusive; a point inside several spans keeps the name of the last
                // matching course in list order, and a point outside every span keeps its existing
                // course.
                if ((entry.getX() <= position.getLength()) && (entry.getX() >= position.getStartX())) {
                    ((BabyPerformanceDataEntity) entry.getData()).setCourse(position.getName());
                }
            }
        }
    }


    /**
     * 课程位置再度返回
     */
    public List<CoursePosition> getCoursePositions() {
        return this.coursePositions;
    }

    public LineDataSet getBaseMatrixLine() {
        return this.baseMatrixLine;
    }

    public List<Entry> getEntries() {
        return this.entries;
    }

    public List<String> getImgPath() {
        return this.imgPath;
    }


    /**
     * 扩展
     * 用于进行时间转换，转换成从一天开始的时分信息
     */
    private float formatHourMinuteTimeIndex(String dateTime) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            // Same seconds-of-day value as castTimeIndex minus startMatrixIndex, so results are
            // negative before the first record; before initConfig sets the start they are the raw
            // seconds. A parse failure gives 0, the first record's position.
            return (sdf1.parse(dateTime).getHours() * 60 * 60 + sdf1.parse(dateTime).getMinutes() * 60 + sdf1.parse(dateTime).getSeconds()) - startMatrixIndex;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0.0f;
    }

    public float getPointEndX() {
        return this.pointEndX;
    }

    public float getPointX() {
        return this.pointX;
    }

    public List<Position> calculationPosition() {
        //根据X确定坐标,根据Y值，计算高度上的相对比例
        for (Entry entry : entries) {
            // 横坐标 = 横坐标区间的总长 / 时间区间的总长 * 节点的时间位置
            float creatY = entry.getY();
            // Linear map from seconds to pixels: with pointX 100, pointEndX 600 and a 36000-second
            // window, x 18000 becomes 500 / 36000 * 18000 = 250, then 350 after adding pointX.
            float convertX = (((pointEndX - pointX)) / (endMatrixIndex - startMatrixIndex)) * entry.getX();

            // The vertical scale is fixed at 0 .. 100 and does not use maxEmotionValue.
            float mcreatY = (100 - creatY) * 4.47f;

            convertX += pointX;
            mcreatY += pointY;

            // Only x is clamped; y is not bounded.
            if (convertX > pointEndX) {
                convertX = pointEndX;
            }

            if (convertX < 0) {
                convertX = 0;
            }

            // Appends without clearing, so a second call adds another full set after the first.
            positions.add(new Position(convertX, mcreatY));
        }
        return this.positions;
    }

    /**
     * Empty until calculationPosition has run.
     */
    public List<Position> getPositions() {
        return this.positions;
    }

    public String indexTransformationTime(float index) {
        // Adds the start back to get seconds since midnight, then formats HH:mm with seconds
        // dropped: index 1800 with start 28800 gives 30600, shown as 08:30. Hours are not wrapped
        // at 24.
        float newTime = index + startMatrixIndex;

        int hour = (int) (newTime / 3600);
        int min = (int) (newTime % 3600 / 60);

        String times = hour == 0 ? "00" : hour >= 10 ? "" + String.valueOf(hour) : "0" + hour;

        times += ":";
        times += min == 0 ? "00" : min >= 10 ? String.valueOf(min) : "0" + min;

        return times;
    }

    public float getStartMatrixIndex() {
        return this.startMatrixIndex;
    }

    public float getEndMatrixIndex() {
        return this.endMatrixIndex;
    }

    public float getMaxEmotionValue() {
        return this.maxEmotionValue;
    }

    public boolean isNULLData() {
        return this.isNULLData;
    }
}
