/*
 * Supplies SharedPreferences from the static AppModule.provideSharedPreferences, reading the
 * Context from its provider each time get() runs. Because the provider method is static, the
 * factory needs no module instance, unlike the application-context factory. A null from the module
 * becomes a NullPointerException with the message shown.
 */
package cz.draretia.arviewer.di.module.app;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the default SharedPreferences of the context on every get(); the component's scope
 * wrapper keeps the first one.
 */
public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideSharedPreferencesFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return proxyProvideSharedPreferences(applicationContextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(applicationContextProvider);
  }

  /**
   * Lets a caller that already holds a Context get the preferences without a provider.
   */
  public static SharedPreferences proxyProvideSharedPreferences(Context applicationContext) {
    return Preconditions.checkNotNull(
        AppModule.provideSharedPreferences(applicationContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
