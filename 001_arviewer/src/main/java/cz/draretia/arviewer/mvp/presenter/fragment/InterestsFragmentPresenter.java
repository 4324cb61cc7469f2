/*
 * Queries interests from the database interactor, either filtered by a preference string or
 * searched by name, and loads each interest's image from the file-system interactor. Results reach
 * the injected view on the Android main thread. Both queries feed the same view method,
 * showFetchInterests, so the view receives lists from either query through one callback. Work runs
 * on the IO scheduler, and each subscription goes into the container from getDisposables, which
 * restore and detach act on through the inherited helpers. Any error message reaches the view
 * through notify.
 */
package cz.draretia.arviewer.mvp.presenter.fragment;

import android.graphics.Bitmap;
import android.util.Pair;

import cz.draretia.arviewer.mvp.contract.fragment.InterestsFragmentContract;
import cz.draretia.arviewer.mvp.interactor.DatabaseInteractor;
import cz.draretia.arviewer.mvp.interactor.FileSystemInteractor;
import cz.draretia.arviewer.mvp.model.Interest;
import cz.draretia.arviewer.mvp.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class InterestsFragmentPresenter extends BasePresenter implements InterestsFragmentContract.InterestsFragmentPresenter {

    private final InterestsFragmentContract.InterestsFragmentView interestsView;
    private final DatabaseInteractor databaseInteractor;
    private final FileSystemInteractor localStorageInteractor;


    // Constructor -----------------------------------------------------------------------------------------

    @Inject
    public InterestsFragmentPresenter(InterestsFragmentContract.InterestsFragmentView interestsView, DatabaseInteractor databaseInteractor, FileSystemInteractor localStorageInteractor) {
        this.interestsView = interestsView;
        this.databaseInteractor = databaseInteractor;
        this.localStorageInteractor = localStorageInteractor;

        // Attach disposables
        attachDisposables();
    }


    // Methods -----------------------------------------------------------------------------------------

    @Override
    public void fetchFilteredInterests(String preference) {
        // singleOrError expects the source to emit exactly one list. No emission ends in onError
        // with NoSuchElementException, and more than one ends with IllegalArgumentException. A
        // query with zero matches therefore reaches the view only if it is emitted as an empty
        // list.
        DisposableSingleObserver<List<Interest>> fetchInterestsObserver = databaseInteractor.getFilteredInterests(preference)
                .singleOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<Interest>>() {
                    @Override
                    public void onSuccess(List<Interest> interestList) {
                        // Final field set once in the constructor; the check only guards a null
                        // view supplied there.
                        if (interestsView != null) {
                            interestsView.showFetchInterests(interestList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        InterestsFragmentPresenter.this.notify(e.getMessage());
                    }
                });

        // Add disposable
        getDisposables().add(fetchInterestsObserver);
    }

    @Override
    public void fetchSearchedInterests(String name) {
        // Same pipeline and view callback as the filtered fetch, differing only in the query it
        // subscribes to. The single-or-error rules apply here too.
        DisposableSingleObserver<List<Interest>> fetchInterestsObserver = databaseInteractor.getSearchedInterests(name)
                .singleOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<Interest>>() {
                    @Override
                    public void onSuccess(List<Interest> interestList) {
                        if (interestsView != null) {
                            interestsView.showFetchInterests(interestList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        InterestsFragmentPresenter.this.notify(e.getMessage());
                    }
                });

        // Add disposable
        getDisposables().add(fetchInterestsObserver);
    }

    @Override
    public void fetchInterestImage(Interest interest, int requestCode) {
        // Only the last slash-separated segment of the image path is passed to loadBitmap, so
        // "interests/castle.jpg" gives "castle.jpg". A path without slashes is passed unchanged.
        // split drops trailing empty segments, so "dir/" yields "dir".
        final String[] s = interest.getImagePath().split("/");
        String imageFilename = s[s.length - 1];

        DisposableSingleObserver<Pair<Integer, Bitmap>> loadBitmapObserver = localStorageInteractor.loadBitmap(requestCode, imageFilename)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Pair<Integer, Bitmap>>() {
                    @Override
                    public void onSuccess(Pair<Integer, Bitmap> bitmapPair) {
                        if (interestsView != null) {
                            // The bitmap goes first and the Integer half of the pair second.
                            interestsView.showFetchInterestImage(bitmapPair.second, bitmapPair.first);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        InterestsFragmentPresenter.this.notify(e.getMessage());
                    }
                });

        // Add disposable
        getDisposables().add(loadBitmapObserver);
    }

    @Override
    public void restore() {
        // Clear disposables
        clearDisposables();
    }

    @Override
    public void detach() {
        // Detach disposables
        detachDisposables();
    }

    /**
     * Called from each onError with the throwable's message, which can be null.
     */
    @Override
    public void notify(String message) {
        if (interestsView != null) {
            interestsView.showNotification(message);
        }
    }

}
