package app.ui.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.torteren.locator.location.areacalculator.map.areacodes.models.Language;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.intro.LanguagesFragment;

import androidx.fragment.app.FragmentManager;

import java.util.Locale;

import localization.LocaleHelper;
/* Imports of the placeholder names that the code now calls by their real names; kept as text.
import checks.FragmentGuards;
import fragment.FragmentManager;
import fragment.ResultListenerHolder;
import locale.LocaleHelper;
*/

/**
 * Row click: selects the row, applies and persists the locale, and sends a "languageSelected"
 * result through the child fragment manager.
 */
public final class LanguageClickListener implements View.OnClickListener {
   public final LanguageAdapter adapter;
   public final int position;
   public final Language language;

   public LanguageClickListener(LanguageAdapter adapter, int position, Language language) {
      this.adapter = adapter;
      this.position = position;
      this.language = language;
   }

   @Override
   public void onClick(View v) {
      LanguageAdapter adapter = this.adapter;
      adapter.selectedPosition = position;
      // Full rebind, so the previously selected row also redraws as unchecked.
      adapter.notifyDataSetChanged();
      LanguagesFragment fragment = adapter.fragment;
      fragment.getClass();
      fragment.selectedLanguage = this.language.getLocaleCode();
      fragment.applyLocale(this.language.getLocaleCode());
      Context localeContext = fragment.appContext;
      if (localeContext == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appContext");
         throw null;
      }

      Locale locale = LocaleHelper.createLocale(this.language.getLocaleCode());
      Configuration config = localeContext.getResources().getConfiguration();
      Intrinsics.checkNotNullExpressionValue(config, "getConfiguration(...)");
      config.setLocale(locale);
      config.setLayoutDirection(locale);
      localeContext.createConfigurationContext(config);
      Context prefsContext = fragment.appContext;
      if (prefsContext == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appContext");
         throw null;
      }

      String selectedValue = fragment.selectedLanguage;
      // Mode 0 is a private preferences file. apply() writes in the background.
      SharedPreferences sharedPref = prefsContext.getSharedPreferences("LocalePref", 0);
      Intrinsics.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");
      SharedPreferences.Editor editor = sharedPref.edit();
      editor.putString("Locale.Helper.Selected.Language", selectedValue);
      editor.apply();
      FragmentManager fragmentManager = fragment.getParentFragmentManager();
      Bundle result = new Bundle();
      result.putBoolean("isLanguageSelected", true);
      /* FragmentManager's own code, inlined by the build; setFragmentResult does it, so it is kept as text.
      ResultListenerHolder listenerHolder = (ResultListenerHolder) fragmentManager.resultListeners.get("languageSelected");
      */
      // The listener gets the result at once only when its lifecycle is at least STARTED.
      // Otherwise the result waits under the key, replacing any earlier pending one.
      /* FragmentManager's own code, inlined by the build; setFragmentResult does it, so it is kept as text.
      if (listenerHolder != null && listenerHolder.lifecycle.d.compareTo(androidx.lifecycle.p_2.STARTED) >= 0) {
         listenerHolder.listener.onFragmentResult(result);
      } else {
         fragmentManager.pendingResults.put("languageSelected", result);
      }

      // Level 2 is Log.VERBOSE.
      if (FragmentManager.isLoggable(2)) {
         Log.v("FragmentManager", "Setting fragment result with key languageSelected and result " + result);
      }
      */
      fragmentManager.setFragmentResult("languageSelected", result);

   }
}
