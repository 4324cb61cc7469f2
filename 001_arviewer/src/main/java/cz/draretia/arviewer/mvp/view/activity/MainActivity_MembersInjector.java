/*
 * Fills MainActivity's injected fields from four providers. The constructor and create only store
 * the providers. injectMembers calls get() on each one at injection time: the base class's
 * dispatching injector first, then the presenter, the resources and the fragment manager. The
 * static inject methods assign the fields directly, so those fields must stay non-private and this
 * class must stay in MainActivity's package.
 */
package cz.draretia.arviewer.mvp.view.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.res.Resources;

import cz.draretia.arviewer.mvp.presenter.activity.MainActivityPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * This injector lives in the base class, so it is handed to BaseActivity_MembersInjector rather
   * than assigned here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider,
      Provider<Resources> resourcesProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
    this.resourcesProvider = resourcesProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<MainActivityPresenter> mainActivityPresenterProvider,
      Provider<Resources> resourcesProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new MainActivity_MembersInjector(
        dispatchingAndroidInjectorProvider,
        mainActivityPresenterProvider,
        resourcesProvider,
        fragmentManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base class's field is set before the subclass fields; each get() may return a new or
    // shared object, depending on the provider.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectMainActivityPresenter(instance, mainActivityPresenterProvider.get());
    // The provider behind this parameter supplies the Resources that MainActivity declares under
    // its ResourcesQualifier.
    injectResources(instance, resourcesProvider.get());
    injectFragmentManager(instance, fragmentManagerProvider.get());
  }

  public static void injectMainActivityPresenter(
      MainActivity instance, MainActivityPresenter mainActivityPresenter) {
    instance.mainActivityPresenter = mainActivityPresenter;
  }

  public static void injectResources(MainActivity instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectFragmentManager(MainActivity instance, FragmentManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }
}
