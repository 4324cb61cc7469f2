/*
 * Checked throwable with only a message; callers must declare or catch it explicitly.
 */
package cz.draretia.arviewer.util.exception;

public class FileSystemException extends Throwable {
    public FileSystemException(String message) {
        super(message);
    }
}
