/*
 * Checked throwable with only a message; its single constructor records no underlying cause.
 */
package cz.draretia.arviewer.util.exception;

public class WebServiceException extends Throwable {
    public WebServiceException(String message) {
        super(message);
    }
}
