/*
 * Binds each subject-staff allocation to a card inflated from subject_staff_allocation_adapter,
 * showing the subject name and the staff name. The card background comes from the colour resource
 * list, indexed by position modulo the list's size. The view holder looks up its three views once
 * per inflated card, and binding reuses them as RecyclerView recycles cards. The item count
 * follows the allocation list.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.davinder.mm.R;
import com.normenia.api.response.SubjectStaffAllocationResponse;

import java.util.List;

/**
 * One card per subject of the section, with the staff member who teaches it, coloured from the
 * palette in turn.
 */
public class SubjectStaffAllocationAdapter extends RecyclerView.Adapter<SubjectStaffAllocationAdapter.ViewHolder> {
    Activity activity;
    List<SubjectStaffAllocationResponse.ParametersBean> allocations;
    List<Integer> colors;

    /**
     * Both lists are kept by reference, not copied. colors must hold at least one id, because
     * binding takes the position modulo its size.
     */
    public SubjectStaffAllocationAdapter(Activity activity, List<SubjectStaffAllocationResponse.ParametersBean> allocations, List<Integer> colors, String from_classWise) {
        this.activity = activity;
        this.allocations = allocations;
        this.colors = colors;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_staff_allocation_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SubjectStaffAllocationResponse.ParametersBean allocation = allocations.get(position);
        // Colours repeat down the list; with nine ids, the tenth card (position 9) takes 9 % 9 =
        // 0, which is the first colour. The list holds resource ids, which are resolved to colour
        // values here.
        holder.card_LL.setCardBackgroundColor(activity.getResources().getColor(colors.get(position % colors.size())));
        holder.subject_TV.setText(allocation.getSubject_name());
        holder.staff_TV.setText(allocation.getStaff_name());
    }

    @Override
    public int getItemCount() {
        // The count is the size of the allocation list, so an empty answer shows no cards.
        return allocations.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView card_LL;
        TextView subject_TV;
        TextView staff_TV;

        public ViewHolder(View itemView) {
            super(itemView);
            card_LL = itemView.findViewById(R.id.card_LL);
            subject_TV = itemView.findViewById(R.id.subject_TV);
            staff_TV = itemView.findViewById(R.id.staff_TV);
        }
    }
}
