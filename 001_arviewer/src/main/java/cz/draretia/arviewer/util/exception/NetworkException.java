/*
 * Checked throwable with only a message; it is not an Exception subtype, so generic Exception
 * handlers skip it.
 */
package cz.draretia.arviewer.util.exception;

public class NetworkException extends Throwable {
    public NetworkException(String message) {
        super(message);
    }
}
