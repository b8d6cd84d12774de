package localization

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

/**
 * Locale and analytics helpers shared by the screens. The screens read the saved language
 * themselves ("LocalePref" / "Locale.Helper.Selected.Language"), turn it into a Locale here and take
 * their texts from the Resources that localizedResources builds for it.
 */
object LocaleHelper {

    /** The Locale of a saved language code such as "en" or "ar". */
    @JvmStatic
    fun toLocale(language: String?): Locale = Locale(language)

    @JvmStatic
    fun localeFor(language: String?): Locale = toLocale(language)

    @JvmStatic
    fun createLocale(language: String?): Locale = toLocale(language)

    @JvmStatic
    fun forLanguage(language: String?): Locale = toLocale(language)

    @JvmStatic
    fun getLocale(language: String?): Locale = toLocale(language)

    @JvmStatic
    fun localeOf(language: String?): Locale = toLocale(language)

    /**
     * Sets locale and the layout direction of layoutLocale on the context's configuration and
     * returns the Resources of a context made for it. The two names are the ones reported when the
     * configuration or the resources come back null.
     */
    @JvmStatic
    fun localizedResources(
        context: Context,
        configurationName: String,
        locale: Locale,
        layoutLocale: Locale,
        resourcesName: String
    ): Resources {
        val configuration = checkNotNull(context.resources.configuration) { "$configurationName must not be null" }
        configuration.setLocale(locale)
        configuration.setLayoutDirection(layoutLocale)
        return checkNotNull(context.createConfigurationContext(configuration).resources) { "$resourcesName must not be null" }
    }

    @JvmStatic
    fun updateResources(
        context: Context,
        configurationName: String,
        locale: Locale,
        layoutLocale: Locale,
        resourcesName: String
    ): Resources = localizedResources(context, configurationName, locale, layoutLocale, resourcesName)

    @JvmStatic
    fun getLocalizedResources(
        context: Context,
        configurationName: String,
        locale: Locale,
        layoutLocale: Locale,
        resourcesName: String
    ): Resources = localizedResources(context, configurationName, locale, layoutLocale, resourcesName)

    @JvmStatic
    fun getLocalizedResources(context: Context, locale: Locale): Resources =
        localizedResources(context, "getConfiguration(...)", locale, locale, "getResources(...)")

    /** Logs an event with no parameters. */
    @JvmStatic
    fun logEvent(analytics: FirebaseAnalytics, eventName: String) {
        analytics.logEvent(eventName, Bundle())
    }

    /** Logs a screen view ("screen_view") naming the screen ("screen_name"). */
    @JvmStatic
    fun logScreen(analytics: FirebaseAnalytics, screenName: String) {
        val params = Bundle()
        params.putString("screen_name", screenName)
        analytics.logEvent("screen_view", params)
    }
}
