/*
 * Builds picker configurations for the media selectors. commonStyle creates a new shared look on
 * each call, covering slide animations, the title bar, the bottom bar and the select button. The
 * image and video builders open a gallery in multi-select mode with that style and the Glide
 * engine. The single variants reuse them and then narrow the settings.
 */
package com.drabedex.app.teacher.utils.wrapper.media;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelectionPreviewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.wangqing.huipai.R;

class LpsModels {

    /**
     * A new style object is made per call, so changes to one picker never affect another.
     */
    private static PictureSelectorStyle commonStyle() {

        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        // 窗口动画
        selectorStyle.setWindowAnimationStyle(new PictureWindowAnimationStyle(R.anim.slide_in_from_right,
                R.anim.slide_out_to_right));
        // 标题栏
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setAlbumTitleRelativeLeft(true); // 相册标题靠左显示
        titleBarStyle.setHideCancelButton(true); // 是否隐藏标题栏返回键--取消按钮
        selectorStyle.setTitleBarStyle(titleBarStyle);
        // 底部栏
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        // 0xFFFFFFFF is opaque white in ARGB.
        bottomNavBarStyle.setBottomPreviewSelectTextColor(0xFFFFFFFF); // 底部预览选择文字颜色
        bottomNavBarStyle.setCompleteCountTips(false); // 是否显示完成数量提示
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        // 选择键
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectTextColor(0xFFFFFFFF); // 选择框文字颜色
        selectMainStyle.setSelectNormalText("请选择"); // 选择框普通文字
        // The library fills the two integer placeholders, for example 2 and 9 give 完成(2/9).
        selectMainStyle.setSelectText("完成(%1$d/%2$d)"); // 选择框选中文字
        selectMainStyle.setCompleteSelectRelativeTop(true); // 完成按钮位于顶部
        selectMainStyle.setPreviewSelectRelativeBottom(true); // 预览选择位于底部
        selectorStyle.setSelectMainStyle(selectMainStyle);

        return selectorStyle;
    }

    public static PictureSelectionModel multiImage(PictureSelector selector) {
        return selector.openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.MULTIPLE) // 设置为多选
                .setDefaultAlbumName("全部图片")
                .isOpenClickSound(false)
                .isOriginalSkipCompress(true)  // 是否直接使用原图，跳过压缩处理
                .isFastSlidingSelect(true) // 是否开启滑动选择
                .isDisplayCamera(false) // 是否显示拍照按钮
                .setSelectorUIStyle(commonStyle())
                .setSelectedData(null)
                .setImageEngine(LpsGlideEngine.createGlideEngine());
    }

    public static PictureSelectionModel singleImage(PictureSelector selector) {
        // Applied after multiImage's settings, so the maximum of 1 and SINGLE mode replace the
        // multi-select defaults.
        return multiImage(selector).setMaxSelectNum(1).setSelectionMode(SelectModeConfig.SINGLE);
    }

    public static PictureSelectionModel multiVideo(PictureSelector selector) {
        // Same setup as multiImage except for the video MIME filter and album name.
        return selector.openGallery(SelectMimeType.ofVideo())
                .setSelectionMode(SelectModeConfig.MULTIPLE) // 设置为多选
                .setDefaultAlbumName("全部视频")
                .isOpenClickSound(false)
                .isOriginalSkipCompress(true)  // 是否直接使用原图，跳过压缩处理
                .isFastSlidingSelect(true) // 是否开启滑动选择
                .isDisplayCamera(false) // 是否显示拍照按钮
                .setSelectorUIStyle(commonStyle())
                .setSelectedData(null)
                .setImageEngine(LpsGlideEngine.createGlideEngine());
    }

    public static PictureSelectionModel singleVideo(PictureSelector selector) {
        // Same narrowing as singleImage, applied over the video defaults.
        return multiVideo(selector).setMaxSelectNum(1).setSelectionMode(SelectModeConfig.SINGLE);
    }

    public static PictureSelectionPreviewModel preview(PictureSelector selector) {
        // Preview only needs the image engine; no selection or style settings are applied.
        return selector.openPreview()
                .setImageEngine(LpsGlideEngine.createGlideEngine());

    }

}
