/*
 * Dagger factory that builds a new WebServiceInteractor on each get(). It wraps the web service
 * provider in DoubleCheck.lazy, so that service is created on first use and then cached for that
 * interactor.
 */
package cz.draretia.arviewer.mvp.interactor;

import cz.draretia.arviewer.api.WebService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebServiceInteractor_Factory implements Factory<WebServiceInteractor> {
  private final Provider<WebService> webServiceProvider;

  public WebServiceInteractor_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public WebServiceInteractor get() {
    return new WebServiceInteractor(DoubleCheck.lazy(webServiceProvider));
  }

  public static WebServiceInteractor_Factory create(Provider<WebService> webServiceProvider) {
    return new WebServiceInteractor_Factory(webServiceProvider);
  }
}
