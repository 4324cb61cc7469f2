/*
 * Supplies the base directory File. It takes a Context from its provider and passes it to
 * FileSystemModule.provideFileDirectory, and a null return becomes a NullPointerException.
 */
package cz.draretia.arviewer.di.module.other;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class FileSystemModule_ProvideFileDirectoryFactory implements Factory<File>
{
  private final Provider<Context> contextProvider;

  public FileSystemModule_ProvideFileDirectoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // The context is fetched and the module called on every get; single-instance behaviour comes
    // only from the Singleton scope applied outside this class.
    return Preconditions.checkNotNull(
        FileSystemModule.provideFileDirectory(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FileSystemModule_ProvideFileDirectoryFactory create(Provider<Context> contextProvider) {
    return new FileSystemModule_ProvideFileDirectoryFactory(contextProvider);
  }

  /**
   * Static variant for callers that already have the context; same null check.
   */
  public static File proxyProvideFileDirectory(Context context) {
    return Preconditions.checkNotNull(
        FileSystemModule.provideFileDirectory(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
