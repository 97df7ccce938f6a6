package com.normenia.management.managment_new;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.davinder.mm.R;
import com.normenia.api.response.TermWiseListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.Adapter.TermWiseAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Lists the fee terms of the "academic_id" extra, or of the saved academic id without one; a tap
 * opens that term's details.
 */
public class ManagementFeesActivity extends BaseActivity {

    /**
     * Colour ids the term cards take in turn; TermWiseAdapter cycles through nine.
     */
    static final List<Integer> COLORS = Arrays.asList(R.color.royalblue, R.color.purpishblue, R.color.brightviolet, R.color.red,
            R.color.pinkred, R.color.midgreen, R.color.redorange, R.color.md_deep_orange_300, R.color.p1);

    RecyclerView recyclerView;
    String academic_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = showList();
        academic_id = getIntent().getStringExtra("academic_id");
        if (academic_id == null) {
            academic_id = MyFunctions.getSharedPrefs(this, "academic_id", "");
        }
        MyFunctions.getApi(this).getTermWiseList(academic_id).enqueue(answer(body ->
                recyclerView.setAdapter(new TermWiseAdapter(body.getParameters(), this, COLORS, academic_id))));
    }
}
