/*
 * Declares a view that needs only one call, to show a text message.
 */
package cz.draretia.arviewer.mvp.contract.fragment;

public interface AugmentedImageFragmentContract {

    interface AugmentedImageFragmentView {

        void showNotification(String message);

    }

}
