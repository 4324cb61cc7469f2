/*
 * Supplies the platform ConnectivityManager as a singleton, looked up from the application-level
 * Context.
 */
package cz.draretia.arviewer.di.module.other;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

import cz.draretia.arviewer.di.qualifier.ApplicationQualifier;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class NetworkModule
{
    @Provides
    @Singleton
    @NonNull
    public static ConnectivityManager provideConnectivityManager(@NonNull @ApplicationQualifier Context context)
    {
        // getSystemService returns Object; CONNECTIVITY_SERVICE makes the cast to
        // ConnectivityManager valid.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
