/*
 * Wraps the two network calls the app needs. It fetches an Asset as a stream from a lazily created
 * web service, and it fetches one image through Picasso as a Single that pairs the bitmap with a
 * name the caller supplies. The web service is built only when downloadAsset first asks for it.
 * Each image load keeps its Picasso target in targetList until a callback fires, because Picasso
 * holds targets only weakly.
 */
package cz.draretia.arviewer.mvp.interactor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.api.WebService;
import cz.draretia.arviewer.mvp.model.Asset;
import cz.draretia.arviewer.util.exception.WebServiceException;

import dagger.Lazy;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;

import javax.inject.Inject;

public class WebServiceInteractor {

    /**
     * Web service
     */
    private final Lazy<WebService> webServiceProvider;

    /**
     * Target list
     */
    private final ArrayList<Target> targetList;

    /**
     * Constructor
     *
     * @param webServiceProvider web service provider
     */
    @Inject
    public WebServiceInteractor(@NonNull final Lazy<WebService> webServiceProvider) {
        this.webServiceProvider = webServiceProvider;
        this.targetList = new ArrayList<>();
    }

    /**
     * Download asset
     *
     * @return asset
     */
    public Flowable<Asset> downloadAsset(String url) {
        // The first get() on the Lazy creates the web service, and later calls reuse that
        // instance.
        return this.webServiceProvider.get().getAsset(url);
    }

    /**
     * Download asset image
     *
     * @param url  url
     * @param name name
     * @return bitmap
     */
    public Single<Pair<Bitmap, String>> downloadAssetImage(String url, String name) {
        return Single.create(emitter -> {
            final Target target = new Target() {
                @Override
                public void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom from) {
                    // The target is removed before emitting on both success and failure, so the
                    // list is released either way. The name is returned unchanged so the caller
                    // can match the bitmap to its request.
                    targetList.remove(this);
                    emitter.onSuccess(new Pair<>(bitmap, name));
                }

                @Override
                public void onBitmapFailed(final Exception e, final Drawable errorDrawable) {
                    targetList.remove(this);
                    emitter.onError(new WebServiceException(Integer.toString(R.string.web_service_exception)));
                }

                @Override
                public void onPrepareLoad(final Drawable placeHolderDrawable) {
                    //nothing
                }
            };
            targetList.add(target);
            Picasso.get().load(url).into(target);
        });
    }

}
