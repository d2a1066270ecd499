/*
 * Lists experience entries in a vertical RecyclerView under a title bar. onCreate binds the views,
 * sets a linear layout manager and gives ExperienceAdapter the list from getDataEx together with
 * the argument 1.
 */
package com.drabedex.app.teacher.my.recruit;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.recruit.adapter.ExperienceAdapter;
import com.drabedex.app.teacher.my.recruit.bean.ExperienceIteBean;

import java.util.ArrayList;
import java.util.List;

public class MoreExperienceActivity extends Activity{

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.re_list)
    RecyclerView reList;
    private ExperienceAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_experience);
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager
                .VERTICAL, false);
        reList.setLayoutManager(linearLayoutManager);
        // getDataEx(3) means the adapter always gets three default-constructed beans, none with
        // fields set.
        adapter = new ExperienceAdapter(getDataEx(3), 1);
        reList.setAdapter(adapter);
    }

    /**
     * Returns a new list of a default beans; a value of a that is 0 or less gives an empty list.
     */
    private List<ExperienceIteBean> getDataEx(int a) {
        List<ExperienceIteBean> experienceIteBeans = new ArrayList<>();
        for (int i = 0; i < a; i++) {
            ExperienceIteBean bean = new ExperienceIteBean();
            experienceIteBeans.add(bean);
        }
        return experienceIteBeans;
    }
}
