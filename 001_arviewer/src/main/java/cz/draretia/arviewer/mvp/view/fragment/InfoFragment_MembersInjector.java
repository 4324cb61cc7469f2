/*
 * Fills an InfoFragment's injected fields from three providers. The two members inherited from
 * BaseFragment are set first, through BaseFragment_MembersInjector, and the presenter is set after
 * them. Each injectMembers call asks every provider for one value, so whether a value is new or
 * shared is decided by the provider.
 */
package cz.draretia.arviewer.mvp.view.fragment;

import android.app.Fragment;
import android.content.res.Resources;

import cz.draretia.arviewer.mvp.presenter.fragment.InfoFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<InfoFragmentPresenter> infoFragmentPresenterProvider;

  public InfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Resources> resourcesProvider,
      Provider<InfoFragmentPresenter> infoFragmentPresenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.resourcesProvider = resourcesProvider;
    this.infoFragmentPresenterProvider = infoFragmentPresenterProvider;
  }

  /**
   * Static factory that only forwards the same providers to the constructor.
   */
  public static MembersInjector<InfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Resources> resourcesProvider,
      Provider<InfoFragmentPresenter> infoFragmentPresenterProvider) {
    return new InfoFragment_MembersInjector(
        dispatchingAndroidInjectorProvider, resourcesProvider, infoFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    BaseFragment_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    BaseFragment_MembersInjector.injectResources(instance, resourcesProvider.get());
    // The presenter is set last, after the inherited dispatching injector and Resources.
    injectInfoFragmentPresenter(instance, infoFragmentPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to be in the fragment's
   * package. Being public and static, it can set the field without an injector instance.
   */
  public static void injectInfoFragmentPresenter(
      InfoFragment instance, InfoFragmentPresenter infoFragmentPresenter) {
    instance.infoFragmentPresenter = infoFragmentPresenter;
  }
}
