/*
 * Supplies two singleton system services from the application-level Context: the SensorManager for
 * sensor readings and the WindowManager. Each is fetched by its service constant and cast to its
 * type.
 */
package cz.draretia.arviewer.di.module.other;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import cz.draretia.arviewer.di.qualifier.ApplicationQualifier;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class SensorsModule
{
    @Provides
    @Singleton
    @NonNull
    public static SensorManager provideSensorManager(@NonNull @ApplicationQualifier Context context)
    {
        // getSystemService returns Object; SENSOR_SERVICE pairs with the SensorManager cast.
        return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Provides
    @Singleton
    @NonNull
    public static WindowManager provideWindowManager(@NonNull @ApplicationQualifier Context context)
    {
        // WINDOW_SERVICE pairs with the WindowManager cast; the lookup uses the application
        // context.
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
