/*
 * Copies public media into app-private files off the main thread and reports the resulting private
 * paths back on the main thread. getPublicFileUri turns each MediaInfo into a Uri.
 * copyPublicFilesToPrivateFiles passes the list, that mapper and the caller's target-file mapper
 * to PublicFileUtils inside an RxJava Observable subscribed on the io scheduler and observed on
 * the main thread. The single-item method wraps one MediaInfo in a list and hands its caller only
 * the first path of the result.
 */
package com.drabedex.app.teacher.utils.wrapper.media;

import android.net.Uri;

import com.library.app.wrapper.media.MediaInfo;
import com.library.app.wrapper.storage.PublicFileUtils;
import com.library.app.wrapper.utils.Consumer;
import com.library.app.wrapper.utils.Function;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaUtils {

    public static final Function<MediaInfo, Uri> getPublicFileUri = mediaInfo -> {
        String path = mediaInfo.getUri();
        return path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
    };

    public static void copyPublicFilesToPrivateFiles(List<MediaInfo> list, Function<MediaInfo, File> toPrivateFile, final Consumer<ArrayList<String>> onFinish, final Consumer<Throwable> onError) {
        // An exception thrown by the copy inside create() reaches onError instead of onNext, so
        // onFinish only ever receives a finished list.
        Observable.<ArrayList<String>>create(emitter -> {
            ArrayList<String> privatePathList = PublicFileUtils.copyPublicFilesToPrivateFiles(list, getPublicFileUri, toPrivateFile);
            emitter.onNext(privatePathList);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ArrayList<String> privatePathList) {
                        // Both callbacks are optional in this method; a null one just drops that
                        // result.
                        if (onFinish != null) {
                            onFinish.accept(privatePathList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (onError != null) {
                            onError.accept(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static void copyPublicFileToPrivateFile(MediaInfo mediaInfo, Function<MediaInfo, File> toPrivateFile, Consumer<String> onFinish, Consumer<Throwable> onError) {
        ArrayList<MediaInfo> list = new ArrayList<>();
        list.add(mediaInfo);
        copyPublicFilesToPrivateFiles(list, toPrivateFile, paths -> {
            // onFinish is called here without a null check, so this method needs a non-null
            // onFinish even though onError may still be null.
            onFinish.accept(paths.get(0));
        }, onError);
    }
}
