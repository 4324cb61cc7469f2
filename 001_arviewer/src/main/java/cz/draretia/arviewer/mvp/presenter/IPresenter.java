/*
 * Declares the single callback a presenter uses to report a text message.
 */
package cz.draretia.arviewer.mvp.presenter;

public interface IPresenter {
    void notify(String message);
}
