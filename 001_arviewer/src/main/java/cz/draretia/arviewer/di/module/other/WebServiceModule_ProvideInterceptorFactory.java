/*
 * Supplies the OkHttp Interceptor, which the module's provideInterceptor builds from
 * SharedPreferences taken from a provider. This is the Interceptor type that the HTTP client
 * factory's provider consumes. create wraps a module and a provider into a factory, while
 * proxyProvideInterceptor calls the module directly with preferences already in hand. A null
 * interceptor from the module becomes a NullPointerException with the shown message.
 */
package cz.draretia.arviewer.di.module.other;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class WebServiceModule_ProvideInterceptorFactory implements Factory<Interceptor> {

  private final WebServiceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WebServiceModule_ProvideInterceptorFactory(
      WebServiceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Interceptor get() {
    // Preferences are read from the provider at each get(), not once at construction.
    return Preconditions.checkNotNull(
        module.provideInterceptor(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebServiceModule_ProvideInterceptorFactory create(
      WebServiceModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WebServiceModule_ProvideInterceptorFactory(module, sharedPreferencesProvider);
  }

  public static Interceptor proxyProvideInterceptor(
      WebServiceModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideInterceptor(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
