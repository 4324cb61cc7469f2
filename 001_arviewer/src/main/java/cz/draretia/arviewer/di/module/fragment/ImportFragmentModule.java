/*
 * Wires the import screen: the ImportFragment is exposed as its view contract, and that view plus
 * four interactors (network, web service, database, file system) go into a new
 * ImportFragmentPresenter. Both bindings carry @PerFragmentScope, so within one such component the
 * presenter receives the same view instance the component hands out elsewhere.
 */
package cz.draretia.arviewer.di.module.fragment;

import cz.draretia.arviewer.di.scope.PerFragmentScope;
import cz.draretia.arviewer.mvp.contract.fragment.ImportFragmentContract;
import cz.draretia.arviewer.mvp.interactor.DatabaseInteractor;
import cz.draretia.arviewer.mvp.interactor.FileSystemInteractor;
import cz.draretia.arviewer.mvp.interactor.NetworkInteractor;
import cz.draretia.arviewer.mvp.interactor.WebServiceInteractor;
import cz.draretia.arviewer.mvp.presenter.fragment.ImportFragmentPresenter;
import cz.draretia.arviewer.mvp.view.fragment.ImportFragment;

import dagger.Provides;

@dagger.Module
public class ImportFragmentModule {

    @PerFragmentScope
    @Provides
    ImportFragmentContract.ImportFragmentView provideImportFragmentView(ImportFragment importFragment) {
        return importFragment;
    }

    /**
     * Because this binding is scoped, repeated injections inside one fragment component share a
     * single presenter, and therefore a single view reference.
     */
    @PerFragmentScope
    @Provides
    ImportFragmentContract.ImportFragmentPresenter provideImportFragmentPresenter(ImportFragmentContract.ImportFragmentView importFragmentView,
                                                                                  NetworkInteractor networkInteractor,
                                                                                  WebServiceInteractor webServiceInteractor,
                                                                                  DatabaseInteractor databaseInteractor,
                                                                                  FileSystemInteractor fileSystemInteractor) {
        return new ImportFragmentPresenter(importFragmentView, networkInteractor, webServiceInteractor, databaseInteractor, fileSystemInteractor);
    }

}
