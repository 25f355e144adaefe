/*
 * Applies an app language to a Context's Resources and reports the device's current language as a
 * short tag. A language tag, either saved in preferences or passed in, is mapped to a Locale, with
 * zh-Hant and zh-Hans handled specially. The Locale is then handed to updateLocale, which rewrites
 * the configuration of the context's Resources. The static isArabic flag is set only by
 * setLanguage.
 */
package app.display;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

public class DebugMode {

    /**
     * True after setLanguage was last called with "ar"; applySavedLanguage leaves it as it was.
     */
    public static boolean isArabic = false;

    /**
     * Does nothing when the context is null or no language was saved; source is used only in the
     * log line.
     */
    public static void applySavedLanguage(Context context, String source){

        if (context == null){
            return;
        }

        String language = PrefsFacade.getCurrentLanguage();

        if (!TextUtils.isEmpty(language)){

        Locale locale;
            if (TextUtils.equals(language, "zh-Hant")) {
                // Traditional
                locale = Locale.TRADITIONAL_CHINESE;
            } else if (TextUtils.equals(language, "zh-Hans")) {
                // Simple
                locale = Locale.SIMPLIFIED_CHINESE;
            } else {
                // Any other tag becomes a language-only Locale, e.g. "ar" gives a Locale with
                // language ar and no country.
                locale = new Locale(language, ""); // Normal
            }


            DebugMode.updateLocale(context, locale);

            Logger.logDebug("LanguageUtils_设置语言：" + locale.getLanguage() + " from " + source);
        }
    }

    public static void setLanguage(Context context,String language) {
        // A null tag leaves both the locale and isArabic unchanged.
        if (language == null) {
            return;
        }
        Locale locale;
        if (TextUtils.equals(language, "zh-Hant")) {
            // Traditional
            locale = Locale.TRADITIONAL_CHINESE;
        } else if (TextUtils.equals(language, "zh-Hans")) {
            // Simple
            locale = Locale.SIMPLIFIED_CHINESE;
        } else {
            locale = new Locale(language, ""); // Normal
        }
        if ("ar".equals(language)) {
            isArabic = true;
        } else {
            isArabic = false;
        }
        updateLocale(context, locale);
    }

    /**
     * Reads the JVM default locale, not the saved preference. Chinese is split by script: zh-CN
     * gives zh-Hans, while zh-TW or zh-HK gives zh-Hant because the country is not CN. A tag
     * naming Hans wins over the country. The legacy code "in" that Java reports for Indonesian is
     * returned as "id".
     */
    public static String getCurrentLanguage() {
        Locale locale1 = Locale.getDefault();
        String language = locale1.getLanguage();
        if (language.equalsIgnoreCase("zh")) {
            if (!locale1.toLanguageTag().contains("zh-Hans")) {
                if (locale1.toLanguageTag().contains("zh-Hant") || !"CN".equals(locale1.getCountry())) {
                    language = "zh-Hant";
                } else {
                    language = "zh-Hans";
                }
            } else {
                language = "zh-Hans";
            }
        } else if (language.equalsIgnoreCase("in")) {
            language = "id";
        }

        return language;
    }

    public static void updateLocale(Context context, Locale targetLocale) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        Resources otherResources = context.getResources();
        DisplayMetrics otherMetrics = otherResources.getDisplayMetrics();
        Configuration otherConfiguration = otherResources.getConfiguration();
        // From API 24 the locale list is replaced too, so the target becomes the only locale in
        // the configuration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(targetLocale);
            configuration.setLocales(new LocaleList(targetLocale));
            // The context returned here is not kept; the change reaches callers through
            // updateConfiguration on the passed context's Resources.
            context.createConfigurationContext(configuration);
            resources.updateConfiguration(configuration, metrics);

            otherConfiguration.setLocale(targetLocale);
            otherConfiguration.setLocales(new LocaleList(targetLocale));
            context.createConfigurationContext(otherConfiguration);
            otherResources.updateConfiguration(otherConfiguration, otherMetrics);
        } else {
            configuration.setLocale(targetLocale);
            resources.updateConfiguration(configuration, metrics);

            otherConfiguration.setLocale(targetLocale);
            otherResources.updateConfiguration(otherConfiguration, otherMetrics);
        }

        Logger.logDebug( "设置语言：" + targetLocale.getLanguage() + "__" + context);
    }

}
