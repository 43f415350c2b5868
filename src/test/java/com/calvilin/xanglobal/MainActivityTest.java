/*
 * Runs the app's launch path under Robolectric and checks that the package's launcher intent
 * starts MainActivity with the app name as its title. It also checks that the manifest gives the
 * activity the splash theme, while the running activity resolves its attributes from the app
 * theme.
 */
package com.calvilin.xanglobal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityUnderSplashThemeThenAppTheme() throws Exception {
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    Intent launch = pm.getLaunchIntentForPackage("com.calvilin.xanglobal");
    // The class comes from the launch intent's component, so the test starts whatever activity the
    // manifest marks as launcher; asSubclass throws if that class is not an Activity.
    Class<? extends Activity> started =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(started, launch).setup().get();

    assertTrue(activity instanceof MainActivity);
    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    // ActivityInfo.theme is the theme declared in the manifest, which setTheme at runtime does not
    // change.
    assertEquals(R.style.Theme_App_SplashScreen, pm.getActivityInfo(launch.getComponent(), 0).theme);
    TypedValue value = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
    assertEquals(R.color.colorPrimary, value.resourceId);
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
    // After setTheme, the window background must no longer resolve to the splash background
    // colour.
    assertNotEquals(R.color.splashscreen_background, value.resourceId);
  }
}
