/*
 * Injects an AboutFragment by filling the two fields it inherits from BaseFragment, the fragment
 * injector and Resources, through the static setters of BaseFragment_MembersInjector. Each
 * injectMembers call takes a fresh value from each provider.
 */
package cz.draretia.arviewer.mvp.view.fragment;

import android.app.Fragment;
import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Resources> resourcesProvider;

  public AboutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Resources> resourcesProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Resources> resourcesProvider) {
    return new AboutFragment_MembersInjector(dispatchingAndroidInjectorProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // These fields are declared in BaseFragment, so its injector's static setters assign them;
    // this injector sets no field declared in AboutFragment itself.
    BaseFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseFragment_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
