/*
 * Pairs a view that shows or hides a progress dialog and shows messages with a presenter that
 * starts an import and can detach and restore.
 */
package cz.draretia.arviewer.mvp.contract.fragment;

public interface ImportFragmentContract {

    interface ImportFragmentView {

        void showProgressDialog();
        void hideProgressDialog();
        void showNotification(String message);

    }

    interface ImportFragmentPresenter {

        void importAsset();

        void detach();
        void restore();

    }

}
