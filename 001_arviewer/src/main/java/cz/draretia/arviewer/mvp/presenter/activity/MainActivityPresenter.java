/*
 * The presenter stores the main view passed at construction and defines no methods that use it.
 */
package cz.draretia.arviewer.mvp.presenter.activity;

import cz.draretia.arviewer.mvp.contract.activity.MainActivityContract;

import javax.inject.Inject;

public class MainActivityPresenter implements MainActivityContract.MainActivityPresenter {
    private final MainActivityContract.MainActivityView mainView;

    @Inject
    public MainActivityPresenter(MainActivityContract.MainActivityView mainView) {
        this.mainView = mainView;
    }
}
