/*
 * Sets the field-injected SharedPreferences on an existing ARActivityPresenter. injectMembers
 * takes a value from the stored provider, while the static injectPreferences assigns a given value
 * and is also called by ARActivityPresenter_Factory.
 */
package cz.draretia.arviewer.mvp.presenter.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ARActivityPresenter_MembersInjector implements MembersInjector<ARActivityPresenter> {
  private final Provider<SharedPreferences> preferencesProvider;

  public ARActivityPresenter_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ARActivityPresenter> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new ARActivityPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ARActivityPresenter instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(ARActivityPresenter instance,
      SharedPreferences preferences) {
    // Direct assignment works because this class shares the presenter's package and the field is
    // package-private.
    instance.preferences = preferences;
  }
}
