/*
 * Shows a share URL in a text view and copies it to the system clipboard when the copy button is
 * tapped. The field holds the URL for display and copying. The arguments bundle restores it when
 * the field is empty, as after the system recreates the fragment through its no-argument
 * constructor and restores only its arguments.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.action;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment;
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter;

public class ActionWebsiteFragment extends BaseFragment {

    @BindView(R.id.web_address_text)
    TextView webAddressText;
    @BindView(R.id.web_address_copy)
    TextView webAddressCopy;
    private String shareUrl;

    @Override
    protected BaseIPresenter iPresenter() {
        // This screen has no presenter, so the base class receives null.
        return null;
    }

    @Override
    protected int initView() {
        return R.layout.fragment_action_website;
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {

        // The field takes priority over the arguments; if both are null, setText(null) leaves the
        // text view empty and copying puts a null text on the clipboard.
        if (shareUrl == null && getArguments() != null) {
            shareUrl = getArguments().getString("shareUrl");
        }
        webAddressText.setText(shareUrl);
    }

    /**
     * Changing the URL after the view is set up updates only the field: the text view is not
     * refreshed and the argument copy keeps the old value.
     */
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * The URL is kept in a field and in the fragment arguments.
     */
    public static ActionWebsiteFragment instance(String url) {

        ActionWebsiteFragment actionWebsiteFragment = new ActionWebsiteFragment();
        actionWebsiteFragment.setShareUrl(url);
        Bundle args = new Bundle();
        args.putString("shareUrl", url);
        actionWebsiteFragment.setArguments(args);

        return actionWebsiteFragment;
    }

    @Optional
    @OnClick(R.id.web_address_copy)
    public void onViewClicked() {
        // Requires an attached fragment, since getActivity() supplies the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) getActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The first argument is the clip's label and the second the copied text, taken from the
        // field as it stands at tap time.
        ClipData clip = ClipData.newPlainText("慧拍亲子活动", shareUrl);
        clipboard.setPrimaryClip(clip);
        ToastUtile.showText(getActivity(), "已复制");
    }
}
