/*
 * Supplies MainActivity's FragmentManager: get() resolves the activity from its provider and
 * delegates to MainActivityModule.provideFragmentManager, and throws a NullPointerException if
 * that returns null.
 */
package cz.draretia.arviewer.di.module.activty;

import android.app.FragmentManager;

import cz.draretia.arviewer.mvp.view.activity.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final MainActivityModule module;

  private final Provider<MainActivity> viewProvider;

  public MainActivityModule_ProvideFragmentManagerFactory(
      MainActivityModule module, Provider<MainActivity> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public FragmentManager get() {
    // The activity is looked up on each call, so the manager belongs to whichever activity the
    // provider yields at that moment.
    return Preconditions.checkNotNull(
        module.provideFragmentManager(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_ProvideFragmentManagerFactory create(
      MainActivityModule module, Provider<MainActivity> viewProvider) {
    return new MainActivityModule_ProvideFragmentManagerFactory(module, viewProvider);
  }

  /**
   * Static path for callers that already hold the module and the activity; the same null rule
   * applies.
   */
  public static FragmentManager proxyProvideFragmentManager(
      MainActivityModule instance, MainActivity view) {
    return Preconditions.checkNotNull(
        instance.provideFragmentManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
