package localization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import com.torteren.locator.location.areacalculator.map.areacodes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {

    /** The language saved by the language screen gives the screens resources in that language. */
    @Test
    public void savedLanguageIsAppliedWithItsLayoutDirection() {
        Context context = RuntimeEnvironment.getApplication();
        String english = context.getString(R.string.settings);
        context.getSharedPreferences("LocalePref", Context.MODE_PRIVATE).edit()
                .putString("Locale.Helper.Selected.Language", "ar").commit();

        String saved = context.getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
                .getString("Locale.Helper.Selected.Language", "en");
        Locale locale = LocaleHelper.toLocale(saved);
        Resources resources = LocaleHelper.localizedResources(context, "getConfiguration(...)", locale, locale, "getResources(...)");

        Configuration configuration = resources.getConfiguration();
        assertEquals("ar", configuration.getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, configuration.getLayoutDirection());
        assertNotEquals(english, resources.getString(R.string.settings));
    }
}
