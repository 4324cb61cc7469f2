/*
 * Builds a context whose resources resolve in the given language, and also makes that language the
 * process-wide default Locale and LocaleList.
 */
package cz.draretia.arviewer.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

/**
 * This class helps change the localization of the application.
 */
public class ContextWrapperHelper {
    public static Context wrapLocale(Context context, String language) {

        final Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Configuration configuration = context.getResources().getConfiguration();
        LocaleList localeList = new LocaleList(locale);
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);

        // Resources must be read through the returned context, which is built from the updated
        // configuration.
        return context.createConfigurationContext(configuration);
    }
}
