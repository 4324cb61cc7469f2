/*
 * Wires the info screen: the InfoFragment is exposed as its view contract, and a new
 * InfoFragmentPresenter is built from that view plus the database and file system interactors.
 * Both bindings use @PerFragmentScope, so one component of that scope hands out a single view and
 * a single presenter bound to it.
 */
package cz.draretia.arviewer.di.module.fragment;

import cz.draretia.arviewer.di.scope.PerFragmentScope;
import cz.draretia.arviewer.mvp.contract.fragment.InfoFragmentContract;
import cz.draretia.arviewer.mvp.interactor.DatabaseInteractor;
import cz.draretia.arviewer.mvp.interactor.FileSystemInteractor;
import cz.draretia.arviewer.mvp.presenter.fragment.InfoFragmentPresenter;
import cz.draretia.arviewer.mvp.view.fragment.InfoFragment;

import dagger.Provides;

@dagger.Module
public class InfoFragmentModule {

    @PerFragmentScope
    @Provides
    InfoFragmentContract.InfoFragmentView provideInfoFragmentView(InfoFragment infoFragment) {
        return infoFragment;
    }

    @PerFragmentScope
    @Provides
    InfoFragmentContract.InfoFragmentPresenter provideInfoFragmentPresenter(InfoFragmentContract.InfoFragmentView infoFragmentView,
                                                                            DatabaseInteractor databaseInteractor,
                                                                            FileSystemInteractor fileSystemInteractor) {
        return new InfoFragmentPresenter(infoFragmentView, databaseInteractor, fileSystemInteractor);
    }

}
