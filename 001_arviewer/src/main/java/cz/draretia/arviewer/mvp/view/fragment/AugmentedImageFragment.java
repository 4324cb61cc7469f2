/*
 * AR fragment that tracks images from a database built by ARHelper, with plane discovery hints and
 * plane rendering switched off. On attach it checks the Android version and the device's OpenGL ES
 * version and shows a toast if either is too low, without stopping the rest of the setup. Messages
 * travel as string resource ids written out as text, which showNotification parses back into an
 * id.
 */
package cz.draretia.arviewer.mvp.view.fragment;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.ar.core.AugmentedImageDatabase;
import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.sceneform.ux.ArFragment;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.mvp.contract.fragment.AugmentedImageFragmentContract;
import cz.draretia.arviewer.util.ARHelper;
import cz.draretia.arviewer.util.AppConstants;

public class AugmentedImageFragment extends ArFragment
        implements AugmentedImageFragmentContract.AugmentedImageFragmentView {

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // The resource id is turned into text because showNotification takes a String and
            // parses it back into an id.
            showNotification(Integer.toString(R.string.sceneform_sdk_exception));
        }
        String openGlVersionString =
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                        .getDeviceConfigurationInfo()
                        .getGlEsVersion();
        // getGlEsVersion returns text such as "3.0", which is read as a number and compared with
        // AppConstants.MIN_OPENGL_VERSION.
        if (Double.parseDouble(openGlVersionString) < AppConstants.MIN_OPENGL_VERSION) {
            showNotification(Integer.toString(R.string.sceneform_opengl_exception));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Plane discovery UI and plane rendering are turned off, since this fragment relies on
        // image tracking, not planes.
        getPlaneDiscoveryController().hide();
        getPlaneDiscoveryController().setInstructionView(null);
        getArSceneView().getPlaneRenderer().setEnabled(false);
        return rootView;
    }

    @Override
    protected Config getSessionConfiguration(Session session) {
        Config config = super.getSessionConfiguration(session);
        AugmentedImageDatabase augmentedImageDatabase = ARHelper.getAugmentedImagesDatabase(getContext(), session);
        // Without a database the config is returned unchanged, so after the toast the session runs
        // with no image tracking.
        if (augmentedImageDatabase == null) {
            showNotification(Integer.toString(R.string.sceneform_ar_database_exception));
        } else {
            config.setAugmentedImageDatabase(augmentedImageDatabase);
        }
        return config;
    }

    @Override
    public void showNotification(String message) {
        try {
            // Any failure, such as a non-numeric message or an id with no string resource, falls
            // back to the unexpected_exception text.
            Toast.makeText(getActivity(), getActivity().getResources().getString(Integer.parseInt(message)), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.unexpected_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
