/*
 * Callback that receives batches of interests paired with their list positions for image loading.
 */
package cz.draretia.arviewer.mvp.view.adapter;

import android.util.Pair;

import cz.draretia.arviewer.mvp.model.Interest;

import java.util.List;

public interface OnLoadBitmapListener {
    void onLoadBitmap(List<Pair<Interest, Integer>> interests);
}
