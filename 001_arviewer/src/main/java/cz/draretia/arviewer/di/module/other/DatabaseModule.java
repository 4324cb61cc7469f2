/*
 * Supplies database objects. It gives a singleton RealmInitWrapper backed by a DatabaseService
 * built from the Application, and an unscoped Realm instance.
 */
package cz.draretia.arviewer.di.module.other;

import android.app.Application;

import androidx.annotation.NonNull;

import cz.draretia.arviewer.api.DatabaseService;
import cz.draretia.arviewer.api.RealmInitWrapper;

import dagger.Provides;

import io.realm.Realm;

import javax.inject.Singleton;

@dagger.Module
public class DatabaseModule
{
    @Provides
    @Singleton
    @NonNull
    public static RealmInitWrapper provideRealmInit(@NonNull Application application)
    {
        return new DatabaseService(application);
    }

    @Provides
    @NonNull
    public static Realm provideRealm()
    {
        // Unscoped, so every injection obtains its own default Realm reference, which the receiver
        // is expected to close; Realm must already be initialised.
        return Realm.getDefaultInstance();
    }
}
