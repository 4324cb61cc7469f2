/*
 * Supplies ARActivity as its ARActivityView contract by resolving the activity from a provider and
 * handing it to ARActivityModule.provideARView. A null result fails with a NullPointerException
 * instead of being returned.
 */
package cz.draretia.arviewer.di.module.activty;

import cz.draretia.arviewer.mvp.contract.activity.ARActivityContract.ARActivityView;
import cz.draretia.arviewer.mvp.view.activity.ARActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ARActivityModule_ProvideARViewFactory implements Factory<ARActivityView> {
  private final ARActivityModule module;

  private final Provider<ARActivity> viewProvider;

  public ARActivityModule_ProvideARViewFactory(
      ARActivityModule module, Provider<ARActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ARActivityView get() {
    // The activity is fetched on each get() call, not when the factory is built.
    return Preconditions.checkNotNull(
        module.provideARView(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ARActivityModule_ProvideARViewFactory create(
      ARActivityModule module, Provider<ARActivity> viewProvider) {
    return new ARActivityModule_ProvideARViewFactory(module, viewProvider);
  }

  /**
   * Takes the activity directly and skips the provider, with the same null check.
   */
  public static ARActivityView proxyProvideARView(ARActivityModule instance, ARActivity view) {
    return Preconditions.checkNotNull(
        instance.provideARView(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
