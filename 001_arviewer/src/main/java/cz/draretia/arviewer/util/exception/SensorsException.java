/*
 * Checked throwable that holds a message, which getMessage returns unchanged.
 */
package cz.draretia.arviewer.util.exception;

public class SensorsException extends Throwable {
    public SensorsException(String message) {
        super(message);
    }
}
