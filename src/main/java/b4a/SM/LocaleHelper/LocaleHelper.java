package b4a.SM.LocaleHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import anywheresoftware.b4a.BA;

import java.util.Locale;

@BA.ShortName("LocaleHelper")
@BA.Version (1.0f)
public class LocaleHelper {

    // Key in the default shared preferences. setLocale writes it, and getLanguage and onAttach
    // read it.
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";


    /**
     * Gets the ISO3 language code of the current default locale, e.g. "eng".
     */
    public static String getCurrentISO3Language(BA ba) {
        String lang;
        // Throws MissingResourceException when the language has no three-letter code.
        lang = Locale.getDefault().getISO3Language();
        return lang;
    }

    /**
     * Gets the ISO3 country code of the current default locale.
     *
     * Common variants:
     * USA - US
     * GBR - UK
     *
     */
    public static String getCurrentISO3Country(BA ba) {
        String lang;
        // Returns an empty string when the default locale has no country. Throws
        // MissingResourceException when no three-letter code exists.
        lang = Locale.getDefault().getISO3Country();
        return lang;
    }


    /**
     * Gets the display name of the current default locale's language.
     *
     * Common variants:
     * English
     * العربية
     *
     */
    public static String getCurrentDisplayLanguage(BA ba) {
        String lang;
        lang = Locale.getDefault().getDisplayLanguage();
        return lang;
    }

    /**
     * Gets the persisted language, or the default locale's language if none was stored.
     *
     * Common variants:
     * en - English
     * ar - العربية
     *
     */
    public static String getLanguage(BA ba) {
        return getPersistedData(ba.context, Locale.getDefault().getLanguage());
    }


    /**
     * Returns the stored language, or the given default when none was stored.
     */
    private static String getPersistedData(Context context, String defaultLanguage) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(SELECTED_LANGUAGE, defaultLanguage);
    }


    /**
     * Applies the persisted language (or the default locale's language) to the resources.
     */
    public static Context onAttach(BA ba) {
        // Until setLocale has been called once, this falls back to the current default language.
        // setLocale also changes that default for the whole process.
        String lang = getPersistedData(ba.context, Locale.getDefault().getLanguage());
        return setLocale(ba, lang);
    }

    /**
     * Persists the language and returns a context whose resources use it.
     */
    public static Context setLocale(BA ba, String language) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ba.context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(SELECTED_LANGUAGE, language);
        // apply writes to disk in the background, but reads in this process already see the new
        // value.
        editor.apply();

        // From API 24 the caller must use the returned context. Below that, the existing context's
        // resources are changed and the same context is returned.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return updateResources(ba.context, language);
        }

        return updateResourcesLegacy(ba.context, language);
    }



    /**
     * Sets the default locale and creates a configuration context for it.
     */
    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // Changes the default locale of the whole process, so the getCurrent methods above also
        // report the new language.
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }


    /**
     * Updates the configuration of the context's resources in place for older API levels.
     */
    @SuppressWarnings("deprecation")
    private static Context updateResourcesLegacy(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        // setLayoutDirection exists only from API 17.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale);
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;
    }
}
