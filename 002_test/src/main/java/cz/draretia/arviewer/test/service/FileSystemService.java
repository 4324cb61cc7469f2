/*
 * Resolves file names against a filestorage directory and lists its direct entries, turning any
 * failure into an unchecked exception.
 */
package cz.draretia.arviewer.test.service;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.springframework.core.io.Resource;
import org.springframework.core.io.UrlResource;
import org.springframework.stereotype.Service;

@Service
public class FileSystemService implements IFileSystemService {
    /**
     * The path is relative, so where storage lives depends on the process's working directory.
     */
    private final Path rootPath = Paths.get("filestorage");

    @Override
    public Resource getFileResource(String fileName) {
        try {
            Path path = rootPath.resolve(fileName);
            // Reject names that lead outside the storage directory
            if (!path.normalize().startsWith(rootPath.normalize())) throw new RuntimeException();
            Resource resource = new UrlResource(path.toUri());
            // Creating a UrlResource does not check the file, so existence is tested here; a
            // missing file fails the same way as a rejected name.
            if (!resource.exists()) throw new RuntimeException();
            return resource;

        } catch (Exception e) {
            // The two explicit throws above have no cause, so in those cases the rethrown
            // exception has none either.
            throw new RuntimeException(e.getCause());
        }
    }

    @Override
    public Stream<Path> getFilesPaths() {
        try {
            // A depth of 1 yields the root plus its direct children, files and subdirectories
            // alike; dropping the root leaves only the children, and the caller must close the
            // stream.
            return Files.walk(rootPath, 1)
                    .filter(path -> !path.equals(rootPath));

        } catch (Exception e) {
            throw new RuntimeException(e.getCause());
        }
    }
}
