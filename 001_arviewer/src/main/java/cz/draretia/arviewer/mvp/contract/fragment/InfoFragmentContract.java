/*
 * Pairs a view that shows an Asset, a bitmap with an int tag and messages with a presenter that
 * fetches the asset and its image by request code, and can detach and restore.
 */
package cz.draretia.arviewer.mvp.contract.fragment;

import android.graphics.Bitmap;

import cz.draretia.arviewer.mvp.model.Asset;

public interface InfoFragmentContract {

    interface InfoFragmentView {

        void showFetchAsset(Asset asset);
        void showFetchAssetImage(Bitmap bitmap, int position);
        void showNotification(String message);

    }

    interface InfoFragmentPresenter {

        void fetchAsset();
        void fetchAssetImage(Asset asset, int requestCode);

        void detach();
        void restore();

    }

}
