/*
 * Imports an asset from a web service. After a connectivity check it downloads the asset
 * description off the main thread and stores it through the database interactor. It then clears
 * the image directory and downloads and saves one info image plus one image per interest. Shared
 * counters track download and save outcomes, and the progress dialog is hidden once every image
 * has finished both steps, or at once if the first download fails. restore and detach cancel
 * imports still in progress.
 */
package cz.draretia.arviewer.mvp.presenter.fragment;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import cz.draretia.arviewer.mvp.contract.fragment.ImportFragmentContract;
import cz.draretia.arviewer.mvp.interactor.DatabaseInteractor;
import cz.draretia.arviewer.mvp.interactor.FileSystemInteractor;
import cz.draretia.arviewer.mvp.interactor.NetworkInteractor;
import cz.draretia.arviewer.mvp.interactor.WebServiceInteractor;
import cz.draretia.arviewer.mvp.model.Asset;
import cz.draretia.arviewer.mvp.model.Interest;
import cz.draretia.arviewer.mvp.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

public class ImportFragmentPresenter extends BasePresenter implements ImportFragmentContract.ImportFragmentPresenter {

    private final ImportFragmentContract.ImportFragmentView importFragmentView;
    private final NetworkInteractor networkInteractor;
    private final WebServiceInteractor webServiceInteractor;
    private final DatabaseInteractor databaseInteractor;
    private final FileSystemInteractor fileSystemInteractor;
    /**
     * Set by field injection after construction; importAsset reads preferences at once and the
     * success path lists this directory.
     */
    @Inject
    File directory;
    @Inject
    SharedPreferences preferences;
    /**
     * The counters for one import: size is the expected number of images, and the other four count
     * finished downloads and saves. They are changed only in callbacks observed on the main
     * thread.
     */
    private int downloaded, notDownloaded, saved, notSaved, size;

    @Inject
    public ImportFragmentPresenter(ImportFragmentContract.ImportFragmentView importFragmentView, NetworkInteractor networkInteractor,
                                   WebServiceInteractor webServiceInteractor, DatabaseInteractor databaseInteractor, FileSystemInteractor fileSystemInteractor) {
        this.importFragmentView = importFragmentView;
        this.networkInteractor = networkInteractor;
        this.webServiceInteractor = webServiceInteractor;
        this.databaseInteractor = databaseInteractor;
        this.fileSystemInteractor = fileSystemInteractor;
        attachDisposables();
    }

    @Override
    public void importAsset() {
        String server = preferences.getString("server_context_preference", "asset");
        // andThen subscribes to the download only after the connectivity completable finishes. If
        // that check errors, the download never starts and onDownloadFailure receives the error.
        getDisposables().add(networkInteractor.hasInternetConnectionCompletable()
                .andThen(webServiceInteractor.downloadAsset(server))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDownloadSuccess, this::onDownloadFailure));
    }

    /**
     * Old files are deleted before any new image is written, and the counters are reset before any
     * image subscription exists, so results of an earlier import do not count.
     */
    private void onDownloadSuccess(Asset asset) {
        saveAsset(asset);
        deleteAllImages();
        initCounter(asset);
        importAssetImage(asset);
        importInterestImages(asset);
    }

    private void onDownloadFailure(Throwable t) {
        notify(t.getMessage());
        if (importFragmentView != null) {
            importFragmentView.hideProgressDialog();
        }
    }

    private void initCounter(Asset asset) {
        downloaded = 0;
        notDownloaded = 0;
        saved = 0;
        notSaved = 0;
        // One slot per interest plus the asset info image, so an asset with three interests gives
        // a size of 4.
        size = asset.getInterests().size() + 1;
    }

    private void saveAsset(Asset asset) {
        databaseInteractor.restoreAsset(asset);
    }

    private void deleteAllImages() {
        if (directory.isDirectory()) {
            for (File f : directory.listFiles()) {
                getFile(f.getName()).delete();
            }
        }
    }

    private File getFile(String fileName) {
        return new File(directory, fileName);
    }

    private void importAssetImage(Asset asset) {
        // The file name is the part after the last slash, so images/info.png is saved as info.png,
        // and a path without a slash is used whole.
        String path = asset.getInfoImagePath();
        String[] array = path.split("/");
        String fileName = array[array.length - 1];
        getDisposables().add(networkInteractor.hasInternetConnectionCompletable()
                .andThen(webServiceInteractor.downloadAssetImage(path, fileName))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ImportFragmentPresenter.this.downloaded++;
                    ImportFragmentPresenter.this.saveImage(response.first, response.second);
                }, t -> {
                    ImportFragmentPresenter.this.notDownloaded++;
                    ImportFragmentPresenter.this.saveImage(null, null);
                }));
    }

    /**
     * Each interest gets its own subscription, and these may finish in any order, so progress is
     * tracked by counters rather than by sequence.
     */
    private void importInterestImages(Asset asset) {
        for (Interest interest : asset.getInterests()) {
            String path = interest.getImagePath();
            String[] array = path.split("/");
            String fileName = array[array.length - 1];
            getDisposables().add(networkInteractor.hasInternetConnectionCompletable()
                    .andThen(webServiceInteractor.downloadAssetImage(path, fileName))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        ImportFragmentPresenter.this.downloaded++;
                        ImportFragmentPresenter.this.saveImage(response.first, response.second);
                    }, t -> {
                        ImportFragmentPresenter.this.notDownloaded++;
                        ImportFragmentPresenter.this.saveImage(null, null);
                    }));
        }
    }

    private void saveImage(Bitmap image, String fileName) {
        getDisposables().add(fileSystemInteractor.saveBitmap(image, fileName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    saved++;
                    // The dialog closes only when both totals reach size. With a size of 4 and
                    // four download outcomes, three saves and one failed save hide it on the last
                    // callback.
                    if (saved + notSaved == size && downloaded + notDownloaded == size) {
                        if (importFragmentView != null) {
                            importFragmentView.hideProgressDialog();
                        }
                    }
                }, t -> {
                    notSaved++;
                    if (saved + notSaved == size && downloaded + notDownloaded == size) {
                        if (importFragmentView != null) {
                            importFragmentView.hideProgressDialog();
                        }
                    }
                }));
    }

    @Override
    public void restore() {
        // Cancels pending downloads and saves but keeps the container usable for another
        // importAsset call. The counters stay as they are until the next successful download
        // resets them.
        clearDisposables();
    }

    @Override
    public void detach() {
        detachDisposables();
    }

    @Override
    public void notify(String message) {
        if (importFragmentView != null) {
            importFragmentView.showNotification(message);
        }
    }
}
