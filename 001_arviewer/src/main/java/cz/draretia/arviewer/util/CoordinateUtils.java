/*
 * Formats a latitude or longitude as an unsigned decimal followed by a hemisphere letter.
 */
package cz.draretia.arviewer.util;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

/**
 * This class represent a custom utility class for handle coordinates.
 */
public class CoordinateUtils {

    public static final int LATITUDE = 0;
    public static final int LONGITUDE = 1;

    /**
     * Restricts the int argument to LATITUDE or LONGITUDE for lint checks; the annotation is kept
     * only in source.
     */
    @IntDef(flag = true, value = {LATITUDE, LONGITUDE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CoordinateType {}

    /**
     * Method for semantic interpretation of double to String representing coordinate.
     * */
    public static String coordinateToString(Double coordinate, @CoordinateType int coordinateType) {

        // Returned as is when coordinateType matches neither case.
        String str = "";

        switch (coordinateType) {
            case LATITUDE:

                // coordinate must not be null, since the comparison unboxes it. Zero counts as N,
                // and negatives are negated and tagged S: for example -12.5 gives 12.500000S, with
                // six decimals from %f and the default locale's separator.
                str = coordinate>=0 ? String.format(Locale.getDefault(),"%f%s", coordinate, "N") :
                        String.format(Locale.getDefault(), "%f%s", -coordinate, "S");
                break;

            case LONGITUDE:
                // The same rule applies to longitude: zero and above get E, and values below zero
                // are negated and get W.
                str = coordinate>=0 ? String.format(Locale.getDefault(), "%f%s", coordinate, "E") :
                        String.format(Locale.getDefault(), "%f%s", -coordinate, "W");
                break;

            default: break;
        }

        return str;
    }

}
