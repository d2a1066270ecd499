/*
 * Stamps the date in the top-left corner and the time in the top-right corner of a copy of a
 * bitmap, with the text size scaled to the image. The paint is built once for each instance, and
 * draw overwrites its textSize on every call.
 */
package com.drabedex.app.teacher.utilitys

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.util.Date

class WatermarkBitmap {
    val watermarkText: Paint by lazy {
        Paint().apply {
            isAntiAlias = true//文字抗锯齿
            strokeWidth = 5f//画笔的粗细
            style = Paint.Style.FILL//填充样式
            textAlign = Paint.Align.LEFT//文字的对齐属性，此处为左对齐
            textSize = 30f//字体大小
            isFakeBoldText = false//设置字体是否为粗体
            color = Color.WHITE
        }
    }

    fun draw(bitmap: Bitmap, date: Date): Bitmap {
        // The text size grows with the image: a 1300x650 bitmap gives 1950 / 65 = 30px.
        watermarkText.textSize = (bitmap.width + bitmap.height) / 65f

        // Drawing goes onto a new RGB_565 copy, so the input bitmap stays unmarked and the result
        // carries no alpha.
        val newBitmap = bitmap.copy(Bitmap.Config.RGB_565, true)
        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        // The baseline sits one text height below a 50px margin, so the text's top lands near y =
        // 50.
        canvas.drawText(DateTimeFromatUtil.toCustomTime(date, "yyyy-MM-dd"), 50f, 50f + watermarkText.textSize, watermarkText)
        // The time starts at five text sizes plus 50px from the right edge. For example, a width
        // of 1000 and a size of 30 gives x = 1000 - 150 - 50 = 800.
        canvas.drawText(DateTimeFromatUtil.toCustomTime(date, "HH:mm:ss"), (bitmap.width - watermarkText.textSize * 5 - 50f), 50f + watermarkText.textSize, watermarkText)
        canvas.save()
        canvas.restore()
        return newBitmap
    }

}
