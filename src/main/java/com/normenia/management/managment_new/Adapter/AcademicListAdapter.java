/*
 * Shows academic sessions as a list of cards. Each card gets a left-to-right gradient background
 * and the session description as its label. Tapping a card records the session's academic_id in
 * shared preferences and opens ManagementFeesActivity with the same id passed as an intent extra.
 * The adapter reads the session list and the feature list by the same position, so the two lists
 * must line up.
 */
package com.normenia.management.managment_new.Adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.response.AcademicListResponse;
import com.normenia.data.FeaturesData;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementFeesActivity;
import com.normenia.management.managment_new.ManagementFessSectionActivity;
import com.davinder.mm.R;

import java.util.ArrayList;
import java.util.List;

public class AcademicListAdapter extends RecyclerView.Adapter<AcademicListAdapter.ViewHolder> {
    /**
     * Session rows in display order; getItemCount uses this list alone to decide how many cards
     * there are.
     */
    List<AcademicListResponse.ParametersEntity> parameters;
    ManagementFessSectionActivity managementFessSectionActivity;
    /**
     * Supplies the gradient colours for each card, read at the same index as parameters. It must
     * have at least as many entries as parameters, or binding throws IndexOutOfBoundsException.
     */
    List<FeaturesData> listOfFeatures;

    public AcademicListAdapter(List<AcademicListResponse.ParametersEntity> parameters, ArrayList<Integer> colorsList, List<FeaturesData> listOfFeatures, ManagementFessSectionActivity managementFessSectionActivity) {
        this.parameters = parameters;
        this.listOfFeatures = listOfFeatures;
        this.managementFessSectionActivity = managementFessSectionActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing attachToRoot false leaves it to RecyclerView to add the row to the parent;
        // passing true would attach it twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_academic_list_adapter, parent, false);
        return new AcademicListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Color.parseColor throws IllegalArgumentException for any gradient string it cannot
        // parse, so every feature entry used here needs two valid colour strings.
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(listOfFeatures.get(position).getGradient1()), Color.parseColor(listOfFeatures.get(position).getGradient2())});

        holder.card_LL.setBackground(gd);

        holder.className.setText(parameters.get(position).getAcademic_description());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is written to shared preferences before the activity starts, so later
                // screens can read it even without the intent extra.
                MyFunctions.setSharedPrefs(managementFessSectionActivity, "academic_id", parameters.get(position).getAcademic_id());
                managementFessSectionActivity.startActivity(new Intent(managementFessSectionActivity, ManagementFeesActivity.class).putExtra("academic_id",parameters.get(position).getAcademic_id()));
            }
        });

    }

    @Override
    public int getItemCount() {

        return parameters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView className;
        CardView card_LL;

        public ViewHolder(View itemView) {
            super(itemView);
            className = itemView.findViewById(R.id.className);
            card_LL = itemView.findViewById(R.id.card_LL);
        }
    }
}
