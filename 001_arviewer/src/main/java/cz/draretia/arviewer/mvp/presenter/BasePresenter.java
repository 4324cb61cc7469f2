/*
 * Holds one RxJava CompositeDisposable for each presenter. Subclasses add subscriptions to it and
 * later either cancel them and keep the container reusable, or cancel them and close it for good.
 */
package cz.draretia.arviewer.mvp.presenter;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter implements IPresenter {
    private CompositeDisposable disposables;

    protected CompositeDisposable getDisposables() {
        return disposables;
    }

    protected void attachDisposables() {
        disposables = new CompositeDisposable();
    }

    protected void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    protected void detachDisposables() {
        if (disposables != null) {
            disposables.clear();
            disposables.dispose();
        }
    }
}
