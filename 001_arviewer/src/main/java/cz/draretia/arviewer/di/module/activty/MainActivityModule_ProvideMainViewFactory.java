/*
 * Exposes MainActivity as its MainActivityView contract: get() resolves the activity from the
 * provider and passes it through MainActivityModule.provideMainView, which returns it unchanged. A
 * null result is turned into a NullPointerException.
 */
package cz.draretia.arviewer.di.module.activty;

import cz.draretia.arviewer.mvp.contract.activity.MainActivityContract.MainActivityView;
import cz.draretia.arviewer.mvp.view.activity.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainViewFactory implements Factory<MainActivityView> {
  private final MainActivityModule module;

  private final Provider<MainActivity> viewProvider;

  public MainActivityModule_ProvideMainViewFactory(
      MainActivityModule module, Provider<MainActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainActivityView get() {
    // Because resolution happens at call time, the result follows whatever activity the provider
    // currently supplies.
    return Preconditions.checkNotNull(
        module.provideMainView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_ProvideMainViewFactory create(
      MainActivityModule module, Provider<MainActivity> viewProvider) {
    return new MainActivityModule_ProvideMainViewFactory(module, viewProvider);
  }

  /**
   * Same conversion, for an activity passed in directly rather than through a provider.
   */
  public static MainActivityView proxyProvideMainView(MainActivityModule instance, MainActivity view) {
    return Preconditions.checkNotNull(
        instance.provideMainView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
