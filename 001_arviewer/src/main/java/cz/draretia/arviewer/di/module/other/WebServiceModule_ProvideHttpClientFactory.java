/*
 * Supplies the OkHttpClient. get() fetches an Interceptor from its provider and hands it to the
 * module's provideHttpClient, throwing a NullPointerException if the module returns null. create
 * wraps a module and a provider, and proxyProvideHttpClient does the same work with an interceptor
 * passed in directly.
 */
package cz.draretia.arviewer.di.module.other;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class WebServiceModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {

  private final WebServiceModule module;

  private final Provider<Interceptor> interceptorProvider;

  public WebServiceModule_ProvideHttpClientFactory(
      WebServiceModule module, Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is requested on every get(), before the client is built from it.
    return Preconditions.checkNotNull(
        module.provideHttpClient(interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebServiceModule_ProvideHttpClientFactory create(
      WebServiceModule module, Provider<Interceptor> interceptorProvider) {
    return new WebServiceModule_ProvideHttpClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient proxyProvideHttpClient(
      WebServiceModule instance, Interceptor interceptor) {
    return Preconditions.checkNotNull(
        instance.provideHttpClient(interceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
