/*
 * Lets callers fetch a stored file by name and list the stored paths.
 */
package cz.draretia.arviewer.test.service;

import java.nio.file.Path;
import java.util.stream.Stream;

import org.springframework.core.io.Resource;

public interface IFileSystemService {
    Resource getFileResource(String filename);
    Stream<Path> getFilesPaths();
}
