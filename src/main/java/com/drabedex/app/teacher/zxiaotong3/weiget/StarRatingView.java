/*
 * Lets the user pick a rating of one to five stars. The five star images from the layout share one
 * click handler, which redraws every star and recomputes the count. getSelectCount reports that
 * count and stays 0 until a star is tapped.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class StarRatingView extends AutoLinearLayout implements View.OnClickListener{

    private int selectCount=0;
    private ImageView star_img_1, star_img_2, star_img_3, star_img_4, star_img_5;
    /**
     * Holds the stars in left-to-right order; onClick depends on this order to decide which stars
     * come before the tapped one.
     */
    private List<ImageView> stars = new ArrayList<>();

    public StarRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_star_rating,this);
        star_img_1 = (ImageView) findViewById(R.id.star_img_1);
        star_img_2 = (ImageView)findViewById(R.id.star_img_2);
        star_img_3 = (ImageView) findViewById(R.id.star_img_3);
        star_img_4 = (ImageView) findViewById(R.id.star_img_4);
        star_img_5 = (ImageView) findViewById(R.id.star_img_5);
        stars.add(star_img_1);
        stars.add(star_img_2);
        stars.add(star_img_3);
        stars.add(star_img_4);
        stars.add(star_img_5);
        for(ImageView imageView:stars){
            imageView.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        boolean isSelect=true;
        // The count is rebuilt from zero on every tap, so tapping a lower star after a higher one
        // lowers the rating.
        selectCount=0;
        for(ImageView imageView:stars){
            if(isSelect){
                imageView.setImageResource(R.drawable.ic_star_check);
                selectCount++;
            }else {
                imageView.setImageResource(R.drawable.ic_star_uncheck);
            }

            // The flag flips only after the current star is drawn, so the tapped star itself stays
            // checked. Tapping the third star checks stars 1 to 3, clears 4 and 5, and leaves
            // selectCount at 3. Stars are matched by view id, so each needs a distinct id.
            if(imageView.getId()==v.getId()){
                isSelect=false;
            }
        }
    }

    public int getSelectCount() {
        return selectCount;
    }
}
