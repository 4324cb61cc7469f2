package cz.draretia.arviewer.util;

import android.content.Context;

import com.google.ar.core.AugmentedImageDatabase;
import com.google.ar.core.Session;

import java.io.IOException;
import java.io.InputStream;

/**
 * This class provide useful methods for AR aplication.
 */
public class ARHelper {

    /**
     * Gets augmented images database from assets location.
     *
     * @param context context for access to assets directory.
     * @param session created session for use AugmentedImageDatabase.
     *
     * @return AugmentedImageDatabase or null if anything goes wrong or instance of Context is null.
     */
    public static AugmentedImageDatabase getAugmentedImagesDatabase(Context context, Session session) {

        // Returns null instead of throwing when there is no context or no asset manager.
        if (context == null || context.getAssets() == null) {
            return null;
        }

        // The file name must match an asset. try-with-resources closes the stream even if
        // deserialize throws.
        try (InputStream is = context.getAssets().open(AppConstants.AR_IMAGES_DATABASE)) {
            return AugmentedImageDatabase.deserialize(session, is);

        } catch (IOException e) {
            return null;
        }
    }
}
