/*
 * Fills the two field-injected members of an existing ImportFragmentPresenter: the image directory
 * and SharedPreferences. injectMembers takes new values from the stored providers. The static
 * injectors assign given values and are also called by ImportFragmentPresenter_Factory.
 */
package cz.draretia.arviewer.mvp.presenter.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Provider;

public final class ImportFragmentPresenter_MembersInjector implements MembersInjector<ImportFragmentPresenter> {
  private final Provider<File> directoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ImportFragmentPresenter_MembersInjector(Provider<File> directoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.directoryProvider = directoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ImportFragmentPresenter> create(
      Provider<File> directoryProvider, Provider<SharedPreferences> preferencesProvider) {
    return new ImportFragmentPresenter_MembersInjector(directoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ImportFragmentPresenter instance) {
    // The directory is set before preferences, in the same order the factory uses; the two
    // assignments do not depend on each other.
    injectDirectory(instance, directoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectDirectory(ImportFragmentPresenter instance, File directory) {
    // Assignment from outside works because the field is package-private and this class shares its
    // package.
    instance.directory = directory;
  }

  public static void injectPreferences(ImportFragmentPresenter instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
