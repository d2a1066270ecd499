/*
 * Shows a read-only preview of a school: a banner of up to four images, its name, web address,
 * size and description, a map fragment, and a list of release entries. Data comes either from the
 * intent or from EventBus events. onCreate binds the views, registers on the bus, and then
 * initData asks NetController for the school preview and, only when no list was passed in, for the
 * release list. The ReleaseResponse and SchoolInfoBean handlers fill the list and the header
 * views, and registration lasts until onDestroy. Callers start the screen through one of the two
 * startActivity helpers.
 */
package com.drabedex.app.teacher.my.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.r2_0.bean.SchoolInfoBean;
import com.drabedex.app.teacher.my.recruit.adapter.ReleasePriviewAdapter;
import com.drabedex.app.teacher.my.recruit.bean.response.ReleaseResponse;
import com.drabedex.app.teacher.my.recruit.fragment.MapPointFragment;
import com.drabedex.app.teacher.my.recruit.net.NetController;
import com.drabedex.app.teacher.my.recruit.widget.NoScrollListView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PriviewGardenActivity extends AppCompatActivity {

    /**
     * Intent extra keys, shared by the startActivity helpers and initData.
     */
    public  static  final  String SCHOOL_ID="SCHOOL_ID";
    public  static  final  String RELEASE_BEAN="RELEASE_BEAN";
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.list_one)
    NoScrollListView listOne;
    @BindView(R.id.privew_img)
    Banner privewImg;
    @BindView(R.id.cent_zw)
    TextView centZw;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.garden_name)
    TextView gardenName;
    @BindView(R.id.www_com)
    TextView wwwCom;
    @BindView(R.id.person_num)
    TextView personNum;
    @BindView(R.id.g_info)
    TextView gInfo;
    /**
     * Map fragment found in the layout in onCreate; it is handed the SchoolInfoBean once one
     * arrives.
     */
    MapPointFragment addressF;

    /**
     * Release entries shown in listOne; the whole list is replaced by the intent extra or by a
     * later ReleaseResponse.
     */
    private List<ReleaseResponse.DataBean.PBean>dataBeans=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_priview_garden);
        ButterKnife.bind(this);
        // Registered before initData so that events posted while its requests run can reach the
        // handlers below.
        EventBus.getDefault().register(this);
        addressF= (MapPointFragment) getSupportFragmentManager().findFragmentById(R.id.address_f);
        initData();
    }

    private void initData(){
        // Defaults to 0 when the caller passed no id.
        int schoolId=getIntent().getIntExtra(SCHOOL_ID,0);
        // Null when the activity was started by the startActivity overload without a list; that
        // null decides below whether the release list is fetched.
        dataBeans= (List<ReleaseResponse.DataBean.PBean>) getIntent().getSerializableExtra(RELEASE_BEAN);
        NetController.preview(PriviewGardenActivity.this,schoolId);
        if (dataBeans!=null){
            listOne.setAdapter(new ReleasePriviewAdapter(PriviewGardenActivity.this,0,dataBeans));
        }else {
            NetController.findRelease(PriviewGardenActivity.this,schoolId);
        }
    }
    /**
     * Priority 2 runs this handler before lower-priority subscribers to the same event type.
     * cancelEventDelivery then stops those subscribers from receiving it, so while this screen is
     * registered it alone consumes the response.
     */
    @Subscribe(priority = 2)
    public void onEvent(ReleaseResponse event){
        // The adapter is rebuilt with the new list rather than updated, so any list that came from
        // the intent is replaced.
        dataBeans=event.getData().getP();
        listOne.setAdapter(new ReleasePriviewAdapter(PriviewGardenActivity.this,0,dataBeans));
        EventBus.getDefault().cancelEventDelivery(event);
    }
    @Subscribe
    public void onEvent(List<ReleaseResponse>event){

    }
    @Subscribe
    public void onEvent(SchoolInfoBean infoBean){
        // Only code 200 fills the views; any other code leaves them unchanged and shows a short
        // failure toast.
        if (infoBean.getCode()==200){
            addressF.setSchoolInfoBean(infoBean);
            Glide.with(this).load(infoBean.getData().getMy_school_image1()).into(imgHead);
            // A null description is shown as an empty string.
            gInfo.setText(infoBean.getData().getMy_school_content()==null? "":infoBean.getData().getMy_school_content());
            gardenName.setText(infoBean.getData().getMy_school_name());
            wwwCom.setText(infoBean.getData().getMy_school_web_address());
            personNum.setText(infoBean.getData().getMy_school_unit_size());
            settingImg(infoBean);
        }else{
            Toast.makeText(this, "访问失败！", Toast.LENGTH_SHORT).show();
        }
    }

    /**广告条**/
    private void settingImg(SchoolInfoBean infoBean) {
        // The banner loads each entry with Glide and a cross-fade; the entries are the image
        // strings collected below.
        privewImg.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context)
                        .load(path)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView);
            }
        });
        //设置图片集合
        List<String> strings = new ArrayList<>();
        // Null images are skipped, so the banner has between zero and four pages, ordered image1
        // to image4. For example, with only image1 and image3 set it shows two pages, image1
        // first.
        if (infoBean.getData().getMy_school_image1() != null) {
            strings.add(infoBean.getData().getMy_school_image1());
        }
        if (infoBean.getData().getMy_school_image2() != null) {
            strings.add(infoBean.getData().getMy_school_image2());
        }
        if (infoBean.getData().getMy_school_image3() != null) {
            strings.add(infoBean.getData().getMy_school_image3());
        }
        if (infoBean.getData().getMy_school_image4() != null) {
            strings.add(infoBean.getData().getMy_school_image4());
        }
        privewImg.setImages(strings);
        privewImg.start();
    }
    /**
     * The list must be Serializable at runtime, or the cast below throws ClassCastException;
     * initData reads it back under RELEASE_BEAN.
     */
    public  static  void startActivity(Context context,int schoolId, List<ReleaseResponse.DataBean.PBean> releaseResponse){
        Intent intent=new Intent(context,PriviewGardenActivity.class);
        intent.putExtra(SCHOOL_ID,schoolId);
        intent.putExtra(RELEASE_BEAN,(Serializable) releaseResponse);
        context.startActivity(intent);
    }

    /**
     * Starts the preview without a release list, so initData requests the list instead.
     */
    public  static  void startActivity(Context context,int schoolId){
        Intent intent=new Intent(context,PriviewGardenActivity.class);
        intent.putExtra(SCHOOL_ID,schoolId);
        context.startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, the bus would keep this destroyed activity and still call its
        // handlers.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.title_back,R.id.www_com})
    @Optional
    public void onViewClicked(View view) {
        // title_back finishes the activity and returns to the previous screen.
        switch (view.getId()) {
            case R.id.title_back:
                PriviewGardenActivity.this.finish();
                break;

        }
    }
}
