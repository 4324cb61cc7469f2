// Stand-in for Sceneform (no camera or renderer here): a 3D model loaded from the assets.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CompletableFuture;

/**
 * A 3D model. Its file is read from the app's assets but not interpreted.
 */
public class ModelRenderable extends Renderable {

    private final String source;
    private final int byteCount;

    private ModelRenderable(String source, int byteCount) {
        this.source = source;
        this.byteCount = byteCount;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a {@link ModelRenderable} from an asset.
     */
    public static final class Builder {

        private Context context;
        private Uri source;

        private Builder() {
        }

        /**
         * @param source names the asset by its path, e.g. {@code Uri.parse("arrow.sfb")}
         */
        public Builder setSource(Context context, Uri source) {
            this.context = context;
            this.source = source;
            return this;
        }

        /**
         * Reads the whole asset on the calling thread.
         *
         * @return a completed future: with the model, or with the error if no source was set
         * or the asset could not be read
         */
        public CompletableFuture<ModelRenderable> build() {
            CompletableFuture<ModelRenderable> future = new CompletableFuture<>();
            String path = source == null ? null : source.getPath();
            while (path != null && path.startsWith("/")) {
                path = path.substring(1);
            }
            if (context == null || path == null || path.isEmpty()) {
                future.completeExceptionally(new IllegalStateException("No model source was set"));
                return future;
            }
            try (InputStream in = context.getAssets().open(path)) {
                byte[] buffer = new byte[8192];
                int total = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    total += read;
                }
                future.complete(new ModelRenderable(path, total));
            } catch (IOException | RuntimeException e) {
                future.completeExceptionally(e);
            }
            return future;
        }
    }
}
