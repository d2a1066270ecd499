/*
 * Shows one of three prize lists (courses, goods or coupons) in a single ListView, chosen by a
 * mode set through the constructor or the "mode" argument. A MyPrizePresenter, given this fragment
 * as its MyprizeViewJk view, is created in onCreateView and asked to load the list for the mode.
 * Each onResume runs that load again, so a first showing requests it twice. The overridden
 * MyprizeViewJk callbacks replace the ListView's adapter and item-click handler with ones for the
 * list they receive; course and goods rows open a detail screen, while coupon rows ignore taps.
 */
package com.drabedex.app.teacher.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.http.BaseUrls;
import com.drabedex.app.teacher.hear.HearDetailActivity;
import com.drabedex.app.teacher.my.activity.CommoditySiteActivity;
import com.drabedex.app.teacher.my.adapter.MyCouponsAdapter;
import com.drabedex.app.teacher.my.adapter.MyDatacouponsAdpater;
import com.drabedex.app.teacher.my.adapter.MyPrizeCommodityAdapter;
import com.drabedex.app.teacher.my.adapter.MyPrizeCurriculumAdapter;
import com.drabedex.app.teacher.my.adapter.MyShoppingAdpater;
import com.drabedex.app.teacher.my.adapter.MyVideoAdpater;
import com.drabedex.app.teacher.my.bean.MyCouponsFragmentBean;
import com.drabedex.app.teacher.my.bean.MyGoodsFragmentBean;
import com.drabedex.app.teacher.my.bean.MyPrizeFragmentBean;
import com.drabedex.app.teacher.my.portjk.viewjk.MyprizeViewJk;
import com.drabedex.app.teacher.my.presenter.MyPrizePresenter;
import com.drabedex.app.teacher.utilitys.MySPreferences;
import com.drabedex.app.teacher.video.VideoActivity;

import java.util.ArrayList;
import java.util.List;

public class MyPrizeFragment extends Fragment implements MyprizeViewJk {
    /**
     * These are the values mode can take; any other value loads nothing, since neither switch has
     * a default branch.
     */
    public static final int CURRICULUM = 1;
    public static final int COMMODITY = 2;
    public static final int COUPON = 3;


    /**
     * Looked up with findViewById in onCreateView before initView starts a load, so it is set
     * before the first load is requested.
     */
    ListView reList;
    /**
     * Defaults to CURRICULUM; onCreateView overwrites it from the "mode" argument when one is
     * present.
     */
    private int mode = CURRICULUM;

    private MyPrizePresenter myPrizePresenter;

    private MyVideoAdpater myVideoAdpater;
    private MyPrizeCommodityAdapter myPrizeCommodityAdapter;
    private MyPrizeCurriculumAdapter myPrizeCurriculumAdapter;
    private MyCouponsAdapter myCouponsAdapter;
    private MyShoppingAdpater myShoppingAdpater;
    private final List<MyCouponsFragmentBean.CouponsBean> coupons = new ArrayList<>();
    private final List<MyGoodsFragmentBean.ShopGoodsBean> shopGoods = new ArrayList<>();

    public MyPrizeFragment() {
    }

    /**
     * The mode is also kept in the arguments, so a copy the system rebuilds through the no-arg
     * constructor keeps it; one built with that constructor alone lists CURRICULUM.
     */
    public MyPrizeFragment(int mode) {
        this.mode = mode;
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_my_prize, container, false);
        reList = inflate.findViewById(R.id.re_list);
        if (getArguments() != null) {
            // The current field value is the fallback, so arguments without "mode" keep whatever
            // the constructor set.
            mode = getArguments().getInt("mode", mode);
        }
        initView();
        return inflate;
    }

    private void initView() {
        // A new presenter is made on each view creation, and onDestroy detaches only the one held
        // last.
        myPrizePresenter = new MyPrizePresenter(this);
        switch (mode) {
            case CURRICULUM:
                initDatacourse();
                break;
            case COMMODITY:
                initDatagoods();
                break;
            case COUPON:
                initDatacoupons();
                break;
        }

    }

    private void initDatacourse() {
        myPrizePresenter.course(getActivity());
    }

    private void initDatacoupons() {
        myPrizePresenter.coupon(getActivity());
    }

    private void initDatagoods() {
        myPrizePresenter.shopping(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the load chosen in initView, so when the view is first created, onCreateView and
        // then onResume each request the same list.
        switch (mode) {
            case CURRICULUM:
                initDatacourse();
                break;
            case COMMODITY:
                initDatagoods();
                break;
            case COUPON:
                initDatacoupons();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        // Detaches the presenter after cancelling this fragment's own tagged requests, such as the
        // one from modificationPrize.
        myPrizePresenter.dettach();

    }

    @Override
    public void prizeaudioalbumbeannjk(final List<MyPrizeFragmentBean.DataBean> list) {
        // The adapter is built before the null check but attached only once the list is known to
        // be non-null.
        MyVideoAdpater videoAdpater = new MyVideoAdpater(list, getActivity());
        if (list == null) {
            return;
        }
        if (list == null) {
            return;
        }
        list.size();
        reList.setAdapter(videoAdpater);
        reList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // Each tap reports the prize change to the server before navigating; the reply is
                // not read.
                modificationPrize();
                MyPrizeFragmentBean.DataBean dataBean = list.get(i);
                int audioId = dataBean.getAudioId();
                String vodId = dataBean.getVodId();
                // An audioId of 0 marks a video row, which opens by its vodId; any other id opens
                // the audio detail screen with that id.
                if (audioId == 0) {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("vodId", vodId);
                    startActivity(intent);
                } else {
                    Intent intent1 = new Intent(getActivity(), HearDetailActivity.class);
                    intent1.putExtra("id", audioId);
                    startActivity(intent1);
                }
            }
        });
    }

    private void modificationPrize() {
        // Sends the stored user id with prizeType 2 and is tagged with the fragment, so onDestroy
        // can cancel it.
        PostRequest<String> request = OkGo.<String>post(BaseUrls.DEMO_APP_SERVER + "/demo-app/openBox/changeIsUser")
                .params("userId", MySPreferences.getLong("userId"))
                .params("prizeType", 2)
                .tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });

    }

    @Override
    public void prizeaudioalshoppingjk(final List<MyGoodsFragmentBean.ShopGoodsBean> list) {
        if (list == null) {
            return;
        }
        if (list == null)
            return;
        list.size();
        myShoppingAdpater = new MyShoppingAdpater(getActivity(), list);
        reList.setAdapter(myShoppingAdpater);
        reList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // All four values come from the list passed to this callback and captured by the
                // listener, so they match the row the adapter shows at that index.
                int goodsId = list.get(i).getGoodsId();
                String imagePath = list.get(i).getGoodsImage1();
                String name = list.get(i).getGoodsName();
                String details = list.get(i).getGoodsDescribe();
                Intent intent = new Intent(getActivity(), CommoditySiteActivity.class);
                intent.putExtra("goodsimage1", imagePath);
                intent.putExtra("goodsname", name);
                intent.putExtra("goodsdescribe", details);
                intent.putExtra("goodsId", goodsId);
                // The goods screen receives prizeType 3, while modificationPrize sends 2 for
                // course taps.
                intent.putExtra("prizeType",3);
                startActivity(intent);
            }
        });

    }

    @Override
    public void prizeaudioalyouhuijuanjk(final List<MyCouponsFragmentBean.CouponsBean> list) {
        if (list == null) {
            return;
        }
        if (list == null)
            return;

        list.size();
        MyDatacouponsAdpater datacouponsAdpater = new MyDatacouponsAdpater(getActivity(), list);
        reList.setAdapter(datacouponsAdpater);
        // An empty listener replaces the one a previous callback left, so coupon rows do nothing
        // when tapped.
        reList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {

            }
        });

    }

}
