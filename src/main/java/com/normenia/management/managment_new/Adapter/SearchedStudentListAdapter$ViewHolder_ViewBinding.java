/*
 * Connects each view field of a SearchedStudentListAdapter.ViewHolder to the view with the
 * matching id inside the row, and disconnects them again. Utils.findRequiredViewAsType fails with
 * an exception naming the field if an id is missing from the layout or has the wrong view type.
 * The constructor must run before the holder's fields are used, and unbind may be called only
 * once.
 */
package com.normenia.management.managment_new.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.mm.R;

public class SearchedStudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SearchedStudentListAdapter.ViewHolder target;

    /**
     * Every lookup uses the same source row view. If the field name in the message does not match
     * the holder field, error reports become misleading.
     */
    public SearchedStudentListAdapter$ViewHolder_ViewBinding(SearchedStudentListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.studentsIMG = Utils.findRequiredViewAsType(source, R.id.students_IMG, "field 'studentsIMG'", ImageView.class);
        target.greenTick = Utils.findRequiredViewAsType(source, R.id.green_tick, "field 'greenTick'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.rollnoTv = Utils.findRequiredViewAsType(source, R.id.rollno_tv, "field 'rollnoTv'", TextView.class);
        target.studentLL = Utils.findRequiredViewAsType(source, R.id.student_LL, "field 'studentLL'", LinearLayout.class);
        target.ClassAndSectionTv = Utils.findRequiredViewAsType(source, R.id.ClassAndSectionTv, "field 'ClassAndSectionTv'", TextView.class);
        target.FatherNameTv = Utils.findRequiredViewAsType(source, R.id.FatherNameTv, "field 'FatherNameTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field set to null first. A second unbind then
        // finds null and throws IllegalStateException instead of silently running again.
        SearchedStudentListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view reference lets the holder outlive its views without keeping them in
        // memory.
        target.studentsIMG = null;
        target.greenTick = null;
        target.nameTv = null;
        target.rollnoTv = null;
        target.studentLL = null;
        target.ClassAndSectionTv = null;
        target.FatherNameTv = null;
    }
}
