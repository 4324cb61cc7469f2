/*
 * Sets the single injected field of a BaseActivity, the fragment dispatcher, which it takes from
 * one provider at injection time. Its static setter is also reused by subclass injectors such as
 * ARActivity_MembersInjector.
 */
package cz.draretia.arviewer.mvp.view.activity;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new BaseActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Reads the provider on every call, so repeated injection replaces the dispatcher.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      BaseActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // Assigns the field directly, which works only because the field is package-visible.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
