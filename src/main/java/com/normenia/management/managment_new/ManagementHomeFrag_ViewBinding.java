/*
 * Finds the fragment's spinner and module list by ID in an inflated view and assigns them to its
 * fields, then sets those fields to null on unbind.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.mm.R;

public class ManagementHomeFrag_ViewBinding implements Unbinder {
  private ManagementHomeFrag target;

  @UiThread
  public ManagementHomeFrag_ViewBinding(ManagementHomeFrag target, View source) {
    this.target = target;

    // Throws if either view is missing or has another type.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.rvModules = Utils.findRequiredViewAsType(source, R.id.rvModules, "field 'rvModules'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementHomeFrag target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.rvModules = null;
  }
}
