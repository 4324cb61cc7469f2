/*
 * Fills the injected fields of a MapFragment from three providers. The dispatching Android
 * injector and the Resources belong to the BaseFragment part and are set through
 * BaseFragment_MembersInjector, while the MapFragmentPresenter is set here directly. Each provider
 * is asked once per injectMembers call, so the providers' scoping decides whether fragments share
 * instances.
 */
package cz.draretia.arviewer.mvp.view.fragment;

import android.app.Fragment;
import android.content.res.Resources;

import cz.draretia.arviewer.mvp.presenter.fragment.MapFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<MapFragmentPresenter> mapFragmentPresenterProvider;

  public MapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Resources> resourcesProvider,
      Provider<MapFragmentPresenter> mapFragmentPresenterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.resourcesProvider = resourcesProvider;
    this.mapFragmentPresenterProvider = mapFragmentPresenterProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<Resources> resourcesProvider,
      Provider<MapFragmentPresenter> mapFragmentPresenterProvider) {
    return new MapFragment_MembersInjector(
        dispatchingAndroidInjectorProvider, resourcesProvider, mapFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    BaseFragment_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    BaseFragment_MembersInjector.injectResources(instance, resourcesProvider.get());
    // Base-class fields are set first, then the presenter.
    injectMapFragmentPresenter(instance, mapFragmentPresenterProvider.get());
  }

  public static void injectMapFragmentPresenter(
      MapFragment instance, MapFragmentPresenter mapFragmentPresenter) {
    // A direct field write, possible because mapFragmentPresenter is package-visible and this
    // class shares its package.
    instance.mapFragmentPresenter = mapFragmentPresenter;
  }
}
