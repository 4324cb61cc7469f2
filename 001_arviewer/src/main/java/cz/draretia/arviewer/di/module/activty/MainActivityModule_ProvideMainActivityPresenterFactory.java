/*
 * Creates the MainActivity presenter by resolving the view contract from its provider and passing
 * it to MainActivityModule.provideMainActivityPresenter. A null presenter is rejected with a
 * NullPointerException.
 */
package cz.draretia.arviewer.di.module.activty;

import cz.draretia.arviewer.mvp.contract.activity.MainActivityContract.MainActivityPresenter;
import cz.draretia.arviewer.mvp.contract.activity.MainActivityContract.MainActivityView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stores no instance, so every get() calls the module method again, which builds a new presenter
 * each time.
 */
public final class MainActivityModule_ProvideMainActivityPresenterFactory implements Factory<MainActivityPresenter> {
  private final MainActivityModule module;

  private final Provider<MainActivityView> viewProvider;

  public MainActivityModule_ProvideMainActivityPresenterFactory(
      MainActivityModule module, Provider<MainActivityView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainActivityPresenter get() {
    return Preconditions.checkNotNull(
        module.provideMainActivityPresenter(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only captures the module and the provider; nothing is resolved until get().
   */
  public static MainActivityModule_ProvideMainActivityPresenterFactory create(
      MainActivityModule module, Provider<MainActivityView> viewProvider) {
    return new MainActivityModule_ProvideMainActivityPresenterFactory(module, viewProvider);
  }

  /**
   * Skips the provider when the view is already at hand; the module still constructs the
   * presenter.
   */
  public static MainActivityPresenter proxyProvideMainActivityPresenter(
      MainActivityModule instance, MainActivityView view) {
    return Preconditions.checkNotNull(
        instance.provideMainActivityPresenter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
