/*
 * Creates the ImportFragmentPresenter for the dependency graph by gathering a view and four
 * interactors from their providers and passing them to the held ImportFragmentModule. The
 * constructor and create() only store the providers; nothing is fetched until get(). Each get()
 * pulls a value from every provider and calls the module again, so the factory itself keeps no
 * presenter between calls.
 */
package cz.draretia.arviewer.di.module.fragment;

import cz.draretia.arviewer.mvp.contract.fragment.ImportFragmentContract;
import cz.draretia.arviewer.mvp.interactor.DatabaseInteractor;
import cz.draretia.arviewer.mvp.interactor.FileSystemInteractor;
import cz.draretia.arviewer.mvp.interactor.NetworkInteractor;
import cz.draretia.arviewer.mvp.interactor.WebServiceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImportFragmentModule_ProvideImportFragmentPresenterFactory implements Factory<ImportFragmentContract.ImportFragmentPresenter> {
  /**
   * The module is held because provideImportFragmentPresenter is an instance method of the module.
   */
  private final ImportFragmentModule module;

  /**
   * Providers, not values, are stored, so each dependency is resolved at get() time and through
   * whatever scoping that provider applies.
   */
  private final Provider<ImportFragmentContract.ImportFragmentView> importFragmentViewProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<WebServiceInteractor> webServiceInteractorProvider;

  private final Provider<DatabaseInteractor> databaseInteractorProvider;

  private final Provider<FileSystemInteractor> fileSystemInteractorProvider;

  public ImportFragmentModule_ProvideImportFragmentPresenterFactory(
      ImportFragmentModule module,
      Provider<ImportFragmentContract.ImportFragmentView> importFragmentViewProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<WebServiceInteractor> webServiceInteractorProvider,
      Provider<DatabaseInteractor> databaseInteractorProvider,
      Provider<FileSystemInteractor> fileSystemInteractorProvider) {
    this.module = module;
    this.importFragmentViewProvider = importFragmentViewProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.webServiceInteractorProvider = webServiceInteractorProvider;
    this.databaseInteractorProvider = databaseInteractorProvider;
    this.fileSystemInteractorProvider = fileSystemInteractorProvider;
  }

  @Override
  public ImportFragmentContract.ImportFragmentPresenter get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order view,
    // network, web service, database, file system, matching the module method's parameters.
    return proxyProvideImportFragmentPresenter(
        module,
        importFragmentViewProvider.get(),
        networkInteractorProvider.get(),
        webServiceInteractorProvider.get(),
        databaseInteractorProvider.get(),
        fileSystemInteractorProvider.get());
  }

  /**
   * Calling this has the same effect as calling the constructor with the same six arguments.
   */
  public static ImportFragmentModule_ProvideImportFragmentPresenterFactory create(
      ImportFragmentModule module,
      Provider<ImportFragmentContract.ImportFragmentView> importFragmentViewProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<WebServiceInteractor> webServiceInteractorProvider,
      Provider<DatabaseInteractor> databaseInteractorProvider,
      Provider<FileSystemInteractor> fileSystemInteractorProvider) {
    return new ImportFragmentModule_ProvideImportFragmentPresenterFactory(module, importFragmentViewProvider, networkInteractorProvider, webServiceInteractorProvider, databaseInteractorProvider, fileSystemInteractorProvider);
  }

  /**
   * Usable without a factory instance when the five values are already at hand. A null result from
   * the module method raises NullPointerException with the message below instead of being
   * returned.
   */
  public static ImportFragmentContract.ImportFragmentPresenter proxyProvideImportFragmentPresenter(
      ImportFragmentModule instance,
      ImportFragmentContract.ImportFragmentView importFragmentView,
      NetworkInteractor networkInteractor,
      WebServiceInteractor webServiceInteractor,
      DatabaseInteractor databaseInteractor,
      FileSystemInteractor fileSystemInteractor) {
    return Preconditions.checkNotNull(
        instance.provideImportFragmentPresenter(importFragmentView, networkInteractor, webServiceInteractor, databaseInteractor, fileSystemInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
