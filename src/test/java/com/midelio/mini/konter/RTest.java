/*
 * Reflects over every nested class of R and checks that each field's id maps back to
 * package:type/name in the loaded resources.
 */
package com.midelio.mini.konter;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyIdInRResolvesToItsTypeAndName() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        // R turns the dots in style names into underscores, as in Theme_App_SplashScreen, so they
        // are restored before comparing.
        String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals("com.midelio.mini.konter:" + type.getSimpleName() + "/" + name, res.getResourceName(id));
      }
    }
  }
}
