/*
 * Checked throwable that holds only a message; it extends Throwable directly, so catch (Exception)
 * misses it.
 */
package cz.draretia.arviewer.util.exception;

public class DatabaseException extends Throwable {
    public DatabaseException(String message) {
        super(message);
    }
}
