/*
 * Supplies the RealmInitWrapper. It reads the Application from its provider and passes it to
 * DatabaseModule.provideRealmInit, rejecting a null result.
 */
package cz.draretia.arviewer.di.module.other;

import android.app.Application;

import cz.draretia.arviewer.api.RealmInitWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRealmInitFactory implements Factory<RealmInitWrapper>
{
  /**
   * Resolved lazily inside get, so the Application is only requested when a wrapper is needed.
   */
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideRealmInitFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RealmInitWrapper get() {
    // This factory does not cache; the singleton scope on the module method is applied around it,
    // not here.
    return Preconditions.checkNotNull(
        DatabaseModule.provideRealmInit(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideRealmInitFactory create(Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideRealmInitFactory(applicationProvider);
  }

  /**
   * Static path taking the Application directly, with the same null check.
   */
  public static RealmInitWrapper proxyProvideRealmInit(Application application) {
    return Preconditions.checkNotNull(
        DatabaseModule.provideRealmInit(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
