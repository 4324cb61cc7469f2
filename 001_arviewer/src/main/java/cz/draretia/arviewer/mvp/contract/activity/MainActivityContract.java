/*
 * Pairs the main activity's view, which only shows notifications, with an empty presenter.
 */
package cz.draretia.arviewer.mvp.contract.activity;

public interface MainActivityContract {

    interface MainActivityView {

        void showNotification(String message);
    }

    interface MainActivityPresenter {

    }
}
