// Stand-in for ARCore (no camera or renderer here): the AR session and its configuration.
package com.google.ar.core;

import android.content.Context;

import java.util.Objects;

/**
 * An AR session. It keeps the configuration last applied with {@link #configure(Config)}.
 */
public class Session {

    private final Context context;
    private AugmentedImageDatabase augmentedImageDatabase;

    public Session(Context context) {
        this.context = Objects.requireNonNull(context, "context");
    }

    /**
     * @return a new Config holding the current settings; change it and pass it to configure
     */
    public Config getConfig() {
        Config config = new Config(this);
        config.setAugmentedImageDatabase(augmentedImageDatabase);
        return config;
    }

    /**
     * Applies the settings of the given config; later changes to it have no effect until it is
     * passed here again.
     */
    public void configure(Config config) {
        Objects.requireNonNull(config, "config");
        augmentedImageDatabase = config.getAugmentedImageDatabase();
    }
}
