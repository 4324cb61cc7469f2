// Stand-in for ARCore (no camera or renderer here): the images a session looks for.
package com.google.ar.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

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
     * @throws IOException if the stream can't be read, is not UTF-8 text, holds control
     *                     characters, or names no image
     */
    public static AugmentedImageDatabase deserialize(Session session, InputStream inputStream)
            throws IOException {
        Objects.requireNonNull(session, "session");
        if (inputStream == null) {
            throw new IOException("No image database stream");
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                StandardCharsets.UTF_8.newDecoder()
                        .onMalformedInput(CodingErrorAction.REPORT)
                        .onUnmappableCharacter(CodingErrorAction.REPORT)));
        List<String> names = new ArrayList<>();
        String line;
        while ((line = reader.readLine()) != null) {
            if (names.isEmpty() && line.startsWith("\uFEFF")) {
                line = line.substring(1);
            }
            String name = line.trim();
            if (name.isEmpty()) {
                continue;
            }
            for (int i = 0; i < name.length(); i++) {
                if (Character.isISOControl(name.charAt(i))) {
                    throw new IOException("Image database is not readable");
                }
            }
            names.add(name);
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
