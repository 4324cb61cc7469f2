/*
 * Builds InfoFragmentPresenter instances for dependency injection and holds one provider for each
 * of the three constructor arguments. Every get call asks each provider for a value and constructs
 * a fresh presenter from them, so nothing is cached here. create is a static shortcut for the
 * constructor.
 */
package cz.draretia.arviewer.mvp.presenter.fragment;

import cz.draretia.arviewer.mvp.contract.fragment.InfoFragmentContract;
import cz.draretia.arviewer.mvp.interactor.DatabaseInteractor;
import cz.draretia.arviewer.mvp.interactor.FileSystemInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoFragmentPresenter_Factory implements Factory<InfoFragmentPresenter> {
  private final Provider<InfoFragmentContract.InfoFragmentView> infoViewProvider;

  private final Provider<DatabaseInteractor> databaseInteractorProvider;

  private final Provider<FileSystemInteractor> localStorageInteractorProvider;

  public InfoFragmentPresenter_Factory(
      Provider<InfoFragmentContract.InfoFragmentView> infoViewProvider,
      Provider<DatabaseInteractor> databaseInteractorProvider,
      Provider<FileSystemInteractor> localStorageInteractorProvider) {
    this.infoViewProvider = infoViewProvider;
    this.databaseInteractorProvider = databaseInteractorProvider;
    this.localStorageInteractorProvider = localStorageInteractorProvider;
  }

  @Override
  public InfoFragmentPresenter get() {
    // The argument order must match the presenter constructor: view, database interactor, then
    // file-system interactor.
    return new InfoFragmentPresenter(
        infoViewProvider.get(),
        databaseInteractorProvider.get(),
        localStorageInteractorProvider.get());
  }

  /**
   * Wraps the same three providers in a new factory; no provider is read until get runs.
   */
  public static InfoFragmentPresenter_Factory create(
      Provider<InfoFragmentContract.InfoFragmentView> infoViewProvider,
      Provider<DatabaseInteractor> databaseInteractorProvider,
      Provider<FileSystemInteractor> localStorageInteractorProvider) {
    return new InfoFragmentPresenter_Factory(
        infoViewProvider, databaseInteractorProvider, localStorageInteractorProvider);
  }
}
