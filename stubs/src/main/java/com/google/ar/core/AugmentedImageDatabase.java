// Stand-in for ARCore (no camera or renderer here): the images a session looks for.
package com.google.ar.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The images to look for. Its serialized form here is plain UTF-8 text with one image name a
 * line; blank lines are skipped.
 */
public class AugmentedImageDatabase {

    private final List<String> imageNames;

    private AugmentedImageDatabase(List<String> imageNames) {
        this.imageNames = Collections.unmodifiableList(imageNames);
    }

    /**
     * Reads a database written as one image name a line.
     *
     * @throws IOException if the stream can't be read or names no image
     */
    public static AugmentedImageDatabase deserialize(Session session, InputStream inputStream)
            throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        List<String> names = new ArrayList<>();
        String line;
        while ((line = reader.readLine()) != null) {
            if (!line.trim().isEmpty()) {
                names.add(line.trim());
            }
        }
        if (names.isEmpty()) {
            throw new IOException("Image database holds no images");
        }
        return new AugmentedImageDatabase(names);
    }

    /**
     * @return how many images the database holds
     */
    public int getNumImages() {
        return imageNames.size();
    }
}
