/*
 * Shows the subject-staff allocation for one section as a three-column grid. onCreate binds the
 * views and styles the status bar and collapsing toolbar through MyFunctions. It then reads the
 * "from_classWise" and "section_ID" extras and builds a palette of color resource ids. The request
 * is sent only if MyFunctions reports a network. The response sets the entry count in the header
 * and a SubjectStaffAllocationAdapter that receives the list, the palette and from_classWise.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.SubjectStaffAllocationRequest;
import com.normenia.api.response.SubjectStaffAllocationResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.SubjectStaffAllocationAdapter;
import com.davinder.mm.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectStaffAllocatonActivity extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.recycle_classes)
    RecyclerView recycleClasses;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.empty_TV)
    TextView emptyTV;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    /**
     * sec_ID starts as "" but is overwritten in onCreate by getStringExtra, which gives null when
     * the extra is absent. The same holds for from_classWise.
     */
    String from_classWise,sec_ID="";

    /**
     * Holds color resource ids from R.color, not resolved color values. onCreate adds thirty of
     * them.
     */
    List<Integer> colors=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_staff_allocation);
        ButterKnife.bind(this);
        // Needs the toolbar views, so it must run after ButterKnife.bind.
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar,SubjectStaffAllocatonActivity.this);
        
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recycleClasses.setLayoutManager(new GridLayoutManager(SubjectStaffAllocatonActivity.this,3));
        from_classWise = getIntent().getStringExtra("from_classWise");

        // The order of these adds is the order of the palette handed to the adapter.
        colors.add(R.color.royalblue);
        colors.add(R.color.purpishblue);
        colors.add(R.color.brightviolet);
        colors.add(R.color.red);
        colors.add(R.color.pinkred);
        colors.add(R.color.midgreen);
        colors.add(R.color.redorange);
        colors.add(R.color.md_deep_orange_300);
        colors.add(R.color.p1);
        colors.add(R.color.p3);
        colors.add(R.color.p4);
        colors.add(R.color.p5);
        colors.add(R.color.p6);
        colors.add(R.color.p7);
        colors.add(R.color.p8);
        colors.add(R.color.p9);
        colors.add(R.color.p10);
        colors.add(R.color.p11);
        colors.add(R.color.p12);
        colors.add(R.color.p13);
        colors.add(R.color.p14);
        colors.add(R.color.p15);
        colors.add(R.color.p16);
        colors.add(R.color.p17);
        colors.add(R.color.p18);
        colors.add(R.color.p19);
        colors.add(R.color.p20);
        colors.add(R.color.p21);
        colors.add(R.color.p22);
        colors.add(R.color.green);

        sec_ID=getIntent().getStringExtra("section_ID");
        // Without a network no request is sent and nothing is shown, so the grid stays empty.
        if (MyFunctions.isNetworkAvailable(SubjectStaffAllocatonActivity.this)){


            getSubjectStaffAllocation();
        }

    }

    private void getSubjectStaffAllocation() {
        // The request carries only the section id taken from the intent.
        SubjectStaffAllocationRequest request=new SubjectStaffAllocationRequest(sec_ID);
        MyFunctions.getApi(SubjectStaffAllocatonActivity.this).getSubjectStaffAllocation(request).enqueue(new Callback<SubjectStaffAllocationResponse>() {

            @Override
            public void onResponse(Call<SubjectStaffAllocationResponse> call, Response<SubjectStaffAllocationResponse> response) {
                // A null body, as for a non-2xx response, is ignored silently.
                SubjectStaffAllocationResponse subjectStaffAllocationResponse=response.body();
                if (subjectStaffAllocationResponse!=null){
                    if (subjectStaffAllocationResponse.isSuccess()){
                        if (subjectStaffAllocationResponse.getParameters()!=null) {
                            List<SubjectStaffAllocationResponse.ParametersBean> paramList = subjectStaffAllocationResponse.getParameters();
                            // Prefixing "" makes the count a String. For example, 12 entries show
                            // "12", whereas setText with an int would treat the number as a string
                            // resource id.
                            headInboxNoTV.setText(""+paramList.size());
                            // The adapter gets the same colors list built in onCreate, which is
                            // complete before the request is sent.
                            recycleClasses.setAdapter(new SubjectStaffAllocationAdapter(SubjectStaffAllocatonActivity.this,paramList,colors,from_classWise));

                        }else {
                            MyFunctions.toastShort(SubjectStaffAllocatonActivity.this,subjectStaffAllocationResponse.getMessage());
                        }
                    }else {
                        // If the server reports failure, only its message is shown as a toast.
                        MyFunctions.toastShort(SubjectStaffAllocatonActivity.this,subjectStaffAllocationResponse.getMessage());
                    }

                }

            }

            @Override
            public void onFailure(Call<SubjectStaffAllocationResponse> call, Throwable t) {
                // On a network or parsing failure, the stack trace is printed and the error text
                // is shown as a toast.
                t.printStackTrace();
                MyFunctions.toastShort(SubjectStaffAllocatonActivity.this,t.getMessage());
            }
        });
    }
}
