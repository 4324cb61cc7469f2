/*
 * Supplies app-wide objects to the dependency graph: the Application yields the application
 * Context, which in turn feeds the default SharedPreferences and the Resources. Every binding here
 * is @Singleton, so a component holding this module creates each one once and reuses it.
 */
package cz.draretia.arviewer.di.module.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import cz.draretia.arviewer.di.module.other.DatabaseModule;
import cz.draretia.arviewer.di.module.other.FileSystemModule;
import cz.draretia.arviewer.di.module.other.LocationModule;
import cz.draretia.arviewer.di.module.other.NetworkModule;
import cz.draretia.arviewer.di.module.other.SensorsModule;
import cz.draretia.arviewer.di.module.other.WebServiceModule;
import cz.draretia.arviewer.di.qualifier.ApplicationQualifier;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Listing these six modules makes their bindings available wherever this module is installed.
 */
@dagger.Module(includes = {DatabaseModule.class, FileSystemModule.class, LocationModule.class, NetworkModule.class, WebServiceModule.class,
        SensorsModule.class})
public class AppModule {

    @Provides
    @Singleton
    @NonNull
    public static SharedPreferences provideSharedPreferences(@NonNull @ApplicationQualifier Context applicationContext) {
        return PreferenceManager.getDefaultSharedPreferences(applicationContext);
    }

    @Provides
    @Singleton
    @NonNull
    public static Resources provideResources(@NonNull @ApplicationQualifier Context applicationContext) {
        return applicationContext.getResources();
    }

    // This method is not static, unlike the two above, so the component needs an AppModule
    // instance to call it.
    @Provides
    @Singleton
    @NonNull
    @ApplicationQualifier
    public Context provideApplicationContext(@NonNull Application application) {
        return application.getApplicationContext();
    }
}
