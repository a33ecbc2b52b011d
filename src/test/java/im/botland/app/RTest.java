/*
 * Robolectric tests that check the generated R class against the packaged resources. Each field in
 * each nested class of R must resolve, through the app's Resources, to an entry of the same type
 * and name. The application info must take its label, icon and theme from the expected R ids.
 */
package im.botland.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdNamesAResourceOfItsTypeAndName() throws Exception {
    Resources res = app.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field f : type.getFields()) {
        int id = f.getInt(null);
        // Style names that contain dots appear as underscores in field names, so they are mapped
        // back before comparing; for example, field AppTheme_Dark is expected to resolve to
        // style/AppTheme.Dark.
        String name = type.getSimpleName().equals("style") ? f.getName().replace('_', '.') : f.getName();
        assertEquals(type.getSimpleName() + "/" + name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
      }
    }
  }

  @Test
  public void appTakesLabelIconAndThemeFromR() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals(R.string.app_name, info.labelRes);
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }
}
