/*
 * Holds the splash activity's view and presenter interfaces, both declaring no methods.
 */
package cz.draretia.arviewer.mvp.contract.activity;

public interface SplashActivityContract {

    interface SplashActivityView {

    }

    interface SplashActivityPresenter {

    }
}
