/*
 * Throwable that holds just a message; its constructor takes no cause, so none is chained here.
 */
package cz.draretia.arviewer.util.exception;

public class LocationException extends Throwable {
    public LocationException(String message) {
        super(message);
    }
}
