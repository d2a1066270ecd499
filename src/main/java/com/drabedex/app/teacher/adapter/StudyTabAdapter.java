package com.drabedex.app.teacher.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The study tab's pages (recommend, classroom, hear …) with their titles: a FragmentViewPagerAdapter.
 */
public class StudyTabAdapter extends FragmentViewPagerAdapter {

    public StudyTabAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
