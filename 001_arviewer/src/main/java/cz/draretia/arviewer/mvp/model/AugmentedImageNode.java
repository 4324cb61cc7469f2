/*
 * Places AR content on a recognized image. setImage anchors this node at the image centre, then
 * chooses one of two layouts by the distance from currentLocation to the interest. When the
 * distance is negative or above 10, it shows an arrow turned by the compass heading and a movable
 * card with the name and distance. Otherwise it shows an information card with the name, id,
 * description, coordinates, altitude and update text. The renderables are built by the caller;
 * this node only parents them and fills their views.
 */
package cz.draretia.arviewer.mvp.model;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bluejamesbond.text.DocumentView;
import com.google.ar.core.AugmentedImage;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.google.ar.sceneform.ux.ArFragment;
import com.google.ar.sceneform.ux.TransformableNode;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.util.CoordinateUtils;
import cz.draretia.arviewer.util.LocationHelper;

public class AugmentedImageNode extends AnchorNode {
    /**
     * Context
     */
    private final Context context;

    /**
     * Actual interest
     */
    private final Interest actualInterest;

    /**
     * Ar fragment
     */
    private final ArFragment arFragment;

    /**
     * Constructor
     *
     * @param context        context
     * @param actualInterest actual interest
     * @param arFragment     ar fragment
     */
    public AugmentedImageNode(final Context context, final Interest actualInterest, final ArFragment arFragment) {
        super();
        this.context = context;
        this.actualInterest = actualInterest;
        this.arFragment = arFragment;
    }

    /**
     * Create information
     */
    public void setImage(final AugmentedImage image, final ViewRenderable infoRenderable, final ViewRenderable navRenderable, final ModelRenderable arrowRenderable, final android.location.Location currentLocation, final float compassDegree) {
        //Set image to anchor
        this.setAnchor(image.createAnchor(image.getCenterPose()));

        // The interest needs a Location with numeric latitude and longitude, otherwise parsing
        // throws after the anchor is set but before any child node exists.
        int distance = LocationHelper.locationDistance(currentLocation, actualInterest.getLocation().getLocation());
        // Worked cases: a distance of 25 or -1 takes the arrow branch, while any value from 0 to
        // 10 takes the information branch.
        if (distance < 0 || distance > 10) {
            //Set image direction for arrow and distance
            final float rotationDegree = compassDegree % 360;
            final Quaternion rotationFromImageRecognition = Quaternion.axisAngle(new Vector3(1f, 0f, 0f), -90f);
            // Turns the arrow about the Y axis by 90 minus the heading, so a heading of 90 gives 0
            // degrees and -30 gives 120.
            final Quaternion rotationPlayerToPhone = Quaternion.axisAngle(new Vector3(0f, 1f, 0f), 90f - rotationDegree);
            // The card hangs under a TransformableNode, so the fragment's gesture system can move,
            // rotate or scale it. The arrow is a child of the anchor itself and is not affected by
            // those gestures.
            final TransformableNode distanceNode = new TransformableNode(this.arFragment.getTransformationSystem());
            distanceNode.setParent(this);
            final Node arrowNode = new Node();
            arrowNode.setParent(this);
            arrowNode.setLocalScale(new Vector3(0.1f, 0.1f, 0.1f));
            // The arrow gets both the -90 degree X tilt and the heading turn in one combined
            // quaternion, at a tenth of full scale.
            arrowNode.setLocalRotation(Quaternion.multiply(rotationFromImageRecognition, rotationPlayerToPhone));
            arrowNode.setRenderable(arrowRenderable);
            final Node navigationNode = new Node();
            navigationNode.setParent(distanceNode);
            navigationNode.setLocalRotation(rotationFromImageRecognition);
            navigationNode.setLocalScale(new Vector3(0.2f, 0.2f, 0.2f));
            // Offset by 0.15 along the negative local Z of the movable parent, at a fifth of full
            // scale.
            navigationNode.setLocalPosition(new Vector3(0.0f, 0.0f, -0.15f));
            navigationNode.setRenderable(navRenderable);

            //Set name to view
            final View arInterestView = navRenderable.getView();
            final TextView arInterestViewName = arInterestView.findViewById(R.id.ar_nav_interest_name);
            arInterestViewName.setText(actualInterest.getName());

            //Set distance to view
            final DocumentView arInterestViewDocument = arInterestView.findViewById(R.id.ar_nav_interest_id);
            // The distance is written as a whole number into the interest_unit string resource.
            arInterestViewDocument.setText(context.getResources().getString(R.string.interest_unit, Integer.toString(distance)));
        } else {
            //Set image direction for information
            final Quaternion rotationFromImageRecognition = Quaternion.axisAngle(new Vector3(1f, 0f, 0f), -90f);
            // The information card gets only the X tilt, with no heading turn, and users cannot
            // move it.
            final Node interestNode = new Node();
            interestNode.setLocalScale(new Vector3(0.2f, 0.2f, 0.2f));
            interestNode.setLocalRotation(rotationFromImageRecognition);
            interestNode.setParent(this);
            interestNode.setRenderable(infoRenderable);

            //Set information to view
            final View arInterestInfoView = infoRenderable.getView();
            final TextView arInterestInfoViewName = arInterestInfoView.findViewById(R.id.ar_interest_name);
            arInterestInfoViewName.setText(actualInterest.getName());
            final TextView arInterestInfoViewID = arInterestInfoView.findViewById(R.id.ar_interest_id);
            arInterestInfoViewID.setText(actualInterest.getId());
            final DocumentView arInterestInfoViewDescription = arInterestInfoView.findViewById(R.id.ar_interest_description);
            arInterestInfoViewDescription.setText(actualInterest.getDescription());
            final TextView arInterestInfoViewLatitude = arInterestInfoView.findViewById(R.id.ar_interest_latitude);
            // Latitude and longitude are parsed from their stored strings and then formatted by
            // CoordinateUtils with the matching axis constant.
            arInterestInfoViewLatitude.setText(CoordinateUtils.coordinateToString(actualInterest.getLocation().getLatitude(), CoordinateUtils.LATITUDE));
            final TextView arInterestInfoViewLongitude = arInterestInfoView.findViewById(R.id.ar_interest_longitude);
            arInterestInfoViewLongitude.setText(CoordinateUtils.coordinateToString(actualInterest.getLocation().getLongitude(), CoordinateUtils.LONGITUDE));
            final TextView arInterestInfoViewAltitude = arInterestInfoView.findViewById(R.id.ar_interest_altitude);
            // Altitude and update are shown as the raw stored text.
            arInterestInfoViewAltitude.setText(actualInterest.getAltitude());
            final TextView arInterestInfoViewUpdate = arInterestInfoView.findViewById(R.id.ar_interest_update);
            arInterestInfoViewUpdate.setText(actualInterest.getUpdate());
        }
    }
}
