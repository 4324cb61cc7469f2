/*
 * Produces the AboutFragmentView by asking its provider for an AboutFragment and handing it to the
 * held module's provideAboutFragmentView, which returns that same fragment. The factory keeps no
 * result between calls, so each get() repeats the lookup.
 */
package cz.draretia.arviewer.di.module.fragment;

import cz.draretia.arviewer.mvp.contract.fragment.AboutFragmentContract;
import cz.draretia.arviewer.mvp.view.fragment.AboutFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutFragmentModule_ProvideAboutFragmentViewFactory implements Factory<AboutFragmentContract.AboutFragmentView> {
  /**
   * This is needed because provideAboutFragmentView is an instance method, not a static one.
   */
  private final AboutFragmentModule module;

  private final Provider<AboutFragment> aboutFragmentProvider;

  public AboutFragmentModule_ProvideAboutFragmentViewFactory(
      AboutFragmentModule module, Provider<AboutFragment> aboutFragmentProvider) {
    this.module = module;
    this.aboutFragmentProvider = aboutFragmentProvider;
  }

  @Override
  public AboutFragmentContract.AboutFragmentView get() {
    return proxyProvideAboutFragmentView(module, aboutFragmentProvider.get());
  }

  public static AboutFragmentModule_ProvideAboutFragmentViewFactory create(
      AboutFragmentModule module, Provider<AboutFragment> aboutFragmentProvider) {
    return new AboutFragmentModule_ProvideAboutFragmentViewFactory(module, aboutFragmentProvider);
  }

  /**
   * Throws NullPointerException with this message if the module method hands back null, for
   * example when the supplied fragment is null, since the module returns its argument unchanged.
   */
  public static AboutFragmentContract.AboutFragmentView proxyProvideAboutFragmentView(
      AboutFragmentModule instance, AboutFragment aboutFragment) {
    return Preconditions.checkNotNull(
        instance.provideAboutFragmentView(aboutFragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
