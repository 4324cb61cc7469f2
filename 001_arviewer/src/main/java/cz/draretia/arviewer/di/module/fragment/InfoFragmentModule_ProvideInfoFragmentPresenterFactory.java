/*
 * Produces the InfoFragmentPresenter by drawing a view, a DatabaseInteractor and a
 * FileSystemInteractor from stored providers and passing them to the held InfoFragmentModule.
 * Construction only records the providers; values are fetched on each get(), and the factory keeps
 * no presenter of its own.
 */
package cz.draretia.arviewer.di.module.fragment;

import cz.draretia.arviewer.mvp.contract.fragment.InfoFragmentContract;
import cz.draretia.arviewer.mvp.interactor.DatabaseInteractor;
import cz.draretia.arviewer.mvp.interactor.FileSystemInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoFragmentModule_ProvideInfoFragmentPresenterFactory implements Factory<InfoFragmentContract.InfoFragmentPresenter> {
  /**
   * The module is held because provideInfoFragmentPresenter is an instance method.
   */
  private final InfoFragmentModule module;

  private final Provider<InfoFragmentContract.InfoFragmentView> infoViewProvider;

  private final Provider<DatabaseInteractor> databaseInteractorProvider;

  private final Provider<FileSystemInteractor> fileSystemInteractorProvider;

  public InfoFragmentModule_ProvideInfoFragmentPresenterFactory(
      InfoFragmentModule module,
      Provider<InfoFragmentContract.InfoFragmentView> infoViewProvider,
      Provider<DatabaseInteractor> databaseInteractorProvider,
      Provider<FileSystemInteractor> fileSystemInteractorProvider) {
    this.module = module;
    this.infoViewProvider = infoViewProvider;
    this.databaseInteractorProvider = databaseInteractorProvider;
    this.fileSystemInteractorProvider = fileSystemInteractorProvider;
  }

  @Override
  public InfoFragmentContract.InfoFragmentPresenter get() {
    // The arguments are evaluated left to right, so the view provider is queried before the two
    // interactor providers, matching the module method's parameter order.
    return proxyProvideInfoFragmentPresenter(
        module,
        infoViewProvider.get(),
        databaseInteractorProvider.get(),
        fileSystemInteractorProvider.get());
  }

  /**
   * Calling this has the same effect as calling the constructor with the same four arguments.
   */
  public static InfoFragmentModule_ProvideInfoFragmentPresenterFactory create(
      InfoFragmentModule module,
      Provider<InfoFragmentContract.InfoFragmentView> infoViewProvider,
      Provider<DatabaseInteractor> databaseInteractorProvider,
      Provider<FileSystemInteractor> fileSystemInteractorProvider) {
    return new InfoFragmentModule_ProvideInfoFragmentPresenterFactory(module, infoViewProvider, databaseInteractorProvider, fileSystemInteractorProvider);
  }

  /**
   * Lets the module method be invoked with values already in hand. A null result raises
   * NullPointerException with the message below instead of reaching the caller.
   */
  public static InfoFragmentContract.InfoFragmentPresenter proxyProvideInfoFragmentPresenter(
      InfoFragmentModule instance,
      InfoFragmentContract.InfoFragmentView infoView,
      DatabaseInteractor databaseInteractor,
      FileSystemInteractor fileSystemInteractor) {
    return Preconditions.checkNotNull(
        instance.provideInfoFragmentPresenter(infoView, databaseInteractor, fileSystemInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
