/*
 * Loads a remote face photo into an ImageView so that the crop centres on the detected face,
 * optionally blurred and with rounded corners. The caller passes a FaceBoxProvider whose face box
 * JSON and image size strings are turned into a relative focus point by calcRelativeFocusPoint.
 * That point feeds CustomFocusCrop, which runs after a cross-fade and before any blur. The
 * watermark action is stripped from the URL before loading. Placeholder and error drawables are
 * attached to the request.
 */
package com.drabedex.app.teacher.utils.image

import android.graphics.PointF
import android.widget.ImageView

import com.google.gson.Gson
import com.library.app.image.loader.ext.ImageConfigurators
import com.library.app.image.loader.ext.ImageLoaders
import com.library.app.image.loader.glide.configurator.wrapper.Placeholder
import com.library.app.utils.ResUtils
import com.library.app.utils.ViewUtils
import com.wangqing.huipai.R
import com.drabedex.app.teacher.ui.common.drawable.FaceImageErrorDrawable
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.FaceBoxEntity

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * 提供图片展示相关帮助方法
 */
object FaceImageUtils {


    @JvmStatic
    fun loadImage(imageView: ImageView, entity: FaceBoxProvider?) {
        // Blur radius 0 turns blur off, and a round radius of -1 leaves the view's current
        // clipping as it is.
        loadImage(imageView, 0, -1f, entity)
    }

    @JvmStatic
    fun loadImage(imageView: ImageView, roundRadiusInDp: Float, entity: FaceBoxProvider?) {
        loadImage(imageView, 0, roundRadiusInDp, entity)
    }

    @JvmStatic
    fun loadImage(imageView: ImageView, entity: FaceBoxProvider?, blurRadius: Int) {
        loadImage(imageView, blurRadius, -1f, entity)
    }

    @JvmStatic
    fun loadImage(imageView: ImageView, blurRadius: Int, roundRadiusInDp: Float, entity: FaceBoxProvider?) {
        // A positive radius clips to a rounded rect in dp, and zero removes any outline clipping.
        // A negative value leaves an earlier setting in place, so a recycled view keeps its old
        // corners.
        if (roundRadiusInDp > 0f) {
            ViewUtils.clipToRoundRect(imageView, ResUtils.dp2px(imageView.context, roundRadiusInDp).toFloat())
        } else if (roundRadiusInDp == 0f) {
            imageView.outlineProvider = null
            imageView.clipToOutline = false
        }
        val blurTransformation = if (blurRadius > 0) {
            BlurTransformation(blurRadius, 2)
        } else null
        // A null entity yields the centre point (0.5, 0.5), so the crop then behaves like a
        // centred crop.
        val keyPoint = calcRelativeFocusPoint(entity?.faceImageBoxJson, entity?.faceImageWidth, entity?.faceImageHeight)
        val transformed = if (blurTransformation != null) {
            ImageConfigurators.transform(ImageConfigurators.drawableCrossFade(), CustomFocusCrop(keyPoint), blurTransformation)
        } else {
            ImageConfigurators.transform(ImageConfigurators.drawableCrossFade(), CustomFocusCrop(keyPoint))
        }
        val configurator = ImageConfigurators.placeholderAndError(
            transformed,
            Placeholder.Builder()
            .placeholderResId(R.drawable.shape_aia_replace_bg)
                .error(FaceImageErrorDrawable(imageView.context))
        )

        // The URL is passed through removeWatermark first, so the watermark action never reaches
        // the loader.
        ImageLoaders.def().loadRemote(imageView, ImageUrlUtils.removeWatermark(entity?.faceImageUrl)?:"", configurator)
    }

    @JvmStatic
    fun calcRelativeFocusPoint(faceRectJson: String?, imageWidth: String?, imageHeight: String?): PointF {
        // Gson returns null for null JSON, and the overload below then falls back to the centre
        // point.
        val faceRect = Gson().fromJson(faceRectJson, FaceBoxEntity::class.java)
        return calcRelativeFocusPoint(faceRect, imageWidth, imageHeight)
    }

    @JvmStatic
    fun calcRelativeFocusPoint(faceRect: FaceBoxEntity?, imageWidth: String?, imageHeight: String?): PointF {
        // Missing data, a zero width or height, and an unparsable number all give the centre (0.5,
        // 0.5).
        if (faceRect == null || imageWidth == null || imageHeight == null) {
            return PointF(0.5f, 0.5f)
        }
        return try {
            val imageWidthNum = imageWidth.toFloat()
            val imageHeightNum = imageHeight.toFloat()
            if (imageWidthNum == 0f || imageHeightNum == 0f) {
                return PointF(0.5f, 0.5f)
            }
            // The result is the face centre as a fraction of image size. Example: left 100, width
            // 200, image width 1000 gives (100 + 100) / 1000 = 0.2.
            val midX = (faceRect.left + faceRect.width / 2.0) / imageWidthNum
            val midY = (faceRect.top + faceRect.height / 2.0) / imageHeightNum
            PointF(midX.toFloat(), midY.toFloat())
        } catch (ex: Exception) {
            PointF(0.5f, 0.5f)
        }
    }

    /**
     * Width and height are strings and are parsed with toFloat when the focus point is computed.
     */
    interface FaceBoxProvider {
        val faceImageBoxJson: String?
        val faceImageWidth: String?
        val faceImageHeight: String?
        val faceImageUrl: String?
    }

}
