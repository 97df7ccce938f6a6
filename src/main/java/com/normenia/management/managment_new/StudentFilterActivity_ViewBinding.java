/*
 * Binds the views of StudentFilterActivity by id into its annotated fields and clears them again
 * on unbind. The one-argument constructor searches the activity's window, and the two-argument
 * form searches any given root view. Every field is filled in the constructor. unbind can succeed
 * only once, because it nulls target and a second call throws. The ids and view classes here must
 * match activity_student_filter and the annotated fields.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.mm.R;

public class StudentFilterActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; null means the bindings are already cleared.
   */
  private StudentFilterActivity target;

  public StudentFilterActivity_ViewBinding(StudentFilterActivity target) {
    // Uses the window's decor view as the search root, so it finds views only after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  public StudentFilterActivity_ViewBinding(StudentFilterActivity target, View source) {
    this.target = target;

    // Fails with an error naming the quoted field if the id is absent from the root or the view
    // has another class.
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.AdmissionNoEdt = Utils.findRequiredViewAsType(source, R.id.AdmissionNoEdt, "field 'AdmissionNoEdt'", EditText.class);
    target.AdmissionBtnGo = Utils.findRequiredViewAsType(source, R.id.AdmissionBtnGo, "field 'AdmissionBtnGo'", TextView.class);
    target.FatherNameEdt = Utils.findRequiredViewAsType(source, R.id.FatherNameEdt, "field 'FatherNameEdt'", EditText.class);
    target.FatherSearchBtnGo = Utils.findRequiredViewAsType(source, R.id.FatherSearchBtnGo, "field 'FatherSearchBtnGo'", TextView.class);
    target.SearchStudentNameEdt = Utils.findRequiredViewAsType(source, R.id.SearchStudentNameEdt, "field 'SearchStudentNameEdt'", EditText.class);
    target.SearchStudentNameBtnGo = Utils.findRequiredViewAsType(source, R.id.SearchStudentNameBtnGo, "field 'SearchStudentNameBtnGo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StudentFilterActivity target = this.target;
    // A repeated unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.back_IMG = null;
    target.AdmissionNoEdt = null;
    target.AdmissionBtnGo = null;
    target.FatherNameEdt = null;
    target.FatherSearchBtnGo = null;
    target.SearchStudentNameEdt = null;
    target.SearchStudentNameBtnGo = null;
    target.recyclerView = null;
    target.loader = null;
  }
}
