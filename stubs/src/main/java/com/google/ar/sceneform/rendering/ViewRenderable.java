// Stand-in for Sceneform (no camera or renderer here): an Android view shown in the scene.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.concurrent.CompletableFuture;

/**
 * An Android view placed in the scene, made from a layout.
 */
public class ViewRenderable extends Renderable {

    private final View view;

    private ViewRenderable(View view) {
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * @return the view inflated from the layout
     */
    public View getView() {
        return view;
    }

    /**
     * Builds a {@link ViewRenderable} from a layout resource.
     */
    public static final class Builder {

        private Context context;
        private int layoutResId;

        private Builder() {
        }

        public Builder setView(Context context, int layoutResId) {
            this.context = context;
            this.layoutResId = layoutResId;
            return this;
        }

        /**
         * Inflates the layout on the calling thread.
         *
         * @return a completed future: with the renderable, or with the error if there was no
         * view set or the layout could not be inflated
         */
        public CompletableFuture<ViewRenderable> build() {
            CompletableFuture<ViewRenderable> future = new CompletableFuture<>();
            if (context == null) {
                future.completeExceptionally(new IllegalStateException("No view was set"));
                return future;
            }
            try {
                View view = LayoutInflater.from(context).inflate(layoutResId, null);
                future.complete(new ViewRenderable(view));
            } catch (RuntimeException e) {
                future.completeExceptionally(e);
            }
            return future;
        }
    }
}
