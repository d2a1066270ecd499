/*
 * Lets the user search for a school address and pick one, returning the chosen PoiItem as the
 * activity result. Text typed into the search box is debounced and passed to the presenter, which
 * answers through onDataSearch with results for the list. Tapping a result, or confirming while a
 * selection exists, packs a PoiItem into the result via saveBack. Confirming without a selection
 * shows a tips dialog whose cancel button builds an item from the first result and the typed text.
 * Edits to the text clear the selection held in ChosePoiItem.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.school;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.SchoolAddressListAdapter;
import com.drabedex.app.teacher.utilitys.ToastUtile;
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity;
import com.drabedex.app.teacher.zxiaotong3.presenter.school.SchoolAddressChoosePresenter;
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog;
import com.drabedex.app.teacher.zxiaotong3.view.school.SchoolAddressChooseView;
import com.drabedex.app.teacher.zxiaotong3.weiget.ThemeStatusBarView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SchoolAddressChooseActivity extends BaseActivity<SchoolAddressChoosePresenter> implements SchoolAddressChooseView {

    /**
     * Keys for the launch intent's extras; RESULT_POIITEM is the key used in the result intent.
     */
    public static final String CITY_NAME = "CITY_NAME";

    public static final String CITY_REGION = "CITY_REGION";

    public static final String POI_ITEM = "POI_ITEM";

    public static final String RESULT_POIITEM = "RESULT_POIITEM";

    public static final int REQUEST_CODE = 12131;

    @BindView(R.id.search_text)
    EditText searchText;

    @BindView(R.id.address_list)
    RecyclerView addressList;

    @BindView(R.id.status_bar)
    ThemeStatusBarView statusBar;

    @BindView(R.id.x_close_btn)
    ImageView xCloseBtn;

    private SchoolAddressListAdapter schoolAddressListAdapter;

    /**
     * Current selection, where null means nothing is chosen; it is set from the launch intent, a
     * list tap or the dialog, and cleared by text edits.
     */
    private PoiItem ChosePoiItem;
    private TipsDialog dialog;

    /**
     * The result comes back in onActivityResult under request code REQUEST_CODE. poiItem may be
     * null, which starts the screen with no selection.
     */
    public static void startActivity(Activity activity,String cityName,String cityRegion,PoiItem poiItem) {
        Intent intent = new Intent(activity,SchoolAddressChooseActivity.class);
        intent.putExtra(CITY_NAME,cityName);
        intent.putExtra(CITY_REGION,cityRegion);
        intent.putExtra(POI_ITEM,poiItem);
        activity.startActivityForResult(intent,REQUEST_CODE);
    }

    @Override
    protected void initializationActivity(Bundle savedInstanceState) {
        statusBarMode(true);
        statusBar.setRightText("确定");
        dialog = new TipsDialog(this);
        dialog.setContentText("为了用户能更精准获取您的机构位置，如下方搜索列表有您想要输入的详细地址，请务必选择对应信息哦~");
        dialog.setOkBtnText("我再看看");
        dialog.setCancelText("没有，继续");

        // Null when the caller passed no item; the prefill and the text-change rules below branch
        // on this.
        ChosePoiItem = getIntent().getParcelableExtra(POI_ITEM);

        dialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown only when the list is non-empty, so get(0) had an entry at
                // show time. The item keeps that result's id and location but uses the typed text
                // as both title and snippet.
                ChosePoiItem = new PoiItem(schoolAddressListAdapter.getData().get(0).getPoiId(),schoolAddressListAdapter.getData().get(0).getLatLonPoint(),searchText.getText().toString(),searchText.getText().toString());
                saveBack();
            }
        });

        statusBar.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // saveBack does not clear ChosePoiItem, so after it runs the two checks below are
                // false and only one of the three branches acts.
                if(ChosePoiItem!=null){
                    saveBack();
                }



                if(ChosePoiItem==null&&schoolAddressListAdapter.getData().size()==0){
                    ToastUtile.showText(SchoolAddressChooseActivity.this,"请选择地址");
                }

                if(ChosePoiItem==null&&schoolAddressListAdapter.getData().size()!=0){
                    dialog.show();
                }


            }
        });

        schoolAddressListAdapter = new SchoolAddressListAdapter(new ArrayList<>(),this);
        addressList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        addressList.setAdapter(schoolAddressListAdapter);
        schoolAddressListAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // setText fires the text-change mapper synchronously, which may null ChosePoiItem;
                // building the new item afterwards keeps that clearing from erasing it. Title and
                // snippet join the result's snippet and title with no separator, so snippet "X Rd"
                // and title "Y School" give "X RdY School".
                searchText.setText(schoolAddressListAdapter.getData().get(position).getSnippet());
                searchText.setSelection(searchText.getText().toString().length());
                ChosePoiItem = new PoiItem(schoolAddressListAdapter.getData().get(position).getPoiId(),schoolAddressListAdapter.getData().get(position).getLatLonPoint(),searchText.getText().toString()+schoolAddressListAdapter.getData().get(position).getTitle(),searchText.getText().toString()+schoolAddressListAdapter.getData().get(position).getTitle());
                saveBack();
            }
        });

        xCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text also passes through the text-change stream, so the selection
                // is dropped and, after the debounce, a search for the empty string still reaches
                // the presenter.
                searchText.setText("");
                schoolAddressListAdapter.setNewData(new ArrayList<>());
            }
        });

        // Snapshot of the incoming snippet, or empty. The mapper keeps an incoming selection only
        // while the text equals it; with no incoming item, every text change clears the selection.
        String finalAddressChoose = "";

        if(ChosePoiItem!=null){
            searchText.setText(ChosePoiItem.getSnippet());
            searchText.setSelection(searchText.getText().toString().length());
            finalAddressChoose = ChosePoiItem.getSnippet();
        }

        final String finalAddressChoose1 = finalAddressChoose;
        // textChanges also emits the current text on subscribe, so the prefilled snippet matches
        // the snapshot, leaves the incoming selection in place and starts an initial search after
        // the debounce.
        RxTextView.textChanges(searchText)
                .map(new Function<CharSequence, CharSequence>() {
                    @Override
                    public CharSequence apply(CharSequence charSequence) throws Exception {
                        if(charSequence.length()>0){
                            xCloseBtn.setVisibility(View.VISIBLE);
                        }else{
                            xCloseBtn.setVisibility(View.GONE);
                        }

                            if (ChosePoiItem != null && !finalAddressChoose1.equals(charSequence.toString())) {
                                ChosePoiItem = null;
                            }
                        if (TextUtils.isEmpty(finalAddressChoose1)) {
                            ChosePoiItem = null;
                        }

                        return charSequence;
                    }
                })
                    .debounce(600, TimeUnit.MILLISECONDS)
                    .map(new Function<CharSequence, String>() {
                        @Override
                        public String apply(CharSequence charSequence) throws Exception {
                            return charSequence.toString();
                        }
                    })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // debounce forwards only text left unchanged for 600 ms, so three letters
                        // typed 200 ms apart give one search for all three. It emits on RxJava's
                        // computation scheduler, so this consumer and the search request run off
                        // the main thread.
                        if(presenter==null){
                            return;
                        }
                        presenter.searchLocation(s);
                    }
                });

    }


    public void saveBack(){
        Intent intent = new Intent();
        // setResult has to come before onBackPressed finishes the activity, or the caller would
        // receive the default cancelled result with no item.
        intent.putExtra(RESULT_POIITEM,ChosePoiItem);
        setResult(Activity.RESULT_OK,intent);
        onBackPressed();
    }

    @Override
    protected int initView() {
        return R.layout.activity_school_address_choose;
    }

    @Override
    protected int pageId() {
        return 0;
    }

    @Override
    protected SchoolAddressChoosePresenter iPresenter() {
        return new SchoolAddressChoosePresenter(this);
    }

    @Override
    public void onDataSearch(ArrayList<PoiItem> poiItems) {
        // The request starts off the main thread, so results may arrive on a background thread;
        // observeOn delivers the list to the adapter on the main thread, where RecyclerView
        // updates must run.
        Observable.just(poiItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<PoiItem>>() {
            @Override
            public void accept(ArrayList<PoiItem> listPoiItems) throws Exception {
                schoolAddressListAdapter.setNewData(listPoiItems);
            }
        });

    }
}
