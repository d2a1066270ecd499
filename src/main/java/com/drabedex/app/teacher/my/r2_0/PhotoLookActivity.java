/*
 * Shows one image from the PATH extra in a PhotoView and lets the user replace it with a single
 * picked image. The picked file is copied into the app's private external cache, and the copied
 * path is written back into the launch intent under PATH. Every exit through onBackPressed returns
 * that intent with RESULT_OK, so the caller receives either the original or the new path together
 * with the untouched INDEX.
 */
package com.drabedex.app.teacher.my.r2_0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.library.app.wrapper.media.ImageMediaInfo;
import com.library.app.wrapper.media.MediaInfo;
import com.library.app.wrapper.toast.Toaster;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utils.wrapper.media.MediaSelectors;
import com.drabedex.app.teacher.utils.wrapper.media.MediaUtils;
import com.drabedex.app.teacher.utils.wrapper.storage.Storage;

import java.util.ArrayList;
import java.util.List;

public class PhotoLookActivity extends Activity implements View.OnClickListener {

    public static final String PATH = "PATH";
    public static final String INDEX = "INDEX";

    /**
     * Starts for a result under the caller's requestCode; INDEX is passed through unchanged so the
     * caller can tell which image slot came back.
     */
    public static void startActivity(Activity context, String path, int requestCode, int index) {
        Intent intent = new Intent(context, PhotoLookActivity.class);
        intent.putExtra(PATH, path);
        intent.putExtra(INDEX, index);
        Log.e("fjksdljfsdl", "startActivity: " + path);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_look);

        PhotoView photo_look = findViewById(R.id.photo_look);
        TextView xg_text = findViewById(R.id.xg_text);
        ImageView imgBack = findViewById(R.id.imgBack);
        String path = getIntent().getStringExtra(PATH);
        Glide.with(this)
                .load(path)
                .into(photo_look);
        // The back arrow and a tap on the photo both go through onBackPressed, so they return the
        // same result.
        imgBack.setOnClickListener(v -> {
            this.onBackPressed();
        });
        photo_look.setOnClickListener(this);
        xg_text.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo_look:
                this.onBackPressed();
                break;
            case R.id.xg_text:
                // A pick that did not succeed returns without changing PATH.
                MediaSelectors.singleImage(this).start(result -> {
                    if (!result.isSucceeded()) {
                        return;
                    }
                    List<ImageMediaInfo> data = result.getData();
                    ArrayList<MediaInfo> files = new ArrayList<>();
                    if (data != null) {
                        files.addAll(data);
                    }
                    // Each picked file is copied under a name built from schoolImages and the item
                    // name. On success only the first copied path replaces PATH, and the page
                    // exits; on failure the stack trace is printed and a toast shown, while the
                    // page stays open.
                    MediaUtils.copyPublicFilesToPrivateFiles(files, item -> Storage.Private.External.Cache.schoolImages(item.getName()).get(), paths -> {
                                if (paths == null || paths.isEmpty()) {
                                    return;
                                }
                                getIntent().putExtra(PATH, paths.get(0));
                                onBackPressed();
                            },
                            e -> {
                                e.printStackTrace();
                                Toaster.show("操作失败");
                            });
                });
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Each exit through here reports RESULT_OK with the launch intent, so the caller gets PATH
        // and INDEX whether or not the image was replaced.
        setResult(RESULT_OK, getIntent());
        super.onBackPressed();
    }
}
