/*
 * Renders a weekly timetable grid into an RGB_565 bitmap once, at construction. The constructor
 * rebuilds the given DataSet through convertDataSet, which adds a column of period labels, a
 * day-name header cell at the top of each day, and dash padding so every column has the same
 * length. It then sizes the bitmap from the result and calls draw. draw fills the background and
 * hands every cell to drawItem with 1-based column and row numbers. The finished image is read
 * through getCoverBitmap.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.drawingpicture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;

import com.drabedex.app.teacher.utilitys.NumberToChanaCharUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DrawTimetableManager {



    /**
     * Converted set built in the constructor and read by draw, drawRow and drawItem; its layout
     * sizes are DataSet's defaults, not values taken from the caller's set.
     */
    private  DataSet dataSet;


    private Bitmap coverBitmap; //封面

    public DrawTimetableManager(DataSet dataSet) {

        this.dataSet = convertDataSet(dataSet);

        // The size has to come from the converted set, because getDisplayHeight depends on
        // maxRowMun, which only convertDataSet fills in.
        coverBitmap = Bitmap.createBitmap(this.dataSet.getDisplayWidth(),this.dataSet.getDisplayHeight(), Bitmap.Config.RGB_565);
        draw();
    }



    private DataSet convertDataSet(DataSet data) {

        DataSet dataSet = new DataSet();

        int max = 0;
        for (RowData dat : data.data) {
            if (max < dat.getData().size()){
                max = dat.getData().size();
            }
        }
        // One extra slot for the header cell each column gets at index 0. For example, day rows of
        // 3 and 5 items give max 5 and maxRowMun 6.
        dataSet.maxRowMun = max+1;

        // The period column is added first so that drawRow places it at x = 1, the left header
        // column; its index-0 label lands in the corner cell, whose text drawItem does not draw.
        dataSet.data.add(getPeriodRowData(dataSet.maxRowMun));

        // The caller's RowData objects get the header item inserted and are reused directly, so
        // the input lists are changed in place.
        for (int i = 0; i < data.data.size(); i++) {
            // The seventh row (index 6) is labelled 星期日; every other row uses 星期 plus whatever
            // NumberToChanaCharUtil.formatFractionalPart returns for i+1.
            if ((i+1)== 7){
                data.data.get(i).getData().add(0,new ItemData("星期日"));
            }else {
                data.data.get(i).getData().add(0,new ItemData("星期"+ NumberToChanaCharUtil.formatFractionalPart(i+1)));
            }
            dataSet.getData().add(data.data.get(i));
        }




        // Pads shorter columns with "——" items up to maxRowMun so that every column fills the
        // grid. Continuing the example, the 3-item day row now holds 4 items and gets 2 dashes. No
        // size exceeds maxRowMun, because each input row had at most max items before its header
        // was added.
        for (RowData dat : dataSet.getData()) {

            if (dat.getData().size()<dataSet.maxRowMun){
                int size = dataSet.maxRowMun -dat.getData().size();
                for (int i = 0; i < size; i++) {
                    dat.getData().add(new ItemData("——"));
                }
            }
        }



        return dataSet;
    }




    /**
     * Builds the left header column with size cells, each labelled 第…节 around
     * formatFractionalPart(i), with i counting from 0.
     */
    private RowData getPeriodRowData(int size) {
        RowData rowData = new RowData();
        for (int i = 0; i < size; i++) {

            rowData.getData().add(new ItemData("第"+NumberToChanaCharUtil.formatFractionalPart(i)+"节"));
        }
        return rowData;
    }



    /**
     * Paints onto the same bitmap on every call; the background fill goes first so that cell
     * borders and text end up on top of it.
     */
    public void draw() {


        Canvas canvas = new Canvas(coverBitmap);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));


        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dataSet.background);
        canvas.drawRect(0,0,coverBitmap.getWidth(),coverBitmap.getHeight(),paint);




        drawRow(canvas);


        canvas.save();
        canvas.restore();

    }

    /**
     * Each RowData is drawn as a vertical column (x) and each ItemData inside it as a row position
     * (y), both 1-based, so the first item of every column is its header cell.
     */
    private void drawRow(Canvas canvas) {



        for (int i = 0; i < dataSet.getData().size(); i++) {


            for (int j = 0; j < dataSet.getData().get(i).getData().size(); j++) {


                drawItem(canvas,i+1,j+1,dataSet.getData().get(i).getData().get(j));

            }


        }


    }

    /**
     * Computes the cell bounds: the first row and column use the header sizes, and later ones use
     * the item sizes offset by one header. With the defaults (margin 60, height 120, headHeight
     * 100), y = 3 gives top 60 + 1*120 + 100 = 280 and bottom 400; x is computed the same way from
     * width and headWidth.
     */
    private void drawItem(Canvas canvas, int x, int y, ItemData text) {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        float top;
        float bottom;
        if (y == 1){
            top = dataSet.margin+(y-1) *dataSet.headHeight;
            bottom =  dataSet.margin+y*dataSet.headHeight;
        }else {
            top = dataSet.margin+(y-1) * dataSet.height-dataSet.height+dataSet.headHeight;
            bottom = dataSet.margin+y*dataSet.height-dataSet.height+dataSet.headHeight;
        }

        float left ;
        float right;
        if (x == 1){
            left = dataSet.margin+(x-1)*dataSet.headWidth;
            right = dataSet.margin+x*dataSet.headWidth;
        }else {
            left = dataSet.margin+(x-1)*dataSet.width-dataSet.width+dataSet.headWidth;
            right = dataSet.margin+x*dataSet.width-dataSet.width+dataSet.headWidth;
        }

        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        canvas.drawRect(new RectF(left, top, right, bottom), paint);


        // The corner cell gets a diagonal line, with 星期 right-aligned near its top edge and 课时
        // left-aligned near its bottom edge; its ItemData is ignored.
        if (x==1&&y==1) {


            Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);

            paint2.setColor(Color.BLACK);
            paint2.setStrokeWidth(1);
            paint2.setStyle(Paint.Style.STROKE);
            Path path = new Path();
            path.moveTo(left,top);
            path.lineTo(right,bottom);


            canvas.drawPath(path, paint2);




            Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);


            paint3.setTextSize(14*dataSet.zoomProportion);
            paint3.setColor(Color.BLUE);
            paint3.setFlags(Paint.FAKE_BOLD_TEXT_FLAG);


            float x1= 10*dataSet.zoomProportion;
            float y1 = 10*dataSet.zoomProportion;

            paint3.setTextAlign(Paint.Align.RIGHT);

            canvas.drawText("星期",right-x1,top+y1+10*dataSet.zoomProportion,paint3);





            paint3.setTextAlign(Paint.Align.LEFT);

            canvas.drawText("课时",left+x1,bottom-y1,paint3);


        }else {

            // Cells without text keep only their border.
            if (text==null||TextUtils.isEmpty(text.getText())){
                return;
            }

            Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            //绘制文字
            if (y==1){
                paint2.setTextSize(18*dataSet.zoomProportion);
                paint2.setFlags(Paint.FAKE_BOLD_TEXT_FLAG);


                // Places the baseline at the vertical middle plus half the text size, which
                // roughly centres the glyphs in the header row.
                float y2 = top + (bottom-top)/2+ paint2.getTextSize()
                        / 2;
                paint2.setColor(Color.BLACK);
                paint2.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text.text,left+(right-left)/2, y2, paint2);
            }



            // Period labels in the left column use 14 times zoomProportion instead of the header
            // row's 18.
            if (x==1){
                paint2.setTextSize(14*dataSet.zoomProportion);
                paint2.setFlags(Paint.FAKE_BOLD_TEXT_FLAG);


                float y2 = top + (bottom-top)/2+ paint2.getTextSize()
                        / 2;
                paint2.setColor(Color.BLACK);
                paint2.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text.text,left+(right-left)/2, y2, paint2);

            }
            // Body cells draw two lines: the text near the top of the cell and the time below it
            // at a smaller size.
            if (y!=1&&x!=1){


                float textSize = 16 * dataSet.zoomProportion;

                float centerX = left+(right-left)/2;

                paint2.setTextSize(textSize);
                float y2 = top + 40 + paint2.getTextSize()
                        / 2;

                // Padding dashes carry an empty time, so the dash alone is centred vertically.
                if (text.getText().equals("——")){
                    y2=top + (bottom-top)/2+ paint2.getTextSize()
                            / 2;
                }


                paint2.setColor(Color.BLACK);
                paint2.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text.text, centerX, y2, paint2);


                // The second baseline sits one text height plus 10 pixels below the first.
                y2 += paint2.getTextSize() + 10f;
                paint2.setTextSize(12*dataSet.zoomProportion);



                canvas.drawText(text.time, centerX, y2, paint2);


            }

        }


    }


    public Bitmap getCoverBitmap() {
        return coverBitmap;
    }




    /**
     * Holds the columns plus the layout sizes in pixels; the sizes are fixed by their initializers
     * and have no setters.
     */
    public static class DataSet{
        List<RowData> data = new ArrayList<>();
        /**
         * Must stay declared before the sizes below, because their initializers multiply by it;
         * with 2 they become margin 60, width 300, height 120, headWidth 170 and headHeight 100.
         */
        private float zoomProportion = 2;//缩放比例

        private float margin = 30*zoomProportion; //外边距
        private int background = Color.WHITE;  //背景颜色
        private float width = 150*zoomProportion; //每个item的宽度
        private float height = 60*zoomProportion; //每个item的高度
        private float headWidth = 85*zoomProportion; //表头标题的宽度
        private float headHeight = 50*zoomProportion;//表头单元格的高度
        private int maxRowMun =0;//最多几节课

        public DataSet() {

        }

        public DataSet(List<RowData> data) {
            this.data = data;
        }

        public List<RowData> getData() {
            return data;
        }



        public void setData(List<RowData> data) {
            this.data = data;
        }


        /**
         * Always allows seven day columns plus the header column and both margins, whatever the
         * number of rows: with the defaults, 120 + 7*300 + 170 = 2390.
         */
        public int getDisplayWidth(){
            return (int) (margin* 2 +8*width-width+headWidth);
        }

        /**
         * One header row, maxRowMun - 1 item rows and both margins: with maxRowMun 6, 100 + 5*120
         * + 120 = 820.
         */
        public int getDisplayHeight(){
            return (int) (maxRowMun*height+ margin* 2 -height+headHeight);
        }



        /**
         * Returns true when there are no rows or every row has zero items; any non-empty row makes
         * it false.
         */
        public boolean isEmptyData() {

            boolean empty = false;
            for (RowData rowData : data) {

                if (rowData.getData().size()==0)
                    continue;
                empty = true;
            }
            return !empty;
        }
    }
    public static class RowData{
        private List<ItemData> data = new ArrayList<>();


        public RowData() {

        }

        /**
         * Keeps the given list itself, as setData does, so later changes to it show up here.
         */
        public RowData(List<ItemData> data) {
            this.data = data;
        }

        public List<ItemData> getData() {
            return data;
        }



        public void setData(List<ItemData> data) {
            this.data = data;
        }


    }


    public static class ItemData{
        private String text;//第一行文案
        private String time; //第二行文案


        public ItemData(String text, String time) {
            setText(text);
            setTime(time);
        }

        /**
         * Used for the generated header, period and padding cells; it skips the length limit in
         * setText and sets time to an empty string.
         */
        private ItemData(String text) {
            this.text = text;
            this.time = "";
        }

        public String getText() {
            return text;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Cuts text longer than 8 characters to its first 8 plus "...", so "ABCDEFGHIJ" becomes
         * "ABCDEFGH..."; null or empty text is kept as given.
         */
        public void setText(String text) {

            if (!TextUtils.isEmpty(text)&&text.length()>8) {
                String name = text.substring(0, 8);
                text = name+"...";
            }
            this.text = text;

        }
    }

}
