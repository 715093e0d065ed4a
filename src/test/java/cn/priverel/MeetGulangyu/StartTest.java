/*
 * Checks under Robolectric that the launcher entry is the Unity player activity and that the app's
 * themes shape its window. The launched activity must show the app_name title, the full-screen
 * flag and a black background. The translucent theme selector must give a translucent, transparent
 * window. The attribute helper resolves a theme attribute and fails the test if the theme leaves
 * it unset.
 */
package cn.priverel.MeetGulangyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.WindowManager;
import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static TypedValue attribute(Resources.Theme theme, int attr) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, data holds the final value rather than a reference to it; a false
        // return means the theme does not define the attribute.
        assertTrue(theme.resolveAttribute(attr, value, true));
        return value;
    }

    @Test
    public void launcherStartsUnityPlayerFullScreen() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(UnityPlayerActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs the activity through creation to resume, so its title and window flags
        // reflect the manifest and theme.
        Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class, launch).setup().get();
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        // Flags pack many options into one int, so only the full-screen bit is tested.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(Color.BLACK, attribute(activity.getTheme(), android.R.attr.windowBackground).data);
    }

    @Test
    public void translucentThemeGivesTranslucentWindow() {
        // A fresh theme with only this style applied, independent of any activity's theme.
        Resources.Theme theme = context.getResources().newTheme();
        theme.applyStyle(R.style.UnityThemeSelector_Translucent, true);
        assertTrue(attribute(theme, android.R.attr.windowIsTranslucent).data != 0);
        assertEquals(Color.TRANSPARENT, attribute(theme, android.R.attr.windowBackground).data);
    }
}
