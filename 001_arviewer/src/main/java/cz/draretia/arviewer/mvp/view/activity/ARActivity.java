package cz.draretia.arviewer.mvp.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.ar.core.AugmentedImage;
import com.google.ar.core.AugmentedImageDatabase;
import com.google.ar.core.Config;
import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.google.ar.sceneform.ux.ArFragment;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.di.qualifier.ResourcesQualifier;
import cz.draretia.arviewer.mvp.contract.activity.ARActivityContract;
import cz.draretia.arviewer.mvp.model.AugmentedImageNode;
import cz.draretia.arviewer.mvp.model.Interest;
import cz.draretia.arviewer.mvp.model.Orientation;
import cz.draretia.arviewer.mvp.presenter.activity.ARActivityPresenter;
import cz.draretia.arviewer.util.ARHelper;
import cz.draretia.arviewer.util.AppConstants;
import cz.draretia.arviewer.util.LocationHelper;
import cz.draretia.arviewer.util.PermissionHelper;

import dagger.android.AndroidInjection;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.inject.Inject;

/**
 * This view represents a specific user Augmented Reality viewer implementation.
 *
 * @see ARActivityContract.ARActivityView
 */
public class ARActivity extends BaseActivity implements ARActivityContract.ARActivityView {

    /**
     * Looked up once in onCreate; onResume and onPause assume the layout holds an ArFragment with
     * this id.
     */
    private ArFragment arFragment;

    private String interest_ID;
    private Interest actualInterest;

    private ModelRenderable arrowRenderable;
    private ViewRenderable noticeRenderable;
    private ViewRenderable navigationRenderable;

    /**
     * Set to true only after all three renderables finish loading; frames are skipped until then.
     */
    private boolean enableRendering;
    /**
     * Raised when a tracked image should be dropped and the image database reloaded; cleared again
     * once that is done.
     */
    private boolean enableRestoringImage = false;
    private boolean initBroadcast;

    private boolean isLocationValid;
    private boolean isOrientationValid;
    private boolean isInterestValid;
    /**
     * Starts true so the first restore request is honoured; it drops to false after a restore and
     * is raised again only by a new image or a STOPPED image.
     */
    private boolean isARImageDetected = true;

    private int frameCount = 0;

    /**
     * Degrees from the orientation data. The window azimuthMIN..azimuthMAX (or the headings outside
     * it, where it wraps past ±180) is fixed when a new image is placed.
     */
    private float azimuth = 0.0F;
    private float azimuthMIN = 0.0F;
    private float azimuthMAX = 0.0F;

    private Location lastLocation;
    private Orientation lastOrientation;

    /**
     * One node per image, so an image is only placed once until its entry is removed during a
     * restore.
     */
    private final Map<AugmentedImage, AugmentedImageNode> augmentedImageMap = new HashMap<>();

    // The same listener instance is added and removed so that it is really detached on pause
    private final Scene.OnUpdateListener updateListener = this::onUpdateFrame;

    // Initialization of butterknife library to mapping of view classes and resources faster
    // Prevents memory leaks
    private Unbinder unbinder;

    // Resources for showing a fit to scan image view in the right position
    @BindView(R.id.image_view_fit_to_scan)
    ImageView fitToScanView;

    @Inject
    ARActivityPresenter arActivityPresenter;

    @Inject
    @ResourcesQualifier
    Resources resources;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Allows Dagger injection
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        // Contains ARCore and Sceneform components for this activity
        setContentView(R.layout.activity_ar);

        // Binds the bindings of this activity at work with the new set of view
        unbinder = ButterKnife.bind(this);

        // Getting parameter from intent
        interest_ID = getIntent().getStringExtra("interest_ID");

        // Using ArFragment and its superclass for augmented reality to control the ARCore session
        arFragment = (ArFragment) getSupportFragmentManager().findFragmentById(R.id.ux_fragment);

        // Parsing the content of the layout in order to turn it into a Sceneform ViewRenderable
        // Loading this asynchronously
        CompletableFuture<ViewRenderable> noticeStage =
                ViewRenderable.builder()
                        .setView(this, R.layout.ar_content_notice)
                        .build();

        CompletableFuture<ViewRenderable> navigationStage =
                ViewRenderable.builder()
                        .setView(this, R.layout.ar_content_navigation)
                        .build();


        CompletableFuture<ModelRenderable> arrowStage =
                ModelRenderable.builder()
                        .setSource(this, Uri.parse(AppConstants.AR_3D_MODEL))
                        .build();


        // handle runs once all three loads finish. get() then returns at once, and a single
        // failure leaves rendering disabled.
        CompletableFuture.allOf(noticeStage, navigationStage, arrowStage).handle((notUsed, throwable) -> {
            if (throwable == null)
                try {
                    // Setting the platforms to augmented image
                    noticeRenderable = noticeStage.get();
                    navigationRenderable = navigationStage.get();
                    arrowRenderable = arrowStage.get();
                    enableRendering = true;
                } catch (Exception ex) {
                    // General error
                    showNotification(ex.getMessage());
                }

            else
                showNotification(throwable.getMessage());

            // The combined stage's result is not used, so null is returned.
            return null;
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Acquiring the arFragment, scene, and adding to the scene a new listener triggered once
        // per frame rendered
        arFragment.getArSceneView().getScene().addOnUpdateListener(updateListener);

        // Initialize the intent filter
        this.initBroadcast = true;
        // The flag is set before registering, so the broadcast delivered right on registration is
        // ignored by the receiver.
        IntentFilter intentFilter = new IntentFilter();
        // Allowing the events for the network provider
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Allowing the events for the gps provider
        intentFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        // Register the Broadcast receiver with the intent values to be matched
        registerReceiver(networkReceiver, intentFilter);

        // Loading the current location only if the user allowed access to it
        if (PermissionHelper.hasFineLocationPermission(getBaseContext()))
            arActivityPresenter.fetchCurrentLocation();

        // Fetching the current orientation and the current interest
        arActivityPresenter.fetchCurrentOrientation();
        // interest_ID is null when the intent has no such extra; it is passed on unchanged.
        arActivityPresenter.fetchCurrentInterest(interest_ID);

        // The network tracker is enabled with a 2,5 second delay
        new Handler(Looper.getMainLooper()).postDelayed(() -> arActivityPresenter.networkTrackingEnabled(), AppConstants.DELAY);
        // The GPS tracker is enabled with a 5 second delay
        new Handler(Looper.getMainLooper()).postDelayed(() -> arActivityPresenter.GPSTrackingEnabled(), AppConstants.DELAY * 2);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPause() {
        super.onPause();

        // Unregister the Broadcast receiver
        unregisterReceiver(networkReceiver);

        // Disabling the network and GPS tracking
        arActivityPresenter.restore();

        // Removing the listener to stop processing the scene
        arFragment.getArSceneView().getScene().removeOnUpdateListener(updateListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unbinds the butterknife library
        if (unbinder != null)
            unbinder.unbind();

        arActivityPresenter.detach();
    }

    /**
     * The method is called on each update of the frame, finds all augmented images
     * and its anchors and then saves it in the map
     *
     * @param frameTime time since the last frame update
     */
    private void onUpdateFrame(FrameTime frameTime) {

        // Avoidance of overloading the application by processing only every twenty-sixth frame
        if (++frameCount <= AppConstants.MAX_FRAME_LIMIT)
            return;

        frameCount = 0;

        // ArCore frame from the scene
        Frame frame = arFragment.getArSceneView().getArFrame();

        // Checks, if there are not any frames to stop the processing
        if (frame == null) return;

        // Augmented images are only read while the camera itself is tracking.
        if (frame.getCamera().getTrackingState() != TrackingState.TRACKING) return;

        // The renderables must be loaded
        if (!enableRendering) return;

        // Must be finished orientation sensor response so, that the values will be valid
        if (!isOrientationValid) return;

        // Must be permitted location permission and the current location is valid
        if (!isLocationValid) return;

        // Must be available valid interest to be able to show his position
        if (!isInterestValid) return;

        // Acquiring all of the augmented images which were updated in this frame
        Collection<AugmentedImage> updatedAugmentedImages =
                frame.getUpdatedTrackables(AugmentedImage.class);

        // For every updated augmented image
        for (AugmentedImage augmentedImage : updatedAugmentedImages) {

            // Gets the current TrackingState of this image.
            switch (augmentedImage.getTrackingState()) {
                case TRACKING: {

                    // Setting up the properties of the casted offset values from the orientation elements
                    // to the float type
                    float zAxisMovement = lastOrientation.getPitch();
                    float xAxisMovement = lastOrientation.getRoll();

                    // The camera is tilted by at most 30 degrees in pitch and roll
                    if (zAxisMovement >= AppConstants.MIN_ORIENTATION_LIMIT && zAxisMovement <= AppConstants.MAX_ORIENTATION_LIMIT &&
                            xAxisMovement >= AppConstants.MIN_ORIENTATION_LIMIT && xAxisMovement <= AppConstants.MAX_ORIENTATION_LIMIT) {

                        // The check below uses the azimuth stored on the previous processed frame,
                        // because the new reading is stored only afterwards.
                        enableRestoringImage = false;
                        // If the camera position related to the center of AR Image is more than 30 degrees to
                        // the left or right then restore the image which is in cache to prevent problems with
                        // difficult Google Asset
                        if (!(azimuthMAX - azimuthMIN > 180
                                ? azimuth <= azimuthMIN || azimuth >= azimuthMAX
                                : azimuth >= azimuthMIN && azimuth <= azimuthMAX))
                            enableRestoringImage = true;

                        // The camera values are assigned to be easily addressable throughout the program.
                        azimuth = lastOrientation.getAzimuth();

                        // Checks, if the image has not been processed yet
                        if (!augmentedImageMap.containsKey(augmentedImage)) {

                            // A newly seen image cancels any restore request raised just above.
                            enableRestoringImage = false;
                            isARImageDetected = true;

                            // Makes the fit to scan the view invisible again to make user able to look at
                            // the notice screen
                            fitToScanView.setVisibility(View.GONE);

                            // Allows to process algorithm for image tracking in the frustum of only  ±30 degrees
                            this.azimuthMIN = azimuth + AppConstants.MIN_ORIENTATION_LIMIT;
                            if (azimuthMIN < AppConstants.MIN_AZIMUTH_LIMIT)
                                azimuthMIN += 360;

                            this.azimuthMAX = azimuth + AppConstants.MAX_ORIENTATION_LIMIT;
                            if (azimuthMAX > AppConstants.MAX_AZIMUTH_LIMIT)
                                azimuthMAX -= 360;

                            // The swap keeps azimuthMIN no greater than azimuthMAX after the
                            // adjustments above; a window wrapped past ±180 then lies outside them.
                            if (azimuthMAX < azimuthMIN) {
                                float store = azimuthMAX;

                                azimuthMAX = azimuthMIN;
                                azimuthMIN = store;
                            }

                            // The direction to the interest is worked out once, when the node is
                            // created, from the last location and orientation.
                            float destinationDirection = LocationHelper.locationDirection
                                    (lastLocation, actualInterest.getLocation().getLocation(), lastOrientation);

                            // Retrieves AR Model
                            AugmentedImageNode node = new AugmentedImageNode(ARActivity.this,
                                    actualInterest, arFragment);

                            // Transmitting the allowed objects which will be located in the scene
                            node.setImage(augmentedImage, noticeRenderable, navigationRenderable, arrowRenderable,
                                    lastLocation, destinationDirection);

                            // Adding a new node to the scene
                            arFragment.getArSceneView().getScene().addChild(node);

                            // Inserting the node to the map
                            augmentedImageMap.put(augmentedImage, node);
                        }
                        break;
                    }

                    // Restore the image which is in cache to prevent problems with difficult Google Asset
                    enableRestoringImage = true;
                    break;
                }

                case STOPPED:
                    // Allows restoring the image which is in cache to prevent problems with difficult Google Asset
                    enableRestoringImage = true;
                    // Allows the next restore once the image stops being tracked.
                    isARImageDetected = true;
                    break;

                default:
                    break;
            }

            // Both flags must be set. Clearing them first limits this to one restore until a new
            // image is detected or one stops.
            if (enableRestoringImage && isARImageDetected) {

                isARImageDetected = false;
                enableRestoringImage = false;

                Session session = arFragment.getArSceneView().getSession();
                try {
                    Config config = session.getConfig();
                    // The database is first removed and the session reconfigured, then a fresh
                    // database is applied below.
                    config.setAugmentedImageDatabase(null);
                    session.configure(config);


                    // Gets the image database; if there is none, the error is shown
                    AugmentedImageDatabase imageDatabase = ARHelper.getAugmentedImagesDatabase(this, session);

                    if (imageDatabase == null) {
                        // The resource id is passed as text because showNotification parses it
                        // back into an id.
                        showNotification(Integer.toString(R.string.sceneform_ar_database_exception));
                        // Leaves the whole frame handler; the map entry and the fit-to-scan view
                        // are left as they are.
                        return;
                    }

                    // Applying change to the ARCore session
                    config.setAugmentedImageDatabase(imageDatabase);
                    session.configure(config);

                } catch (Exception exception) {
                    // General error
                    showNotification(exception.getMessage());
                }

                // The last active node leaves the scene and the map, so the image is placed anew
                AugmentedImageNode oldNode = augmentedImageMap.remove(augmentedImage);
                if (oldNode != null)
                    arFragment.getArSceneView().getScene().removeChild(oldNode);

                // Makes the fit to scan view visible again to become able to register a new picture
                fitToScanView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // requestCode is ignored; the current permission state is checked instead. Without camera
        // permission the activity ends.
        if (!PermissionHelper.hasCameraPermission(this)) {
            showNotification(Integer.toString(R.string.permission_exception));
            finish();
        }
        // Fetches the current location if the fine location permission was granted
        if (PermissionHelper.hasFineLocationPermission(this))
            arActivityPresenter.fetchCurrentLocation();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateOrientation(Orientation dataOrientation) {
        // If the data is available
        // The orientation data of actual location is kinda valid to use
        if (dataOrientation != null) {
            // A null update only clears the flag; the previous value is kept but not used while
            // the flag is false.
            lastOrientation = dataOrientation;
            isOrientationValid = true;
            return;
        }
        // For any other case it is not valid
        isOrientationValid = false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showFetchInterest(Interest newInterest) {
        // If the data is available
        // The interest data of actual location is kinda valid to use
        if (newInterest != null) {
            actualInterest = newInterest;
            isInterestValid = true;
            return;
        }
        // For any other case it is not valid
        isInterestValid = false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateLocation(Location dataLocation) {
        // If the data is available
        // The location data of actual location is kinda valid to use
        if (dataLocation != null) {
            lastLocation = dataLocation;
            isLocationValid = true;
            return;
        }
        // For any other case it is not valid
        isLocationValid = false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showNotification(String message) {
        try {
            // The message must be a string resource id in decimal. Any other text, including null,
            // shows the generic error and closes the activity.
            int stringID = Integer.parseInt(message);
            message = resources.getString(stringID);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            Toast.makeText(this, resources.getString(R.string.unexpected_exception), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Initially registering the Broadcast receiver, then it retrieves information about the service changes
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Skips the first broadcast delivered right after the registration
            if (initBroadcast) {
                initBroadcast = false;
                return;
            }

            try {
                // Connectivity changes are received but only reach the first-broadcast skip;
                // tracking is restarted only for provider changes.
                if (intent.getAction().equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {


                    // The network tracker is enabled with a 2,5 second delay
                    new Handler(Looper.getMainLooper()).postDelayed(() -> arActivityPresenter.networkTrackingEnabled(), AppConstants.DELAY);
                    // The GPS tracker is enabled with a 5 second delay
                    new Handler(Looper.getMainLooper()).postDelayed(() -> arActivityPresenter.GPSTrackingEnabled(), AppConstants.DELAY * 2);
                }
            } catch (Exception ex) {
                // General error
                showNotification(ex.getMessage());
            }
        }
    };
}
