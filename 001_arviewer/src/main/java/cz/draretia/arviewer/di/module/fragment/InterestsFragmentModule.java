/*
 * Wires the interests screen: the InterestsFragment serves as its own view contract, and a new
 * InterestsFragmentPresenter is built from that view with the database and file system
 * interactors. Unlike the other fragment modules here, both bindings are marked
 * @PerChildFragmentScope, so they can only be installed in a component carrying that scope, which
 * keeps one view and one presenter per such component.
 */
package cz.draretia.arviewer.di.module.fragment;

import cz.draretia.arviewer.di.scope.PerChildFragmentScope;
import cz.draretia.arviewer.mvp.contract.fragment.InterestsFragmentContract;
import cz.draretia.arviewer.mvp.interactor.DatabaseInteractor;
import cz.draretia.arviewer.mvp.interactor.FileSystemInteractor;
import cz.draretia.arviewer.mvp.presenter.fragment.InterestsFragmentPresenter;
import cz.draretia.arviewer.mvp.view.fragment.InterestsFragment;

import dagger.Provides;

@dagger.Module
public class InterestsFragmentModule {

    @PerChildFragmentScope
    @Provides
    InterestsFragmentContract.InterestsFragmentView provideInterestsView(InterestsFragment interestsFragment) {
        return interestsFragment;
    }

    @PerChildFragmentScope
    @Provides
    InterestsFragmentContract.InterestsFragmentPresenter provideInterestsFragmentPresenter(InterestsFragmentContract.InterestsFragmentView interestsView,
                                                                                           DatabaseInteractor databaseInteractor,
                                                                                           FileSystemInteractor fileSystemInteractor) {
        return new InterestsFragmentPresenter(interestsView, databaseInteractor, fileSystemInteractor);
    }

}
