/*
 * Fills an InterestsFragment's injected fields from three providers. The members inherited from
 * BaseFragment are set first, through BaseFragment_MembersInjector, and the presenter is set after
 * them. Each injectMembers call takes exactly one value from each provider.
 */
package cz.draretia.arviewer.mvp.view.fragment;

import android.app.Fragment;
import android.content.res.Resources;

import cz.draretia.arviewer.mvp.presenter.fragment.InterestsFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InterestsFragment_MembersInjector implements MembersInjector<InterestsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Kept as a Provider rather than an instance, so each injected fragment gets whatever the
   * provider returns at injection time. That presenter may be new or shared, depending on the
   * provider.
   */
  private final Provider<InterestsFragmentPresenter> interestsFragmentPresenterProvider;

  public InterestsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Resources> resourcesProvider,
      Provider<InterestsFragmentPresenter> interestsFragmentPresenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.resourcesProvider = resourcesProvider;
    this.interestsFragmentPresenterProvider = interestsFragmentPresenterProvider;
  }

  /**
   * Static factory that only forwards the providers to the constructor.
   */
  public static MembersInjector<InterestsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Resources> resourcesProvider,
      Provider<InterestsFragmentPresenter> interestsFragmentPresenterProvider) {
    return new InterestsFragment_MembersInjector(
        dispatchingAndroidInjectorProvider, resourcesProvider, interestsFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(InterestsFragment instance) {
    BaseFragment_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    BaseFragment_MembersInjector.injectResources(instance, resourcesProvider.get());
    // The presenter is set last, after the inherited dispatching injector and Resources.
    injectInterestsFragmentPresenter(instance, interestsFragmentPresenterProvider.get());
  }

  /**
   * Public and static, so it can set the package-private field without an injector instance.
   */
  public static void injectInterestsFragmentPresenter(
      InterestsFragment instance, InterestsFragmentPresenter interestsFragmentPresenter) {
    instance.interestsFragmentPresenter = interestsFragmentPresenter;
  }
}
