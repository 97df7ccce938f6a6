/*
 * Lets a user search students by admission number, father's name and first name, and shows the
 * matches in a three-column grid. Only the SearchStudentNameBtnGo button starts a search. It reads
 * all three fields, trims them and passes them together to searchByFilters. That method sends one
 * Retrofit request, and its callback either sets a fresh SearchedStudentListAdapter with the
 * results, sets an empty one when the server reports failure, or leaves the grid as it was.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.ListStudentsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.Adapter.SearchedStudentListAdapter;
import com.davinder.mm.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentFilterActivity extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.AdmissionNoEdt)
    EditText AdmissionNoEdt;
    @BindView(R.id.AdmissionBtnGo)
    TextView AdmissionBtnGo;
    @BindView(R.id.FatherNameEdt)
    EditText FatherNameEdt;
    @BindView(R.id.FatherSearchBtnGo)
    TextView FatherSearchBtnGo;
    @BindView(R.id.SearchStudentNameEdt)
    EditText SearchStudentNameEdt;
    @BindView(R.id.SearchStudentNameBtnGo)
    TextView SearchStudentNameBtnGo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loader)
    ProgressBar loader;
    /**
     * Hold the trimmed values from the latest search click.
     */
    String admission_number,father_name,first_name;
    SearchedStudentListAdapter adapter;
    /**
     * Replaced by each successful or failed server response, and never changed in place.
     */
    List<ListStudentsResponse.ParametersBean> studentParamList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_filter);
        // Binding has to follow setContentView, because the views are looked up in the layout set
        // there.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(StudentFilterActivity.this));
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Three columns. This manager replaces the linear one set above.
        recyclerView.setLayoutManager(new GridLayoutManager(StudentFilterActivity.this,3));
  SearchStudentNameBtnGo.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

          // Empty fields go out as empty strings, and trimming turns " 123 " into "123" before it
          // is sent.
          admission_number=AdmissionNoEdt.getText().toString().trim();
          father_name=FatherNameEdt.getText().toString().trim();
          first_name=SearchStudentNameEdt.getText().toString().trim();
          searchByFilters(admission_number,father_name,first_name);
      }
  });



    }

    /**
     * Shows the loader and enqueues the request asynchronously. Retrofit on Android runs the
     * callbacks on the main thread, so they can touch the views directly.
     */
    public void searchByFilters(String admission_number,String father_name,String first_name) {
        loader.setVisibility(View.VISIBLE);

        MyFunctions.getApi(StudentFilterActivity.this).getSearchStudentListByFilters(admission_number,father_name,first_name).enqueue(new Callback<ListStudentsResponse>() {
            @Override
            public void onResponse(Call<ListStudentsResponse> call, Response<ListStudentsResponse> response) {

                // The loader is hidden for any HTTP response, before the body is checked.
                loader.setVisibility(View.GONE);
                ListStudentsResponse responses = response.body();
                // A null body, which Retrofit gives for non-2xx responses, leaves the previous
                // results on screen with no message.
                if (responses != null) {

                    if (responses.isSuccess()) {
                        // If the call succeeded but has no parameters, only the server message is
                        // shown and the old grid stays.
                        if (responses.getParameters()!=null) {

                            Log.d("onResponse", new Gson().toJson(response.body()));

                            // A new adapter is built each time instead of updating the old one's
                            // list.
                            studentParamList=responses.getParameters();
                            adapter=new SearchedStudentListAdapter(StudentFilterActivity.this,studentParamList);
                            recyclerView.setAdapter(adapter);

                        } else {

                            MyFunctions.toastShort(StudentFilterActivity.this, responses.getMessage());
                        }

                    } else {


                        MyFunctions.toastShort(StudentFilterActivity.this, responses.getMessage());
                        // On a reported failure the grid is cleared by giving it an adapter over
                        // an empty list, so earlier matches do not stay visible.
                        studentParamList=new ArrayList<>();
                        adapter=new SearchedStudentListAdapter(StudentFilterActivity.this,studentParamList);
                        recyclerView.setAdapter(adapter);


                        Log.d("responsee", responses.getMessage());

                    }
                }

            }

            @Override
            public void onFailure(Call<ListStudentsResponse> call, Throwable t) {
                // A network failure hides the loader and shows why.
                loader.setVisibility(View.GONE);
                MyFunctions.toastShort(StudentFilterActivity.this, t.getMessage());

            }
        });


    }
}
