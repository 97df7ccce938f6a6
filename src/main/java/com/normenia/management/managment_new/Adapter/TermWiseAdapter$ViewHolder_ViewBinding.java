/*
 * Connects TermWiseAdapter.ViewHolder's three view fields to the views with matching ids in the
 * row, and releases them on unbind. A missing or wrongly typed id makes the lookup throw with the
 * field name in the message. A second unbind throws IllegalStateException because the target is
 * cleared first.
 */
package com.normenia.management.managment_new.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davinder.mm.R;

public class TermWiseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TermWiseAdapter.ViewHolder target;

    public TermWiseAdapter$ViewHolder_ViewBinding(TermWiseAdapter.ViewHolder target, View source) {
        this.target = target;

        target.monthsTV = Utils.findRequiredViewAsType(source, R.id.months_TV, "field 'monthsTV'", TextView.class);
        target.layColor = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'layColor'", LinearLayout.class);
        target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
    }

    @Override
    public void unbind() {
        TermWiseAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.monthsTV = null;
        target.layColor = null;
        target.cardLL = null;
    }
}
