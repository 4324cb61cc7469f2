/*
 * Builds InterestsFragmentPresenter instances for dependency injection from three providers, one
 * per constructor argument. Each get call reads every provider again and returns a new presenter,
 * so callers who want a single shared instance must arrange that outside this class.
 */
package cz.draretia.arviewer.mvp.presenter.fragment;

import cz.draretia.arviewer.mvp.contract.fragment.InterestsFragmentContract;
import cz.draretia.arviewer.mvp.interactor.DatabaseInteractor;
import cz.draretia.arviewer.mvp.interactor.FileSystemInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestsFragmentPresenter_Factory implements Factory<InterestsFragmentPresenter> {
  private final Provider<InterestsFragmentContract.InterestsFragmentView> interestsViewProvider;

  private final Provider<DatabaseInteractor> databaseInteractorProvider;

  private final Provider<FileSystemInteractor> localStorageInteractorProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public InterestsFragmentPresenter_Factory(
      Provider<InterestsFragmentContract.InterestsFragmentView> interestsViewProvider,
      Provider<DatabaseInteractor> databaseInteractorProvider,
      Provider<FileSystemInteractor> localStorageInteractorProvider) {
    this.interestsViewProvider = interestsViewProvider;
    this.databaseInteractorProvider = databaseInteractorProvider;
    this.localStorageInteractorProvider = localStorageInteractorProvider;
  }

  @Override
  public InterestsFragmentPresenter get() {
    // The argument order mirrors the constructor: view, database interactor, then file-system
    // interactor.
    return new InterestsFragmentPresenter(
        interestsViewProvider.get(),
        databaseInteractorProvider.get(),
        localStorageInteractorProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory without reading any of
   * them.
   */
  public static InterestsFragmentPresenter_Factory create(
      Provider<InterestsFragmentContract.InterestsFragmentView> interestsViewProvider,
      Provider<DatabaseInteractor> databaseInteractorProvider,
      Provider<FileSystemInteractor> localStorageInteractorProvider) {
    return new InterestsFragmentPresenter_Factory(
        interestsViewProvider, databaseInteractorProvider, localStorageInteractorProvider);
  }
}
