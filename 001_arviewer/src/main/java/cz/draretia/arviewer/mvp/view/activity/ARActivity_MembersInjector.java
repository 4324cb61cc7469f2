/*
 * Fills the injected fields of an ARActivity from three providers. injectMembers reads each
 * provider once per call, sets the inherited fragment dispatcher through
 * BaseActivity_MembersInjector's static setter, and then sets the presenter and the resources
 * through this class's own static setters. These setters assign the fields directly, so those
 * fields in ARActivity and BaseActivity must stay non-private and in this package.
 */
package cz.draretia.arviewer.mvp.view.activity;

import android.app.Fragment;
import android.content.res.Resources;

import cz.draretia.arviewer.mvp.presenter.activity.ARActivityPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ARActivity_MembersInjector implements MembersInjector<ARActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
  private final Provider<ARActivityPresenter> arActivityPresenterProvider;
  private final Provider<android.content.res.Resources> resourcesProvider;

  public ARActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ARActivityPresenter> arActivityPresenterProvider,
      Provider<android.content.res.Resources> resourcesProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.arActivityPresenterProvider = arActivityPresenterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<ARActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ARActivityPresenter> arActivityPresenterProvider,
      Provider<android.content.res.Resources> resourcesProvider) {
    return new ARActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, arActivityPresenterProvider, resourcesProvider);
  }

  /**
   * The base-class field is set before the subclass fields, and every call asks each provider
   * again, so injecting the same activity twice replaces all three fields.
   */
  @Override
  public void injectMembers(ARActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorProvider.get());
    injectArActivityPresenter(instance, arActivityPresenterProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectArActivityPresenter(
      ARActivity instance, ARActivityPresenter arActivityPresenter) {
    instance.arActivityPresenter = arActivityPresenter;
  }

  public static void injectResources(ARActivity instance, Resources resources) {
    instance.resources = resources;
  }
}
