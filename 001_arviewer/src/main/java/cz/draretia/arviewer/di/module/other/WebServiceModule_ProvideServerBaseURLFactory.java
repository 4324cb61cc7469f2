/*
 * Supplies the server base URL string, the String type that the Retrofit factory takes. The
 * module's provideServerBaseURL computes it from SharedPreferences and Resources, each fetched
 * from its own provider. create builds a factory from a module and the two providers.
 * proxyProvideServerBaseURL calls the module with values already obtained. A null URL from the
 * module raises a NullPointerException instead of being passed on.
 */
package cz.draretia.arviewer.di.module.other;

import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebServiceModule_ProvideServerBaseURLFactory implements Factory<String> {

  private final WebServiceModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Resources> resourcesProvider;

  public WebServiceModule_ProvideServerBaseURLFactory(
      WebServiceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public String get() {
    // Both providers are queried on every get(), preferences first and resources second, in the
    // order the module method takes them, so each call can produce a fresh URL.
    return Preconditions.checkNotNull(
        module.provideServerBaseURL(sharedPreferencesProvider.get(), resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebServiceModule_ProvideServerBaseURLFactory create(
      WebServiceModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Resources> resourcesProvider) {
    return new WebServiceModule_ProvideServerBaseURLFactory(
        module, sharedPreferencesProvider, resourcesProvider);
  }

  public static String proxyProvideServerBaseURL(
      WebServiceModule instance, SharedPreferences sharedPreferences, Resources resources) {
    return Preconditions.checkNotNull(
        instance.provideServerBaseURL(sharedPreferences, resources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
