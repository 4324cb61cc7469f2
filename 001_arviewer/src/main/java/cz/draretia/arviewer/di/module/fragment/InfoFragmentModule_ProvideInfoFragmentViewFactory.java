/*
 * Resolves the InfoFragmentView by taking an InfoFragment from its provider and running it through
 * the held module, which returns the same fragment typed as the view contract. The factory stores
 * nothing beyond its two fields, so every get() repeats both steps.
 */
package cz.draretia.arviewer.di.module.fragment;

import cz.draretia.arviewer.mvp.contract.fragment.InfoFragmentContract;
import cz.draretia.arviewer.mvp.view.fragment.InfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoFragmentModule_ProvideInfoFragmentViewFactory implements Factory<InfoFragmentContract.InfoFragmentView> {
  /**
   * This is needed because provideInfoFragmentView is not static.
   */
  private final InfoFragmentModule module;

  private final Provider<InfoFragment> infoFragmentProvider;

  public InfoFragmentModule_ProvideInfoFragmentViewFactory(
      InfoFragmentModule module, Provider<InfoFragment> infoFragmentProvider) {
    this.module = module;
    this.infoFragmentProvider = infoFragmentProvider;
  }

  @Override
  public InfoFragmentContract.InfoFragmentView get() {
    return proxyProvideInfoFragmentView(module, infoFragmentProvider.get());
  }

  public static InfoFragmentModule_ProvideInfoFragmentViewFactory create(
      InfoFragmentModule module, Provider<InfoFragment> infoFragmentProvider) {
    return new InfoFragmentModule_ProvideInfoFragmentViewFactory(module, infoFragmentProvider);
  }

  /**
   * A null fragment from the provider comes back unchanged from the module and makes this check
   * throw NullPointerException with the message below.
   */
  public static InfoFragmentContract.InfoFragmentView proxyProvideInfoFragmentView(
      InfoFragmentModule instance, InfoFragment infoFragment) {
    return Preconditions.checkNotNull(
        instance.provideInfoFragmentView(infoFragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
