/*
 * Connects InfoFragment's view fields to the views of an inflated layout and clears them again.
 * The constructor looks up each view by id under the source view and stores it in the target's
 * package-private fields. unbind drops the target and sets the same fields to null. One instance
 * binds one target, and a second unbind is rejected.
 */
package cz.draretia.arviewer.mvp.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bluejamesbond.text.DocumentView;

import cz.draretia.arviewer.R;

public class InfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as cleared.
   */
  private InfoFragment target;

  @UiThread
  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing under source or the view has a different
    // type. The quoted field name is used only in that error message.
    target.assetName = Utils.findRequiredViewAsType(source, R.id.asset_name, "field 'assetName'", TextView.class);
    target.assetID = Utils.findRequiredViewAsType(source, R.id.asset_id, "field 'assetID'", TextView.class);
    target.progressBarImage = Utils.findRequiredViewAsType(source, R.id.asset_image_progress, "field 'progressBarImage'", ProgressBar.class);
    target.assetImage = Utils.findRequiredViewAsType(source, R.id.asset_image, "field 'assetImage'", ImageView.class);
    target.assetDescription = Utils.findRequiredViewAsType(source, R.id.asset_description, "field 'assetDescription'", DocumentView.class);
    target.assetCountry = Utils.findRequiredViewAsType(source, R.id.asset_country, "field 'assetCountry'", TextView.class);
    target.assetRegion = Utils.findRequiredViewAsType(source, R.id.asset_region, "field 'assetRegion'", TextView.class);
    target.assetDistrict = Utils.findRequiredViewAsType(source, R.id.asset_district, "field 'assetDistrict'", TextView.class);
    target.assetPopulation = Utils.findRequiredViewAsType(source, R.id.asset_population, "field 'assetPopulation'", TextView.class);
    target.assetArea = Utils.findRequiredViewAsType(source, R.id.asset_area, "field 'assetArea'", TextView.class);
    target.assetLatitude = Utils.findRequiredViewAsType(source, R.id.asset_latitude, "field 'assetLatitude'", TextView.class);
    target.assetLongitude = Utils.findRequiredViewAsType(source, R.id.asset_longitude, "field 'assetLongitude'", TextView.class);
    target.assetAltitude = Utils.findRequiredViewAsType(source, R.id.asset_altitude, "field 'assetAltitude'", TextView.class);
    target.assetWebsite = Utils.findRequiredViewAsType(source, R.id.asset_website, "field 'assetWebsite'", TextView.class);
    target.assetTelephoneNumber = Utils.findRequiredViewAsType(source, R.id.asset_telephone_number, "field 'assetTelephoneNumber'", TextView.class);
    target.assetEmail = Utils.findRequiredViewAsType(source, R.id.asset_email, "field 'assetEmail'", TextView.class);
    target.assetAddress = Utils.findRequiredViewAsType(source, R.id.asset_address, "field 'assetAddress'", TextView.class);
    target.assetUpdate = Utils.findRequiredViewAsType(source, R.id.asset_update, "field 'assetUpdate'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.direction_card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoFragment target = this.target;
    // A second unbind throws instead of silently doing nothing. InfoFragment calls it once, from
    // onDestroyView.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Setting each view field to null lets the destroyed view hierarchy be collected while the
    // fragment instance lives on. Code that reads these fields afterwards gets null.
    target.assetName = null;
    target.assetID = null;
    target.progressBarImage = null;
    target.assetImage = null;
    target.assetDescription = null;
    target.assetCountry = null;
    target.assetRegion = null;
    target.assetDistrict = null;
    target.assetPopulation = null;
    target.assetArea = null;
    target.assetLatitude = null;
    target.assetLongitude = null;
    target.assetAltitude = null;
    target.assetWebsite = null;
    target.assetTelephoneNumber = null;
    target.assetEmail = null;
    target.assetAddress = null;
    target.assetUpdate = null;
    target.cardView = null;
  }
}
