// Stand-in for Sceneform (no camera or renderer here): the fragment that runs the AR view.
package com.google.ar.sceneform.ux;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.sceneform.ArSceneView;

/**
 * A fragment showing an {@link ArSceneView}. On resume it asks for the camera permission if it
 * is missing, and otherwise starts the AR session once.
 */
public class ArFragment extends Fragment {

    private ArSceneView arSceneView;
    private PlaneDiscoveryController planeDiscoveryController;
    private TransformationSystem transformationSystem;
    private Session session;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        arSceneView = new ArSceneView(inflater.getContext());
        planeDiscoveryController = new PlaneDiscoveryController();
        transformationSystem = new TransformationSystem(
                inflater.getContext().getResources().getDisplayMetrics());
        return arSceneView;
    }

    /**
     * Without the camera permission it asks the activity for it (request code 0) and starts no
     * session; with it, it creates the session on the first resume, configures it with
     * {@link #getSessionConfiguration(Session)} and hands it to the view.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (session != null) {
            return;
        }
        Context context = requireContext();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 0);
            return;
        }
        Session newSession = new Session(context);
        Config config = getSessionConfiguration(newSession);
        newSession.configure(config);
        session = newSession;
        arSceneView.setupSession(newSession);
    }

    /**
     * @return the config the session starts with; subclasses may add to it
     */
    protected Config getSessionConfiguration(Session session) {
        return new Config(session);
    }

    /**
     * @return the view made in {@link #onCreateView}, or null before
     */
    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    public PlaneDiscoveryController getPlaneDiscoveryController() {
        return planeDiscoveryController;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }
}
