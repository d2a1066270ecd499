package com.drabedex.app.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabedex.app.teacher.my.activity.PrivacyPolicyActivity;
import com.wangqing.huipai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's resources: a screen of the first commit inflates its layout and binds its views (ButterKnife). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildResourcesTest {

    @Test
    public void screenInflatesItsLayoutAndBindsItsViews() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals("隐私条款", title.getText().toString());
        assertNotNull((ImageView) activity.findViewById(R.id.img_back));
        // a literal id of the first commit keeps its value
        assertEquals(0x7f0a06cc, R.id.img_back);
    }
}
