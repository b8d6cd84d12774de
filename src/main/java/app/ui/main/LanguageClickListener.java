package app.ui.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import checks.FragmentGuards;

import com.torteren.locator.location.areacalculator.map.areacodes.models.Language;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.intro.LanguagesFragment;

import fragment.FragmentManager;
import fragment.ResultListenerHolder;

import java.util.Locale;

import locale.LocaleHelper;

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
      Context localeContext = fragment.mContext;
      if (localeContext == null) {
         FragmentGuards.throwUninitialized("mContext");
         throw null;
      }

      Locale locale = LocaleHelper.createLocale(this.language.getLocaleCode());
      Configuration config = localeContext.getResources().getConfiguration();
      FragmentGuards.checkNotNullExpressionValue(config, "getConfiguration(...)");
      config.setLocale(locale);
      config.setLayoutDirection(locale);
      localeContext.createConfigurationContext(config);
      Context prefsContext = fragment.mContext;
      if (prefsContext == null) {
         FragmentGuards.throwUninitialized("mContext");
         throw null;
      }

      String selectedValue = fragment.selectedLanguage;
      // Mode 0 is a private preferences file. apply() writes in the background.
      SharedPreferences sharedPref = prefsContext.getSharedPreferences("LocalePref", 0);
      FragmentGuards.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");
      SharedPreferences.Editor editor = sharedPref.edit();
      editor.putString("Locale.Helper.Selected.Language", selectedValue);
      editor.apply();
      FragmentManager fragmentManager = fragment.getChildFragmentManager();
      Bundle result = new Bundle();
      result.putBoolean("isLanguageSelected", true);
      ResultListenerHolder listenerHolder = (ResultListenerHolder) fragmentManager.resultListeners.get("languageSelected");
      // The listener gets the result at once only when its lifecycle is at least STARTED.
      // Otherwise the result waits under the key, replacing any earlier pending one.
      if (listenerHolder != null && listenerHolder.lifecycle.d.compareTo(androidx.lifecycle.p_2.STARTED) >= 0) {
         listenerHolder.listener.onFragmentResult(result);
      } else {
         fragmentManager.pendingResults.put("languageSelected", result);
      }

      // Level 2 is Log.VERBOSE.
      if (FragmentManager.isLoggable(2)) {
         Log.v("FragmentManager", "Setting fragment result with key languageSelected and result " + result);
      }

   }
}
