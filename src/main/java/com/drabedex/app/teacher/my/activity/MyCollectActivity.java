/*
 * Shows the signed-in user's collected items in a list and lets the user open them or delete them.
 * initView binds the views, builds the adapter over the shared data list, registers listeners and
 * then calls initData, which loads up to 50 items in a single POST. Tapping a row opens a detail
 * screen chosen by the row's type. In edit mode the user selects rows, one at a time or all at
 * once, and Delete sends one server request per row while changing the local list at once. The
 * flags isCompile (edit mode), isChoose (all selected) and isEmpty (load gave nothing) steer the
 * click handlers.
 */
package com.drabedex.app.teacher.my.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.activity.StatisticsActivity;
import com.drabedex.app.teacher.bean.CompileItem;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.http.Urls;
import com.drabedex.app.teacher.my.adapter.MyCollectRecyclerAdapter;
import com.drabedex.app.teacher.my.bean.CollectBean;
import com.drabedex.app.teacher.my.bean.StartBean;
import com.drabedex.app.teacher.read.ReadDetailActivity;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.utilitys.tokenUtilitys;
import com.drabedex.app.teacher.utilitys.utile;
import com.drabedex.app.teacher.video.VideoActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends StatisticsActivity implements View.OnClickListener {
    private static final String TAG = "MyCollectActivity";
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * The same list instance is handed to the adapter, so every later change is made in place
     * (add, clear, addAll) and followed by a notify call.
     */
    private ArrayList<MultiItemEntity> data;
    private MyCollectRecyclerAdapter adapter;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.compile)
    TextView compile;
    @BindView(R.id.ll_all_choose)
    AutoLinearLayout allChoose;
    @BindView(R.id.img_is_checked)
    ImageView imgChexked;
    @BindView(R.id.tv_is_checked)
    TextView tvChexked;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.img_more)
    ImageView img_more;
    @BindView(R.id.rl_bottom)
    AutoRelativeLayout rlBottom;
    /**
     * True while every row is selected. It is set by the select-all row, by the last single
     * selection that completes the set, and cleared by any deselection.
     */
    boolean isChoose = false;
    boolean isCompile = false;
    /**
     * Set when the load fails, cannot be parsed or returns no rows. Once set, the Edit button does
     * nothing.
     */
    private boolean isEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_my_collect);
        setStatistics(this);
        // The same page id goes to entranceAction here and to exitAction in onDestroy, so entry
        // and exit are recorded under one id.
        PID = 18;
        infoStatistics.entranceAction(PID);
        initView();
    }

    /**
     * Requests page 1 with a page size of 50, so at most 50 rows are shown. Rows are appended to
     * data without clearing it first. With no network it returns before the request and leaves
     * isEmpty unchanged.
     */
    private void initData() {
        String url = Urls.MY_COLLECT;
        if (!utile.isNetworkConnected(MyCollectActivity.this)){
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        HttpParams params = new HttpParams();
        // This is the stored userId; MyDeBugActivity writes -1 to it on logout.
        params.put("userId", MySPreferences.getLong("userId"));
        params.put("startPageNo", 1);
        params.put("pageSize", 50);
        OkGo.<String>post(url).params(params).execute(new AbsCallback<String>() {

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Log.e(TAG, "onSuccess: " + response.body());
                    Gson gson = new Gson();
                    CollectBean bean = gson.fromJson(response.body(), CollectBean.class);
                    if (bean.getRows() != null && bean.getRows().size() > 0) {
                        for (int i = 0; i < bean.getRows().size(); i++) {
                            // setitemType is called on each row before the row joins data, and the
                            // delete handler later switches on getItemType().
                            bean.getRows().get(i).setitemType();
                            data.add(bean.getRows().get(i));
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        isEmpty=true;
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    if (!isFinishing()){
                        Toast.makeText(MyCollectActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
                    }
                    isEmpty=true;
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                // The body is read once, in full, as a string, and that string is what onSuccess
                // gets as response.body().
                return response.body().string();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (!isFinishing()){
                    Toast.makeText(MyCollectActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                }
                isEmpty=true;
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * With no network it returns before the title, adapter, listeners and load are set up, so the
     * screen stays unpopulated.
     */
    private void initView() {
        ButterKnife.bind(this);
        setStatistics(this);
        if (!utile.isNetworkConnected(MyCollectActivity.this)){
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        String s = getIntent().getStringExtra("name");
        title.setText(s);
        // The button starts as the "Edit" label; onClick switches it to "Cancel" and back.
        compile.setText("编辑");
        compile.setTextColor(getResources().getColor(R.color.black));
        compile.setVisibility(View.VISIBLE);
        img_more.setVisibility(View.GONE);
        compile.setOnClickListener(this);
        findViewById(R.id.iv_return).setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        adapter = new MyCollectRecyclerAdapter(data);
        View layout = View.inflate(this, R.layout.custom_layout_empty, null);
        // The empty view fills the whole recycler.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The adapter shows this layout whenever data has no rows, including after a failed load.
        adapter.setEmptyView(true, layout);
        recyclerView.setAdapter(adapter);
        addListener();
        // The load runs last because its callbacks use data and adapter, which must exist by then.
        initData();
    }

    private void addListener() {
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the rl_compile child toggle selection; each row is cast both to
                // CompileItem here and to CollectBean.RowsBean elsewhere, so rows must be both.
                if (view.getId() == R.id.rl_compile) {
                    final CompileItem item = (CompileItem) data.get(position);
                    item.isDelete=!item.isDelete;
                    adapter.notifyItemChanged(position);
                    if (item.isDelete) {
                        // mark "select all" once every item is selected
                        for (int i = 0; i < data.size(); i++) {
                            // With rows [selected, unselected, selected] the loop breaks at i=1
                            // and select-all is left as it was; only when i reaches size-1 without
                            // a break are all rows selected.
                            if (!((CompileItem) data.get(i)).isDelete) {
                                break;
                            }
                            if (i==data.size()-1){
                                isChoose = true;
                                imgChexked.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_radio_style_true));
                                tvChexked.setTextColor(getResources().getColor(R.color.black));
                            }
                        }

                    } else {
                        // Deselecting any single row always clears select-all and resets its icon
                        // and text colour.
                        isChoose = false;
                        imgChexked.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_radio_style_false));
                        tvChexked.setTextColor(getResources().getColor(R.color.tab_item));
                    }
                }


            }
        });
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CollectBean.RowsBean rowsBean = (CollectBean.RowsBean) data.get(position);
                // Type 2 opens the video screen, 3 the reading detail and 4 the listening detail.
                // Any other type does nothing on tap.
                switch (rowsBean.getType()) {
                    case 2:
                        Intent intent = new Intent(MyCollectActivity.this, VideoActivity.class);
                        intent.putExtra("img", rowsBean.getImg3());
                        intent.putExtra("vodId", rowsBean.getPid());
                        startActivity(intent);
                        break;
                    case 3:
                        Intent intent1 = new Intent(MyCollectActivity.this, ReadDetailActivity.class);
                        // The reading and listening screens get pid parsed to an int, while the
                        // video screen gets pid as the raw string.
                        intent1.putExtra("contentId", Integer.parseInt(rowsBean.getPid()));

                        Log.e(TAG, "onItemClick: " + Integer.parseInt(rowsBean.getPid()));
                        startActivity(intent1);
                        break;
                    case 4:
                        Intent intent2 = new Intent(MyCollectActivity.this, HearDetailActivity.class);
                        // A price extra is put only when chargecount is non-empty and not "0". For
                        // a chargecount of "0", HearDetailActivity gets no price extra.
                        if (!TextUtils.isEmpty(rowsBean.getChargecount())&&!TextUtils.equals("0",rowsBean.getChargecount())){
                            intent2.putExtra("price",rowsBean.getChargecount());
                        }
                        intent2.putExtra("title",rowsBean.getPname());
                        intent2.putExtra("id", Integer.parseInt(rowsBean.getPid()));
                        Log.e(TAG, "onItemClick: " + rowsBean.getPid() + ":" + rowsBean.getPname());
                        startActivity(intent2);
                        break;
                }
            }
        });
        allChoose.setOnClickListener(this);
        delete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.compile:
                // After an empty or failed load, edit mode cannot be entered.
                if (isEmpty){
                    return;
                }
                if (!isCompile) {
                    // With no rows, the mode and label still toggle, but the break skips
                    // notifyDataSetChanged since there is nothing to redraw.
                    if (data.size() == 0) {
                        compile.setText("取消");
                        rlBottom.setVisibility(View.VISIBLE);
                        isCompile = !isCompile;
                        break;
                    }
                    for (int i = 0; i < data.size(); i++) {
                        CompileItem compileItem = (CompileItem) data.get(i);
                        // Every row is flagged for edit mode. The flags are cleared again on
                        // Cancel below.
                        compileItem.isCompile = true;
                    }
                    compile.setText("取消");
                    rlBottom.setVisibility(View.VISIBLE);
                    isCompile = !isCompile;
                } else {
                    if (data.size() == 0) {
                        compile.setText("编辑");
                        rlBottom.setVisibility(View.GONE);
                        isCompile = !isCompile;
                        break;
                    }
                    for (int i = 0; i < data.size(); i++) {
                        CompileItem compileItem = (CompileItem) data.get(i);
                        compileItem.isCompile = false;
                    }
                    compile.setText("编辑");
                    rlBottom.setVisibility(View.GONE);
                    isCompile = !isCompile;
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.ll_all_choose:
                // showChoose reads isChoose before it is flipped, so it applies the new state. If
                // isChoose is false, all rows become selected and isChoose then becomes true.
                showChoose();
                isChoose = !isChoose;
                adapter.notifyDataSetChanged();
                break;
            case R.id.delete:
                // In the select-all state every row is sent for deletion, whatever its own
                // isDelete flag. The list is then emptied at once, without waiting for the server
                // replies.
                if (isChoose){
                    for (int i=0; i < data.size(); i++) {
                        CollectBean.RowsBean item = (CollectBean.RowsBean) data.get(i);
                        // The endpoint and parameter name depend on the item type: 2 uses key
                        // "id", 3 uses "collectionId" and 4 uses "Cid". For another type no
                        // request is sent.
                        switch (item .getItemType()) {
                            case 2:
                                deleteCollect(Urls.DELETE_COLLECT_VIDEO,"id",item.getId()+"");
                                break;
                            case 3:
                                deleteCollect(Urls.DELETE_COLLECT_READ,"collectionId",item.getId()+"");
                                break;
                            case 4:
                                deleteCollect(Urls.DELETE_COLLECT_HEAR,"Cid",item.getId()+"");
                                break;
                        }

                    }
                    data.clear();
                    adapter.notifyDataSetChanged();
                } else{
                    // keep unselected items, delete the selected ones on the server
                    final List<MultiItemEntity> transitionList = new ArrayList<>();
                    for (int i=0; i < data.size(); i++) {
                        // A selected row of a type other than 2, 3 or 4 is dropped from the list
                        // without any request.
                        if (((CompileItem) data.get(i)).isDelete) {
                            CollectBean.RowsBean item = (CollectBean.RowsBean) data.get(i);
                            switch (item .getItemType()) {
                                case 2:
                                    deleteCollect(Urls.DELETE_COLLECT_VIDEO,"id",item.getId()+"");
                                    break;
                                case 3:
                                    deleteCollect(Urls.DELETE_COLLECT_READ,"collectionId",item.getId()+"");
                                    break;
                                case 4:
                                    deleteCollect(Urls.DELETE_COLLECT_HEAR,"Cid",item.getId()+"");
                                    break;
                            }
                        } else {
                            transitionList.add(data.get(i));
                        }
                    }

                    // The list is rebuilt from the unselected rows before any reply arrives. For
                    // example, 5 rows with 2 selected give 2 requests and leave 3 rows.
                    data.clear();
                    data.addAll(transitionList);
                    adapter.notifyDataSetChanged();
                }



                break;
            default:
                break;
        }
    }
    /**
     * Sends one POST for a single item, tagged with this activity. The reply only produces a
     * toast; the list has already been changed by the caller.
     */
    public void deleteCollect(String url,String key,String value){
        if (!utile.isNetworkConnected(MyCollectActivity.this)){
            Toast.makeText(this, "当前无网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // The tag lets onDestroy cancel deletions still pending when the screen closes.
        OkGo.<String>post(url).params(key,value).tag(this).execute(new AbsCallback<String>() {

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    Gson gson = new Gson();
                    StartBean bean = gson.fromJson(response.body(), StartBean.class);
                    Log.e(TAG, "onSuccess: " + bean.getMsg()+":"+response.body());
                    // The status arrives as a string in msg. "316" hands off to
                    // tokenUtilitys.ColseAPP and skips the toast; only "200" shows success, and
                    // any other value shows a failure toast.
                    if (TextUtils.equals("316", bean.getMsg())) {
                        tokenUtilitys.ColseAPP(MyCollectActivity.this);
                        return;
                    }
                    if (TextUtils.equals("200", bean.getMsg())){
                        if (!isFinishing()){
                            Toast.makeText(MyCollectActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                        }
                    } else if (!isFinishing()) {
                        Toast.makeText(MyCollectActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    if (!isFinishing()){
                        Toast.makeText(MyCollectActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
                    }

                }

            }

            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e(TAG, "onError: " );
                if (!isFinishing()){
                    Toast.makeText(MyCollectActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Sets every row's isDelete to the opposite of isChoose and swaps the radio icon and text
     * colour. It neither flips isChoose nor notifies the adapter; onClick does both afterwards.
     */
    public void showChoose() {
        if (!isChoose) {
            imgChexked.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_radio_style_true));
            tvChexked.setTextColor(getResources().getColor(R.color.black));
            for (int i = 0; i < data.size(); i++) {
                CompileItem compileItem = (CompileItem) data.get(i);
                compileItem.isDelete = true;
            }
        } else {
            imgChexked.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_radio_style_false));
            tvChexked.setTextColor(getResources().getColor(R.color.tab_item));
            for (int i = 0; i < data.size(); i++) {
                CompileItem compileItem = (CompileItem) data.get(i);
                compileItem.isDelete = false;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only tagged requests, the deletions, are cancelled here; the load in initData is sent
        // without a tag.
        OkGo.getInstance().cancelTag(this);
        infoStatistics.exitAction(PID);
    }
}
