/*
 * Looks up each widget of an interests list row by id inside the given root view and stores it in
 * the matching ViewHolder field, then sets those fields back to null on unbind. The constructor
 * and unbind work as a pair: each binding may be unbound once, and a second unbind throws.
 */
package cz.draretia.arviewer.mvp.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bluejamesbond.text.DocumentView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cz.draretia.arviewer.R;

public class InterestsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the view holder whose fields this binding filled; unbind sets it to null, which marks
   * the binding as cleared.
   */
  private InterestsAdapter.ViewHolder target;

  @UiThread
  public InterestsAdapter$ViewHolder_ViewBinding(InterestsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is missing from source or the view has
    // another type, and names the field in its message, so a layout lacking any of these ten ids
    // fails here when the holder is created rather than later when the adapter uses the field.
    target.interestName = Utils.findRequiredViewAsType(source, R.id.interest_name, "field 'interestName'", TextView.class);
    target.interestID = Utils.findRequiredViewAsType(source, R.id.interest_id, "field 'interestID'", TextView.class);
    target.interestImage = Utils.findRequiredViewAsType(source, R.id.interest_image, "field 'interestImage'", ImageView.class);
    target.progressBarImage = Utils.findRequiredViewAsType(source, R.id.interest_image_progress, "field 'progressBarImage'", ProgressBar.class);
    target.interestAR = Utils.findRequiredViewAsType(source, R.id.interest_ar, "field 'interestAR'", FloatingActionButton.class);
    target.interestDescription = Utils.findRequiredViewAsType(source, R.id.interest_description, "field 'interestDescription'", DocumentView.class);
    target.interestLatitude = Utils.findRequiredViewAsType(source, R.id.interest_latitude, "field 'interestLatitude'", TextView.class);
    target.interestLongitude = Utils.findRequiredViewAsType(source, R.id.interest_longitude, "field 'interestLongitude'", TextView.class);
    target.interestAltitude = Utils.findRequiredViewAsType(source, R.id.interest_altitude, "field 'interestAltitude'", TextView.class);
    target.interestUpdate = Utils.findRequiredViewAsType(source, R.id.interest_update, "field 'interestUpdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestsAdapter.ViewHolder target = this.target;
    // A second unbind call lands here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so from here on the binding no longer refers to the holder.
    this.target = null;

    target.interestName = null;
    target.interestID = null;
    target.interestImage = null;
    target.progressBarImage = null;
    target.interestAR = null;
    target.interestDescription = null;
    target.interestLatitude = null;
    target.interestLongitude = null;
    target.interestAltitude = null;
    target.interestUpdate = null;
  }
}
