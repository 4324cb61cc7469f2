/*
 * Builds the Retrofit instance for the dependency graph. get() pulls an OkHttpClient, a base URL
 * string, a Gson converter factory and an RxJava2 call adapter factory from their providers and
 * passes them to the module's provideApiService. The static create wraps the module and providers
 * into a factory. proxyProvideApiService does the same work with values that are already built and
 * skips the providers. On both paths a null result raises a NullPointerException carrying the
 * given message.
 */
package cz.draretia.arviewer.di.module.other;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class WebServiceModule_ProvideApiServiceFactory implements Factory<Retrofit> {

  private final WebServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<GsonConverterFactory> gsonProvider;

  private final Provider<RxJava2CallAdapterFactory> rxAdapterProvider;

  public WebServiceModule_ProvideApiServiceFactory(
      WebServiceModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<RxJava2CallAdapterFactory> rxAdapterProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.rxAdapterProvider = rxAdapterProvider;
  }

  @Override
  public Retrofit get() {
    // Every provider is asked again on each call, so whether the same client or URL is reused
    // depends on how those providers are scoped. A null from provideApiService is thrown as an
    // exception, never returned.
    return Preconditions.checkNotNull(
        module.provideApiService(
            clientProvider.get(),
            baseUrlProvider.get(),
            gsonProvider.get(),
            rxAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebServiceModule_ProvideApiServiceFactory create(
      WebServiceModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<RxJava2CallAdapterFactory> rxAdapterProvider) {
    return new WebServiceModule_ProvideApiServiceFactory(
        module, clientProvider, baseUrlProvider, gsonProvider, rxAdapterProvider);
  }

  public static Retrofit proxyProvideApiService(
      WebServiceModule instance,
      OkHttpClient client,
      String baseUrl,
      GsonConverterFactory gson,
      RxJava2CallAdapterFactory rxAdapter) {
    return Preconditions.checkNotNull(
        instance.provideApiService(client, baseUrl, gson, rxAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
