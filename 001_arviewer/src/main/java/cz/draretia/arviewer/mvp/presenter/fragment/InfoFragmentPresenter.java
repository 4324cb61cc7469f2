/*
 * Loads one stored asset record from the database interactor and its info image from the
 * file-system interactor, handing results to the injected view. Each load runs on the IO scheduler
 * and delivers to the Android main thread, so view calls happen on the UI thread. Each
 * subscription is registered in the container returned by getDisposables, which restore and detach
 * act on through the inherited helpers. The constructor's attachDisposables call runs before any
 * fetch can add to that container. Failures from either load go through notify to the view's
 * notification display.
 */
package cz.draretia.arviewer.mvp.presenter.fragment;

import android.graphics.Bitmap;
import android.util.Pair;

import cz.draretia.arviewer.mvp.contract.fragment.InfoFragmentContract;
import cz.draretia.arviewer.mvp.interactor.DatabaseInteractor;
import cz.draretia.arviewer.mvp.interactor.FileSystemInteractor;
import cz.draretia.arviewer.mvp.model.Asset;
import cz.draretia.arviewer.mvp.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableMaybeObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class InfoFragmentPresenter extends BasePresenter implements InfoFragmentContract.InfoFragmentPresenter {

    private final InfoFragmentContract.InfoFragmentView infoView;
    private final DatabaseInteractor databaseInteractor;
    private final FileSystemInteractor localStorageInteractor;


    // Constructor -----------------------------------------------------------------------------------------

    @Inject
    public InfoFragmentPresenter(InfoFragmentContract.InfoFragmentView infoView, DatabaseInteractor databaseInteractor, FileSystemInteractor localStorageInteractor) {
        this.infoView = infoView;
        this.databaseInteractor = databaseInteractor;
        this.localStorageInteractor = localStorageInteractor;

        // Attach disposables
        attachDisposables();
    }


    // Methods -----------------------------------------------------------------------------------------

    @Override
    public void fetchAsset() {

        // singleElement turns the source into a Maybe. Exactly one item reaches onSuccess, and no
        // items end in onComplete. More than one item ends in onError with an
        // IllegalArgumentException, whose message is then shown.
        DisposableMaybeObserver<Asset> fetchAssetObserver = databaseInteractor.getAsset()
                .singleElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableMaybeObserver<Asset>() {
                    @Override
                    public void onSuccess(Asset asset) {
                        // The view field is final and set once in the constructor, so this check
                        // only guards a null view supplied there.
                        if (infoView != null) {
                            infoView.showFetchAsset(asset);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        InfoFragmentPresenter.this.notify(e.getMessage());
                    }

                    // Nothing stored: the card stays hidden.
                    @Override
                    public void onComplete() {
                    }
                });

        // Add disposable
        getDisposables().add(fetchAssetObserver);
    }

    @Override
    public void fetchAssetImage(Asset asset, int requestCode) {
        // The filename is the last slash-separated segment, so "media/info/statue.png" becomes
        // "statue.png". A path with no slash is used whole.
        final String[] s = asset.getInfoImagePath().split("/");
        String imageFilename = s[s.length - 1];

        DisposableSingleObserver<Pair<Integer, Bitmap>> loadBitmapObserver = localStorageInteractor.loadBitmap(requestCode, imageFilename)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Pair<Integer, Bitmap>>() {
                    @Override
                    public void onSuccess(Pair<Integer, Bitmap> bitmapPair) {
                        if (infoView != null) {
                            // The bitmap is passed first and the Integer half of the loaded pair
                            // second.
                            infoView.showFetchAssetImage(bitmapPair.second, bitmapPair.first);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        InfoFragmentPresenter.this.notify(e.getMessage());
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
     * Every onError above ends here with the throwable's message, which can be null for exceptions
     * built without one.
     */
    @Override
    public void notify(String message) {
        if (infoView != null) {
            infoView.showNotification(message);
        }
    }

}
