/*
 * Fills the two injected fields of BaseFragment, the fragment injector and Resources, from
 * providers. The static setters are shared: injectors for subclasses call them to fill these
 * inherited fields and then set their own.
 */
package cz.draretia.arviewer.mvp.view.fragment;

import android.app.Fragment;
import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Supplies the DispatchingAndroidInjector for framework Fragment types that ends up in
   * BaseFragment's field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Resources> resourcesProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Resources> resourcesProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Resources> resourcesProvider) {
    return new BaseFragment_MembersInjector(dispatchingAndroidInjectorProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Static so that subclass injectors, such as those for AboutFragment and ImportFragment, can set
   * this inherited field directly.
   */
  public static void injectDispatchingAndroidInjector(BaseFragment instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectResources(BaseFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
