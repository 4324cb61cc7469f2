package cz.draretia.arviewer.api;

import cz.draretia.arviewer.mvp.model.Asset;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Interface for web requests
 *
 * @see cz.draretia.arviewer.ARViewer - Getter DI
 */
public interface WebService {

    /**
     * Get asset by id
     *
     * @return Flowable asset
     */
    @GET("/{asset}")
    Flowable<Asset> getAsset(@Path("asset") String id);
}
