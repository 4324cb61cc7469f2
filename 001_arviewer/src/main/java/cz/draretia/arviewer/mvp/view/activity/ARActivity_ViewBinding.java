/*
 * Looks up the fit-to-scan image view by its id, stores it in ARActivity's field, and clears that
 * field again on unbind.
 */
package cz.draretia.arviewer.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.draretia.arviewer.R;

public class ARActivity_ViewBinding implements Unbinder {
  private ARActivity target;

  @UiThread
  public ARActivity_ViewBinding(ARActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ARActivity_ViewBinding(ARActivity target, View source) {
    this.target = target;

    target.fitToScanView = Utils.findRequiredViewAsType(source, R.id.image_view_fit_to_scan, "field 'fitToScanView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ARActivity target = this.target;
    // Because target is cleared first, a second unbind call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fitToScanView = null;
  }
}
