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
      // The listener gets the result at once only when its lifecycle is at least STARTED.
      // Otherwise the result waits under the key, replacing any earlier pending one.
      fragmentManager.setFragmentResult("languageSelected", result);

   }
}
