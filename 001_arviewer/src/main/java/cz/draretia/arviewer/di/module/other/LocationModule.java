/*
 * Supplies the two location sources as singletons, both built from the application-level Context:
 * the platform LocationManager and the Play services FusedLocationProviderClient.
 */
package cz.draretia.arviewer.di.module.other;

import android.content.Context;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import cz.draretia.arviewer.di.qualifier.ApplicationQualifier;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class LocationModule
{
    @Provides
    @Singleton
    @NonNull
    public static LocationManager provideLocationManager(@NonNull @ApplicationQualifier Context context)
    {
        // getSystemService returns Object, so the cast is required; LOCATION_SERVICE selects the
        // LocationManager.
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Provides
    @Singleton
    @NonNull
    public static FusedLocationProviderClient provideFusedLocationProviderClient(@NonNull @ApplicationQualifier Context context)
    {
        // Uses the application context, so the client is not bound to any single activity's
        // lifecycle.
        return LocationServices.getFusedLocationProviderClient(context);
    }
}
