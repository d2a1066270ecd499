/*
 * Robolectric tests of the built app: one starts a screen and checks that its layout inflated and
 * its views were bound, the other walks the compiled classes for concrete activities and looks
 * each up in the manifest through PackageManager. Activities that another found activity directly
 * extends are exempt from the manifest check.
 */
package com.drabedex.app.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabedex.app.teacher.activity.MainActivity;
import com.drabedex.app.teacher.safety.SupportBankListActivity;
import com.wangqing.huipai.R;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** The build's resources: a screen of the first commit inflates its layout and binds its views (ButterKnife). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildResourcesTest {

    @Test
    public void screenInflatesItsLayoutAndBindsItsViews() {
        // setup() takes the screen through create, start and resume, so its layout and bindings
        // are in place.
        SupportBankListActivity activity = Robolectric.buildActivity(SupportBankListActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals("支持银行卡列表", title.getText().toString());
        assertNotNull((ImageView) activity.findViewById(R.id.img_back));
        // a literal id of the first commit keeps its value
        assertEquals(0x7f0a06cc, R.id.img_back);
    }

    /** On a phone an activity the manifest doesn't declare can't be started (Robolectric starts it anyway). */
    @Test
    public void everyScreenOfTheAppIsDeclared() throws Exception {
        // The compiled MainActivity.class file anchors the search for the class output folder.
        Path main = Paths.get(MainActivity.class.getResource("MainActivity.class").toURI());
        // Six steps up from com/drabedex/app/teacher/activity/MainActivity.class: activity,
        // teacher, app, drabedex, com, then the root that package paths start from.
        Path classes = main.getParent().getParent().getParent().getParent().getParent().getParent();
        List<Class<?>> screens = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes.resolve("com/drabedex"))) {
            // Only file names ending in Activity.class are looked at; a screen named otherwise is
            // not checked.
            for (Path f : files.filter(f -> f.toString().endsWith("Activity.class")).collect(Collectors.toList())) {
                // A path such as com/drabedex/app/teacher/safety/SupportBankListActivity.class
                // becomes com.drabedex.app.teacher.safety.SupportBankListActivity.
                Class<?> c = Class.forName(classes.relativize(f).toString().replace('/', '.').replaceFirst("\\.class$", ""));
                if (Activity.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) {
                    screens.add(c);
                }
            }
        }
        PackageManager packages = ApplicationProvider.getApplicationContext().getPackageManager();
        List<String> undeclared = new ArrayList<>();
        for (Class<?> screen : screens) {
            // A class that another found screen directly extends counts as a base and may stay
            // undeclared.
            boolean base = screens.stream().anyMatch(other -> other.getSuperclass() == screen);
            try {
                packages.getActivityInfo(new ComponentName(ApplicationProvider.getApplicationContext(), screen), 0);
            } catch (PackageManager.NameNotFoundException e) {
                if (!base) {
                    undeclared.add(screen.getName());
                }
            }
        }
        // Compared with an empty list so a failure names every undeclared screen at once.
        assertEquals(new ArrayList<String>(), undeclared);
    }
}
