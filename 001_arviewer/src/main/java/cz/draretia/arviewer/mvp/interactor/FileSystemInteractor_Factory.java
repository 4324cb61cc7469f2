package cz.draretia.arviewer.mvp.interactor;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

/**
 * Dagger factory that builds a FileSystemInteractor with its no-argument constructor and then sets
 * its directory field, since the directory is injected into a field rather than passed in.
 */
public final class FileSystemInteractor_Factory implements Factory<FileSystemInteractor> {
  private final Provider<File> defaultDirectoryProvider;

  public FileSystemInteractor_Factory(Provider<File> defaultDirectoryProvider) {
    this.defaultDirectoryProvider = defaultDirectoryProvider;
  }

  @Override
  public FileSystemInteractor get() {
    FileSystemInteractor instance = newFileSystemInteractor();
    // The directory is fetched from the provider on each get, after construction; without this
    // step the field stays null.
    FileSystemInteractor_MembersInjector.injectDefaultDirectory(instance, defaultDirectoryProvider.get());
    return instance;
  }

  public static FileSystemInteractor_Factory create(Provider<File> defaultDirectoryProvider) {
    return new FileSystemInteractor_Factory(defaultDirectoryProvider);
  }

  public static FileSystemInteractor newFileSystemInteractor() {
    return new FileSystemInteractor();
  }
}
