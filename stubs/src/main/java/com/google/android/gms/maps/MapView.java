// Stand-in for the Google Maps MapView: the real Maps SDK needs Google Play services on a device,
// which Robolectric does not have. This view draws no tiles, only a my-location button and one
// labelled child view per marker.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A view holding a {@link GoogleMap}. It has a hidden my-location button tagged
 * "GoogleMapMyLocationButton", and each marker is a {@link TextView} child showing the marker's
 * title, tagged with its {@link com.google.android.gms.maps.model.Marker}, stacked from the top.
 */
public class MapView extends FrameLayout {

    private static final String MY_LOCATION_BUTTON_TAG = "GoogleMapMyLocationButton";
    private static final int MARKER_ROW_DP = 24;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<View> markerViews = new ArrayList<>();
    private final GoogleMap googleMap;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        googleMap = new GoogleMap(this);

        TextView myLocationButton = new TextView(context);
        myLocationButton.setText("⌖");
        myLocationButton.setContentDescription("My location");
        myLocationButton.setTextSize(24);
        myLocationButton.setGravity(Gravity.CENTER);
        myLocationButton.setTag(MY_LOCATION_BUTTON_TAG);
        myLocationButton.setVisibility(View.GONE);
        addView(myLocationButton, new LayoutParams(dp(48), dp(48), Gravity.TOP | Gravity.END));
    }

    /**
     * Hands the map to the callback later on the main thread.
     *
     * @param callback receives the map
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        mainHandler.post(() -> callback.onMapReady(googleMap));
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * Drops map callbacks not yet delivered.
     */
    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Adds a marker label below the existing ones, tinted with the given hue.
     */
    View addMarkerView(String title, float hue) {
        TextView view = new TextView(getContext());
        view.setText(title);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(dp(4), 0, dp(4), 0);
        view.setBackgroundColor(Color.HSVToColor(new float[] {hue, 1.0f, 0.8f}));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(MARKER_ROW_DP - 2),
                Gravity.TOP | Gravity.START);
        params.topMargin = markerViews.size() * dp(MARKER_ROW_DP);
        markerViews.add(view);
        addView(view, params);
        return view;
    }

    /**
     * Removes a marker label; does nothing if it is already gone.
     */
    void removeMarkerView(View view) {
        if (markerViews.remove(view)) {
            removeView(view);
            restackMarkerViews();
        }
    }

    void removeAllMarkerViews() {
        for (View view : markerViews) {
            removeView(view);
        }
        markerViews.clear();
    }

    private void restackMarkerViews() {
        for (int i = 0; i < markerViews.size(); i++) {
            View view = markerViews.get(i);
            LayoutParams params = (LayoutParams) view.getLayoutParams();
            params.topMargin = i * dp(MARKER_ROW_DP);
            view.setLayoutParams(params);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
