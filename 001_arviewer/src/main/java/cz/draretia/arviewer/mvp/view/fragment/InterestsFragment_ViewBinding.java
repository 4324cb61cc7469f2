/*
 * The constructor receives the fragment and its inflated root, and fills the list field
 * immediately. The fragment is kept so that unbind() can clear that field later.
 */
package cz.draretia.arviewer.mvp.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cz.draretia.arviewer.R;

/**
 * ButterKnife binding: assigns the list view of the inflated layout to InterestsFragment's field.
 * unbind() reverses this.
 */
public class InterestsFragment_ViewBinding implements Unbinder {
  private InterestsFragment target;

  @UiThread
  public InterestsFragment_ViewBinding(InterestsFragment target, View source) {
    this.target = target;

    // Throws if no view has that id or if the view is not a RecyclerView; the quoted field name
    // goes into the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestsFragment target = this.target;
    // A second unbind() throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
  }
}
