/*
 * Shows an ad image in a bottom-anchored, full-width dialog and turns a tap on that image into
 * navigation. The constructor inflates the layout and binds its views. show(AdInfoBean) then
 * stores the ad, loads its image and sizes the window, and onViewClicked later reads the stored
 * ad. A tap on the image opens either a gift-bag screen behind a login check or a web page, and
 * every path except the login redirect ends by dismissing the dialog.
 */
package com.drabedex.app.teacher.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.BigGiftBagActivity;
import com.drabedex.app.teacher.activity.web.MultipurposeWebActivity;
import com.drabedex.app.teacher.activity.web.WebActivitySettings;
import com.drabedex.app.teacher.bean.AdInfoBean;
import com.drabedex.app.teacher.login.LoginActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;

public class HomeAdDialog extends Dialog {


    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.recrpop_click)
    View recrpopClick;
    private final Activity mActivity;
    /**
     * Set only by show(AdInfoBean), and clicks read it, so clicks depend on the dialog having been
     * shown through that overload rather than plain show().
     */
    private AdInfoBean adInfoBean;

    public HomeAdDialog(Activity context) {
        super(context, R.style.picture_preview);
        this.mActivity = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_ad, null);
        setContentView(view);
        // Binding goes through the generated binding's (target, View) constructor, which also
        // routes the three clickable views to onViewClicked.
        ButterKnife.bind(this, view);

    }

    public void show(AdInfoBean adInfoBean) {
        super.show();
        this.adInfoBean = adInfoBean;
        Glide.with(getContext()).load(adInfoBean.getData().getImgUrl()).into(imgCover);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();

        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height=WindowManager.LayoutParams.WRAP_CONTENT;
        // Zeroing the decor view's padding lets the MATCH_PARENT width reach the screen edges
        // instead of stopping at whatever padding the dialog style gives the window.
        View decorView = getWindow().getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        getWindow().setAttributes(attributes);

    }


    @Optional
    @OnClick({R.id.img_close, R.id.img_cover, R.id.recrpop_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_cover:
                // With tag 1 the target is the gift-bag screen, which needs both ids; if either is
                // null nothing opens and the dialog just closes below.
                if (adInfoBean.getData().getJumpintag() == 1) {
                    if (adInfoBean.getData().getJumpinone() != null && adInfoBean.getData().getJumptwoid() != null) {
                        if (!MySPreferences.getBoolean("login")){
                            getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                            // keep the dialog open while the user logs in
                            return;
                        }else {
                            BigGiftBagActivity.startActivity(getContext(), adInfoBean.getData().getJumptwoid(), adInfoBean.getData().getJumpinone());
                        }
                    }
                }else {
                    // Any other tag opens the getHight() value as a page in the multipurpose web
                    // screen, and does nothing when that value is empty.
                    if (adInfoBean!=null&&!TextUtils.isEmpty(adInfoBean.getData().getHight())){
                        MultipurposeWebActivity.startActivity(mActivity).openNewPage(adInfoBean.getData().getHight(), new WebActivitySettings());
                    }
                }
                break;
            case R.id.img_close:
                break;
            case R.id.recrpop_click:
                break;
        }
        dismiss();
    }
}
