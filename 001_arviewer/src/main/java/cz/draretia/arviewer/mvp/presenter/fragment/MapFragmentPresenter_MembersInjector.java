/*
 * Fills MapFragmentPresenter's injected preferences field, either from a held provider in
 * injectMembers or from a supplied value in the static injectPreferences.
 */
package cz.draretia.arviewer.mvp.presenter.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragmentPresenter_MembersInjector implements MembersInjector<MapFragmentPresenter> {
  private final Provider<SharedPreferences> preferencesProvider;

  public MapFragmentPresenter_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MapFragmentPresenter> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new MapFragmentPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MapFragmentPresenter instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(
      MapFragmentPresenter instance, SharedPreferences preferences) {
    // Direct assignment works because the field is package-private and this class shares its
    // package. Each call overwrites any earlier value.
    instance.preferences = preferences;
  }
}
