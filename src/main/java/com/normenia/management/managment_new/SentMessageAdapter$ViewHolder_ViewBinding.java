/*
 * Looks up each row view by id in the source view and stores it in the matching field of a
 * SentMessageAdapter.ViewHolder, then clears those fields on unbind. The constructor fills every
 * field at once. unbind can succeed only once, because it nulls target and a second call finds it
 * null and throws. The ids and view classes here must match both the row layout and the annotated
 * fields in the holder.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.mm.R;

public class SentMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; setting it to null marks the bindings as cleared.
   */
  private SentMessageAdapter.ViewHolder target;

  public SentMessageAdapter$ViewHolder_ViewBinding(SentMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing from
    // the source view or the view is not of the given class.
    target.inboxIMG = Utils.findRequiredViewAsType(source, R.id.inbox_IMG, "field 'inboxIMG'", ImageView.class);
    target.attachIMG = Utils.findRequiredViewAsType(source, R.id.attach_IMG, "field 'attachIMG'", ImageView.class);
    target.inboxerNameTV = Utils.findRequiredViewAsType(source, R.id.inboxerName_TV, "field 'inboxerNameTV'", TextView.class);
    target.downloadIMG = Utils.findRequiredViewAsType(source, R.id.download_IMG, "field 'downloadIMG'", ImageView.class);
    target.classStdTV = Utils.findRequiredViewAsType(source, R.id.classStd_TV, "field 'classStdTV'", TextView.class);
    target.typesTV = Utils.findRequiredViewAsType(source, R.id.types_TV, "field 'typesTV'", TextView.class);
    target.dateTimeTV = Utils.findRequiredViewAsType(source, R.id.dateTime_TV, "field 'dateTimeTV'", TextView.class);
    target.messageTV = Utils.findRequiredViewAsType(source, R.id.message_TV, "field 'messageTV'", TextView.class);
    target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
    target.llStandard = Utils.findRequiredViewAsType(source, R.id.llStandard, "field 'llStandard'", LinearLayout.class);
    target.inboxLL = Utils.findRequiredViewAsType(source, R.id.inbox_LL, "field 'inboxLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SentMessageAdapter.ViewHolder target = this.target;
    // A second unbind ends here with an exception instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row views.
    target.inboxIMG = null;
    target.attachIMG = null;
    target.inboxerNameTV = null;
    target.downloadIMG = null;
    target.classStdTV = null;
    target.typesTV = null;
    target.dateTimeTV = null;
    target.messageTV = null;
    target.categoryIMG = null;
    target.llStandard = null;
    target.inboxLL = null;
  }
}
