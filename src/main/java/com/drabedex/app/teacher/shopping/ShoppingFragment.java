/*
 * Sets up a WebView with JavaScript and DOM storage on, then asks VirtualIdUtilitys for the
 * virtual id and loads the shop page from its callback. The page is therefore not loaded before
 * that callback runs.
 */
package com.drabedex.app.teacher.shopping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.utilitys.VirtualIdUtilitys;
import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The shop's web pages (WEB_SHOPPING) in a tab, loaded once the visitor's virtual id is known.
 */
public class ShoppingFragment extends Fragment {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.loding_b)
    AutoRelativeLayout lodingB;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping, container, false);
        unbinder = ButterKnife.bind(this, view);
        lodingB.setBackgroundColor(getResources().getColor(R.color.white));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        VirtualIdUtilitys.getVirtualId(getContext(), virtualId -> {
            // ButterKnife's unbind in onDestroyView sets webView to null, so a callback that
            // arrives after the view is gone loads nothing.
            if (webView != null) {
                webView.loadUrl(BaseUrls.WEB_SHOPPING);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, pairing with the bind in onCreateView.
        unbinder.unbind();
    }
}
