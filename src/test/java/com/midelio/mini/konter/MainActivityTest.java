/*
 * Checks under Robolectric that the package's launch intent opens MainActivity and that the
 * manifest gives it the splash theme. It also checks that the running activity reports AppTheme
 * and that the app label and icon come from their resources. The manifest is read through
 * PackageManager before the activity is built from that same intent.
 */
package com.midelio.mini.konter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchIntentStartsMainActivityUnderTheManifestsThemes() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    PackageManager pm = context.getPackageManager();
    // Null when no launcher activity is declared, so the next line throws rather than failing an
    // assertion.
    Intent launch = pm.getLaunchIntentForPackage("com.midelio.mini.konter");
    Class<? extends Activity> start =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    assertEquals(MainActivity.class, start);
    assertEquals(R.style.Theme_App_SplashScreen,
        pm.getActivityInfo(launch.getComponent(), 0).getThemeResource());

    // setup runs create through resume, so the theme set in onCreate has replaced the manifest
    // one.
    Activity activity = Robolectric.buildActivity(start, launch).setup().get();
    assertEquals(R.style.AppTheme, (int) shadowOf(activity).callGetThemeResId());

    ApplicationInfo app = context.getApplicationInfo();
    assertEquals(R.string.app_name, app.labelRes);
    assertEquals(context.getString(R.string.app_name), app.loadLabel(pm).toString());
    assertEquals(R.mipmap.ic_launcher, app.icon);
  }
}
