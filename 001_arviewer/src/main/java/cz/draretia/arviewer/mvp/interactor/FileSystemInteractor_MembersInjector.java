/*
 * Sets the directory field on an existing FileSystemInteractor, either through an instance holding
 * a directory provider or through the static helper that the factory also calls.
 */
package cz.draretia.arviewer.mvp.interactor;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Provider;

public final class FileSystemInteractor_MembersInjector implements MembersInjector<FileSystemInteractor> {
  private final Provider<File> defaultDirectoryProvider;

  public FileSystemInteractor_MembersInjector(Provider<File> defaultDirectoryProvider) {
    this.defaultDirectoryProvider = defaultDirectoryProvider;
  }

  public static MembersInjector<FileSystemInteractor> create(Provider<File> defaultDirectoryProvider) {
    return new FileSystemInteractor_MembersInjector(defaultDirectoryProvider);
  }

  @Override
  public void injectMembers(FileSystemInteractor instance) {
    injectDefaultDirectory(instance, defaultDirectoryProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the interactor's
   * package.
   */
  public static void injectDefaultDirectory(FileSystemInteractor instance, File defaultDirectory) {
    instance.defaultDirectory = defaultDirectory;
  }
}
