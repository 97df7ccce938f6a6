/*
 * Fetches the academic years and lists them, with one gradient-coloured row per year that opens
 * the fee terms screen. The year list and the row list are built in the same order, so row i
 * always describes year i, and both go to AcademicListAdapter together.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.response.AcademicListResponse;
import com.normenia.data.FeaturesData;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.Adapter.AcademicListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fees Report: lists the academic years; a tap opens the fee terms of that year.
 */
public class ManagementFessSectionActivity extends BaseActivity {

    /**
     * Gradient pairs given to the rows in turn.
     */
    static final String[][] GRADIENTS = {{"#2193b0", "#6dd5ed"}, {"#b153c6", "#cd1d73"}, {"#0bab64", "#063d47"}, {"#f9d423", "#e65c00"}};

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = showList();
        // This runs only on a non-null body whose success flag is true. A false flag or a failed
        // call shows a toast and leaves the list without an adapter.
        MyFunctions.getApi(this).getAcademicList().enqueue(answer(body -> {
            List<AcademicListResponse.ParametersEntity> years = body.getParameters();
            List<FeaturesData> rows = new ArrayList<>();
            for (int i = 0; i < years.size(); i++) {
                // Gradients cycle through the four pairs; for example, the fifth year (index 4)
                // takes 4 % 4 = 0, which is the first pair again.
                String[] gradient = GRADIENTS[i % GRADIENTS.length];
                // The first gradient colour doubles as the row colour, both icons are 0, and no
                // module key is set.
                rows.add(new FeaturesData(gradient[0], gradient[1], years.get(i).getAcademic_description(), 0, 0, gradient[0], ManagementFeesActivity.class, null));
            }
            recyclerView.setAdapter(new AcademicListAdapter(years, new ArrayList<Integer>(), rows, this));
        }));
    }
}
