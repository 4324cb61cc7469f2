/*
 * Injects a MainFragment with only the two members inherited from BaseFragment, the dispatching
 * injector and Resources, by delegating to BaseFragment_MembersInjector. No member of
 * MainFragment's own is set here.
 */
package cz.draretia.arviewer.mvp.view.fragment;

import android.app.Fragment;
import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingAndroidInjectorProvider;

  private final Provider<Resources> resourcesProvider;

  public MainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Resources> resourcesProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Resources> resourcesProvider) {
    // Static factory that forwards both providers to the constructor.
    return new MainFragment_MembersInjector(dispatchingAndroidInjectorProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Each call takes one value from each provider, in the same order as the other fragment
    // injectors.
    BaseFragment_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    BaseFragment_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
