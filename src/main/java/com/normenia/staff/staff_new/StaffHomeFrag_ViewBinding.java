/*
 * Finds the fragment's progress bar and recycler view by id when constructed, failing if either is
 * missing or of the wrong type. unbind clears them again.
 */
package com.normenia.staff.staff_new;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.mm.R;

public class StaffHomeFrag_ViewBinding implements Unbinder {
  private StaffHomeFrag target;

  public StaffHomeFrag_ViewBinding(StaffHomeFrag target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.rvModules = Utils.findRequiredViewAsType(source, R.id.rvModules, "field 'rvModules'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StaffHomeFrag target = this.target;
    // target is cleared first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.rvModules = null;
  }
}
