/*
 * Checks that coordinateToString prints the absolute value with six decimals, followed by N or S
 * for latitude and E or W for longitude in place of the sign.
 */
package cz.draretia.arviewer.util;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class CoordinateUtilsTest {

    @Test
    public void hemisphereLetterCarriesTheSign() {
        Locale locale = Locale.getDefault();
        // With the root locale the decimal separator is a dot; the finally block restores the
        // previous default for other tests.
        Locale.setDefault(Locale.ROOT);
        try {
            assertEquals("50.161200N", CoordinateUtils.coordinateToString(50.1612, CoordinateUtils.LATITUDE));
            assertEquals("33.856800S", CoordinateUtils.coordinateToString(-33.8568, CoordinateUtils.LATITUDE));
            assertEquals("16.287400E", CoordinateUtils.coordinateToString(16.2874, CoordinateUtils.LONGITUDE));
            assertEquals("70.664400W", CoordinateUtils.coordinateToString(-70.6644, CoordinateUtils.LONGITUDE));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
