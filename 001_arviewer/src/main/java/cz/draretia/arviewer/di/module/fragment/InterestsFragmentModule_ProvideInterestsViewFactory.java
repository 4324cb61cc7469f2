/*
 * Supplies the InterestsFragmentView by fetching an InterestsFragment from its provider and
 * passing it to the held module's provideInterestsView, which returns that same object typed as
 * the view contract. No result is kept, so every get() repeats the provider call and the module
 * call.
 */
package cz.draretia.arviewer.di.module.fragment;

import cz.draretia.arviewer.mvp.contract.fragment.InterestsFragmentContract;
import cz.draretia.arviewer.mvp.view.fragment.InterestsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterestsFragmentModule_ProvideInterestsViewFactory implements Factory<InterestsFragmentContract.InterestsFragmentView> {
  /**
   * This is required because provideInterestsView is an instance method.
   */
  private final InterestsFragmentModule module;

  private final Provider<InterestsFragment> interestsFragmentProvider;

  public InterestsFragmentModule_ProvideInterestsViewFactory(
      InterestsFragmentModule module, Provider<InterestsFragment> interestsFragmentProvider) {
    this.module = module;
    this.interestsFragmentProvider = interestsFragmentProvider;
  }

  @Override
  public InterestsFragmentContract.InterestsFragmentView get() {
    return proxyProvideInterestsView(module, interestsFragmentProvider.get());
  }

  public static InterestsFragmentModule_ProvideInterestsViewFactory create(
      InterestsFragmentModule module, Provider<InterestsFragment> interestsFragmentProvider) {
    return new InterestsFragmentModule_ProvideInterestsViewFactory(module, interestsFragmentProvider);
  }

  /**
   * If the provider hands over a null fragment, the module returns it unchanged, and this check
   * throws NullPointerException with the message below.
   */
  public static InterestsFragmentContract.InterestsFragmentView proxyProvideInterestsView(
      InterestsFragmentModule instance, InterestsFragment interestsFragment) {
    return Preconditions.checkNotNull(
        instance.provideInterestsView(interestsFragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
