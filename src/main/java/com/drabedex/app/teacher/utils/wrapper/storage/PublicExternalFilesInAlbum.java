/*
 * Builds PublicFileFactory objects for images and videos saved to the shared album under the app
 * directory name set in the static block. Each method picks a MediaType and a filename for
 * appSpecifiedBuilder, then wraps the builder with file(), or with files() for a list. Many names
 * mix in the millisecond time, a random UUID or an index so they vary between calls, and some
 * builders also set alwaysCreateNewFile(true). newTimedImage and newUuidImage go one step further
 * and return the resolved PublicFile after needWrite().
 */
package com.drabedex.app.teacher.utils.wrapper.storage;

import com.library.app.wrapper.storage.MediaType;
import com.library.app.wrapper.storage.PublicFile;
import com.library.app.wrapper.storage.PublicFileCompact;
import com.library.app.wrapper.storage.PublicFileFactory;
import com.library.app.wrapper.storage.PublicFilesFactory;
import com.library.app.wrapper.storage.base.BasePublicExternalFilesInAlbum;
import com.library.app.wrapper.utils.Function2;

import java.util.List;
import java.util.UUID;

public class PublicExternalFilesInAlbum extends BasePublicExternalFilesInAlbum {
    static {
        // Runs once when this class is initialised, which happens before the first call to any
        // static method it declares, including calls made through the
        // Storage.Public.External.Files.Album alias.
        setAppSpecifiedDirName("huipai");
    }

    public static PublicFileFactory<PublicFileCompact> poster(int index) {
        // Only the index varies, so poster 0 always maps to "poster_0.png".
        return file(appSpecifiedBuilder(MediaType.PICTURE, "poster_" + index + ".png"));
    }

    public static PublicFileFactory<PublicFileCompact> fsdImage(int index) {
        String filename = "fsd_" + System.currentTimeMillis() + "_" + index + ".jpg";
        return file(appSpecifiedBuilder(MediaType.PICTURE, filename));
    }

    public static PublicFileFactory<PublicFileCompact> fsdImage(int index, String imgUrl) {
        // The query string is stripped and the extension is taken from the last dot of the last path
        // segment, with ".jpg" as the default. For example, "img/a.webp?s=1" with index 2 gives "fsd_<millis>_2.webp".
        String path = imgUrl.split("\\?")[0];
        int i = path.lastIndexOf(".");
        String ext;
        // A dot inside a directory name is ignored: in "img.v2/a" the dot comes before the last
        // slash, so the name ends in ".jpg".
        if (i > path.lastIndexOf("/")) {
            ext = path.substring(i);
        } else {
            ext = ".jpg";
        }
        String filename = "fsd_" + System.currentTimeMillis() + "_" + index + ext;
        return file(appSpecifiedBuilder(MediaType.PICTURE, filename));
    }

    public static PublicFileFactory<PublicFileCompact> fsdVideo(int index, String videoUrl) {
        // Same extension rule as fsdImage(int, String), but the default is ".mp4" and the file is
        // built as VIDEO.
        String path = videoUrl.split("\\?")[0];
        int i = path.lastIndexOf(".");
        String ext;
        if (i > path.lastIndexOf("/")) {
            ext = path.substring(i);
        } else {
            ext = ".mp4";
        }
        String filename = "fsd_" + System.currentTimeMillis() + "_" + index + ext;
        return file(appSpecifiedBuilder(MediaType.VIDEO, filename));
    }

    public static PublicFileFactory<PublicFileCompact> activityQinZiQrCode() {
        return file(appSpecifiedBuilder(MediaType.PICTURE, "慧拍亲子公众号.jpg").alwaysCreateNewFile(true));
    }

    public static PublicFileFactory<PublicFileCompact> drabedexQR() {
        return file(appSpecifiedBuilder(MediaType.PICTURE, "drabedexQR.jpg").alwaysCreateNewFile(true));
    }

    public static PublicFileFactory<PublicFileCompact> dalbeNorWx() {
        return file(appSpecifiedBuilder(MediaType.PICTURE, "dalbenor_wx.jpg").alwaysCreateNewFile(true));
    }

    public static <T> PublicFilesFactory<PublicFileCompact> images(List<T> list, Function2<Integer, T, String> infoToFilename) {
        // Each element and its position go to the caller's mapper, so element 0 gets
        // infoToFilename.apply(0, t) as its PICTURE filename.
        return files(list, (index, t) -> appSpecifiedBuilder(MediaType.PICTURE, infoToFilename.apply(index, t)));
    }

    public static PublicFile newTimedImage(int index) {
        String filename = System.currentTimeMillis() + "_" + index + ".jpg";
        // needWrite().get() resolves the file at once, so the caller gets a PublicFile rather than
        // a factory.
        return file(appSpecifiedBuilder(MediaType.PICTURE, filename).alwaysCreateNewFile(true)).needWrite().get();
    }

    public static PublicFile newUuidImage() {
        String filename = UUID.randomUUID().toString() + ".jpg";
        return file(appSpecifiedBuilder(MediaType.PICTURE, filename).alwaysCreateNewFile(true)).needWrite().get();
    }

    public static PublicFileFactory<PublicFileCompact> timetableX() {
        return file(appSpecifiedBuilder(MediaType.PICTURE, "Timetable_x_.jpg").alwaysCreateNewFile(true));
    }

    public static PublicFileFactory<PublicFileCompact> schoolQrCode() {
        return file(appSpecifiedBuilder(MediaType.PICTURE, "schoo_code_qr_" + System.currentTimeMillis() + ".jpg").alwaysCreateNewFile(true));
    }

    public static PublicFileFactory<PublicFileCompact> posterExamine(int month, int page, String category) {
        // Month, time, page and category are joined with no separator before the category, so
        // month 3, page 2 and category "A" give "3_<millis>_2A.jpg".
        String filename = month + "_" + System.currentTimeMillis() + "_" + page + category + ".jpg";
        return file(appSpecifiedBuilder(MediaType.PICTURE, filename));
    }

    public static PublicFileFactory<PublicFileCompact> webImage() {
        String filename = UUID.randomUUID().toString() + ".jpg";
        return file(appSpecifiedBuilder(MediaType.PICTURE, filename).addPath("WebDownload"));
    }

    public static PublicFileFactory<PublicFileCompact> studentReportImage(String studentName, Integer year, Integer month) {
        // The Integer year and month are concatenated as text, so a null one appears as "null" in
        // the name.
        String filename = "总结报告_" + studentName + "_" + year + "年" + month + "月_" + System.currentTimeMillis() + ".jpg";
        return file(appSpecifiedBuilder(MediaType.PICTURE, filename).alwaysCreateNewFile(true));
    }

    public static PublicFileFactory<PublicFileCompact> huiPaiMiniProgramQrCode(String name) {
        String filename = "慧拍小程序_" + name + ".jpg";
        return file(appSpecifiedBuilder(MediaType.PICTURE, filename).alwaysCreateNewFile(true));
    }

    public static PublicFileFactory<PublicFileCompact> aiCameraPhoto(String filename) {
        // The caller's filename is used unchanged, and the file is built as DCIM media rather than
        // PICTURE.
        return file(appSpecifiedBuilder(MediaType.DCIM, filename).alwaysCreateNewFile(true));
    }

    public static PublicFileFactory<PublicFileCompact> videoFile(int index, String videoUrl) {
        // Same extension rule as fsdVideo, with a "file_" prefix and alwaysCreateNewFile set.
        String path = videoUrl.split("\\?")[0];
        int i = path.lastIndexOf(".");
        String ext;
        if (i > path.lastIndexOf("/")) {
            ext = path.substring(i);
        } else {
            ext = ".mp4";
        }
        String filename = "file_" + System.currentTimeMillis() + "_" + index + ext;
        return file(appSpecifiedBuilder(MediaType.VIDEO, filename).alwaysCreateNewFile(true));
    }

    public static PublicFileFactory<PublicFileCompact> customerServiceQrCode() {
        return file(appSpecifiedBuilder(MediaType.PICTURE, "慧拍客服二维码_" + System.currentTimeMillis() + ".png").alwaysCreateNewFile(true));
    }

    public static PublicFileFactory<PublicFileCompact> moonBoxImage(int boxId, String prefix, String btnTag, int timestamp) {
        // The timestamp comes from the caller, not the clock, so the same box, prefix, tag and
        // timestamp always give the same name.
        String filename = boxId + "_" + prefix + "_" + btnTag + "_" + timestamp + ".jpg";
        return file(appSpecifiedBuilder(MediaType.PICTURE, filename).alwaysCreateNewFile(true));
    }
}
