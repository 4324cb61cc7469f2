/*
 * Holds the MapFragment from binding until unbind(). The constructor finds the required map view
 * under the root and stores it in the fragment's field; unbind() clears both the held fragment and
 * that field.
 */
package cz.draretia.arviewer.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import cz.draretia.arviewer.R;

/**
 * ButterKnife binding: assigns the map view of the inflated layout to MapFragment's field.
 * unbind() reverses this.
 */
public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  @UiThread
  public MapFragment_ViewBinding(MapFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here, rather than later as a null field.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so a repeated call hits the check above.
    this.target = null;

    target.mapView = null;
  }
}
