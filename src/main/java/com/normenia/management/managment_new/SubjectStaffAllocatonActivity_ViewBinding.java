/*
 * Connects the views of SubjectStaffAllocatonActivity's layout to the activity's fields by id, and
 * releases them on unbind. The one-argument constructor searches the window's decor view, so the
 * layout must already be set, usually via setContentView, before binding. Each lookup throws with
 * the field name in its message if the id is missing or the view has another type. unbind clears
 * the stored target first, so a second call throws IllegalStateException instead of running twice.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.mm.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class SubjectStaffAllocatonActivity_ViewBinding implements Unbinder {
    private SubjectStaffAllocatonActivity target;

    /**
     * getWindow().getDecorView() covers the whole window, so any view in the activity's content
     * can be found by id.
     */
    public SubjectStaffAllocatonActivity_ViewBinding(SubjectStaffAllocatonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view may be any view that contains all thirteen ids. All of them are required, so
     * a layout without any one of them fails here.
     */
    public SubjectStaffAllocatonActivity_ViewBinding(SubjectStaffAllocatonActivity target, View source) {
        this.target = target;

        target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
        target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
        target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
        target.emptyTV = Utils.findRequiredViewAsType(source, R.id.empty_TV, "field 'emptyTV'", TextView.class);
        target.recycleClasses = Utils.findRequiredViewAsType(source, R.id.recycle_classes, "field 'recycleClasses'", RecyclerView.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        // The target goes into a local before the field is cleared, so the nulling below still
        // reaches the activity.
        SubjectStaffAllocatonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null drops the activity's references to its views after unbinding.
        // Touching these fields afterwards throws NullPointerException.
        target.headInboxNoTV = null;
        target.headSubInboxLL = null;
        target.tvTotalLable = null;
        target.ivImage = null;
        target.backIMG = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.appbar = null;
        target.loader = null;
        target.emptyTV = null;
        target.recycleClasses = null;
        target.mainContent = null;
    }
}
