/*
 * Supplies the app's private base directory, named by AppConstants.BASE_DIRECTORY and resolved
 * against the application context, as a singleton File.
 */
package cz.draretia.arviewer.di.module.other;

import android.content.Context;

import androidx.annotation.NonNull;

import cz.draretia.arviewer.di.qualifier.ApplicationQualifier;
import cz.draretia.arviewer.util.AppConstants;

import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

@dagger.Module
public class FileSystemModule
{
    @Provides
    @Singleton
    @NonNull
    public static File provideFileDirectory(@NonNull @ApplicationQualifier Context context)
    {
        // getDir creates the directory if it is absent, and MODE_PRIVATE keeps it in the app's
        // private storage.
        return context.getDir(AppConstants.BASE_DIRECTORY, Context.MODE_PRIVATE);
    }
}
