/*
 * Supplies the WebService API object by passing a Retrofit from its provider into the module's
 * provideWebApiService; Retrofit is the type that WebServiceModule_ProvideApiServiceFactory
 * produces. create wraps a module and a provider, while proxyProvideWebApiService takes the
 * Retrofit directly. A null result throws a NullPointerException with the shown message.
 */
package cz.draretia.arviewer.di.module.other;

import cz.draretia.arviewer.api.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WebServiceModule_ProvideWebApiServiceFactory implements Factory<WebService> {

  private final WebServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WebServiceModule_ProvideWebApiServiceFactory(
      WebServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebService get() {
    // A Retrofit is requested on every get(), and the module then builds the service from it.
    return Preconditions.checkNotNull(
        module.provideWebApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebServiceModule_ProvideWebApiServiceFactory create(
      WebServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new WebServiceModule_ProvideWebApiServiceFactory(module, retrofitProvider);
  }

  public static WebService proxyProvideWebApiService(
      WebServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideWebApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
