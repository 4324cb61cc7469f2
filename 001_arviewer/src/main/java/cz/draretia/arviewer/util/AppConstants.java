package cz.draretia.arviewer.util;

/**
 * This class provide useful constant values which are use across a whole application.
 */
public class AppConstants {

    /**
     * Maximum limits to move frame of AR view from actual position
     */
    public static final int MAX_FRAME_LIMIT = 25;
    /**
     * -180 - 180 degrees of the compass
     */
    public static final int MIN_AZIMUTH_LIMIT = -180;
    public static final int MAX_AZIMUTH_LIMIT = 180;

    /**
     * Milliseconds, since it is passed to postDelayed. The screens wait once, twice or three times
     * it: 2500, 5000 and 7500 ms.
     */
    public static final int DELAY = 2500;

    /**
     * -30 - 30 degrees of the compass
     */
    public static final int MIN_ORIENTATION_LIMIT = -30;
    public static final int MAX_ORIENTATION_LIMIT = 30;

    /**
     * Minimum openGL version for AR
     */
    public static final double MIN_OPENGL_VERSION = 3.0;

    /**
     * Must match the asset file that ARHelper opens.
     */
    public static final String AR_IMAGES_DATABASE = "ARimages.imgdb";
    public static final String AR_3D_MODEL = "arrow.sfb";

    public static final float ALPHA = 0.8f;

    public static final int SPLASH_TIME = 2000;

    public static final String BASE_DIRECTORY = "AppData";
    public static final String NAVIGATION_INDEX = "navigation_index";
}
