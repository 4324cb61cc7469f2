/*
 * Builds ImportFragmentPresenter instances for Dagger from seven providers. Five feed the
 * constructor, and two fill the injected directory and SharedPreferences fields immediately
 * afterwards, before the instance is returned. Every get call queries all providers and yields a
 * new presenter with its own disposable container and counters starting at zero. create wraps the
 * providers in a factory, and newImportFragmentPresenter constructs a presenter with both injected
 * fields left null.
 */
package cz.draretia.arviewer.mvp.presenter.fragment;

import android.content.SharedPreferences;

import cz.draretia.arviewer.mvp.contract.fragment.ImportFragmentContract;
import cz.draretia.arviewer.mvp.interactor.DatabaseInteractor;
import cz.draretia.arviewer.mvp.interactor.FileSystemInteractor;
import cz.draretia.arviewer.mvp.interactor.NetworkInteractor;
import cz.draretia.arviewer.mvp.interactor.WebServiceInteractor;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class ImportFragmentPresenter_Factory implements Factory<ImportFragmentPresenter> {
  private final Provider<ImportFragmentContract.ImportFragmentView> importFragmentViewProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<WebServiceInteractor> webServiceInteractorProvider;

  private final Provider<DatabaseInteractor> databaseInteractorProvider;

  private final Provider<FileSystemInteractor> fileSystemInteractorProvider;

  private final Provider<File> directoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Only stores the providers; resolving them waits until get, so each presenter receives whatever
   * the providers return at that moment.
   */
  public ImportFragmentPresenter_Factory(
      Provider<ImportFragmentContract.ImportFragmentView> importFragmentViewProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<WebServiceInteractor> webServiceInteractorProvider,
      Provider<DatabaseInteractor> databaseInteractorProvider,
      Provider<FileSystemInteractor> fileSystemInteractorProvider,
      Provider<File> directoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.importFragmentViewProvider = importFragmentViewProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.webServiceInteractorProvider = webServiceInteractorProvider;
    this.databaseInteractorProvider = databaseInteractorProvider;
    this.fileSystemInteractorProvider = fileSystemInteractorProvider;
    this.directoryProvider = directoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ImportFragmentPresenter get() {
    // The constructor arguments follow its parameter order: view, network, web service, database,
    // file system.
    ImportFragmentPresenter instance = new ImportFragmentPresenter(importFragmentViewProvider.get(), networkInteractorProvider.get(), webServiceInteractorProvider.get(), databaseInteractorProvider.get(), fileSystemInteractorProvider.get());
    // Both fields must be set before importAsset runs, since it reads preferences at once and the
    // download success path lists the directory.
    ImportFragmentPresenter_MembersInjector.injectDirectory(instance, directoryProvider.get());
    ImportFragmentPresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static ImportFragmentPresenter_Factory create(
      Provider<ImportFragmentContract.ImportFragmentView> importFragmentViewProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<WebServiceInteractor> webServiceInteractorProvider,
      Provider<DatabaseInteractor> databaseInteractorProvider,
      Provider<FileSystemInteractor> fileSystemInteractorProvider,
      Provider<File> directoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ImportFragmentPresenter_Factory(importFragmentViewProvider, networkInteractorProvider, webServiceInteractorProvider, databaseInteractorProvider, fileSystemInteractorProvider, directoryProvider, preferencesProvider);
  }

  /**
   * A presenter from here lacks its directory and preferences, so pass it through
   * ImportFragmentPresenter_MembersInjector.injectMembers or the two static injectors before
   * calling importAsset.
   */
  public static ImportFragmentPresenter newImportFragmentPresenter(
      ImportFragmentContract.ImportFragmentView importFragmentView,
      NetworkInteractor networkInteractor, WebServiceInteractor webServiceInteractor,
      DatabaseInteractor databaseInteractor, FileSystemInteractor fileSystemInteractor) {
    return new ImportFragmentPresenter(importFragmentView, networkInteractor, webServiceInteractor, databaseInteractor, fileSystemInteractor);
  }
}
