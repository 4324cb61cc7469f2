/*
 * Fills the two injectable fields of ARViewer from providers. The activity dispatcher is resolved
 * at once, but the database wrapper is stored as a Lazy, so nothing is built until ARViewer calls
 * get() on it.
 */
package cz.draretia.arviewer;

import android.app.Activity;

import cz.draretia.arviewer.api.RealmInitWrapper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ARViewer_MembersInjector implements MembersInjector<ARViewer> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  private final Provider<RealmInitWrapper> realmProxyProvider;

  public ARViewer_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<RealmInitWrapper> realmProxyProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.realmProxyProvider = realmProxyProvider;
  }

  public static MembersInjector<ARViewer> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<RealmInitWrapper> realmProxyProvider) {
    return new ARViewer_MembersInjector(activityDispatchingAndroidInjectorProvider, realmProxyProvider);
  }

  @Override
  public void injectMembers(ARViewer instance) {
    // Eager: get() is called here, so the dispatcher exists as soon as injection ends.
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    // DoubleCheck.lazy defers the provider call to the first get() and caches that result, so
    // later get() calls return the same wrapper.
    injectRealmProxy(instance, DoubleCheck.lazy(realmProxyProvider));
  }

  /**
   * Writes the package-private field directly, which is why this class lives in ARViewer's
   * package.
   */
  public static void injectActivityDispatchingAndroidInjector(ARViewer instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }

  public static void injectRealmProxy(ARViewer instance, Lazy<RealmInitWrapper> realmProxy) {
    instance.realmProxy = realmProxy;
  }
}
