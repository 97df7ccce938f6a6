/*
 * Lists students from a filter screen, one row each with name, admission number, class and
 * section, father's name and a round photo. Each row's views are bound through ButterKnife when
 * its ViewHolder is created. Tapping a row opens ManagementStudentsProfileActivity and hands the
 * chosen student over by posting it as a sticky EventBus event instead of an intent extra. The
 * activity is used as the Glide context and the resource source, so rows should not be bound after
 * it is gone.
 */
package com.normenia.management.managment_new.Adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.management.managment_new.ManagementStudentsProfileActivity;
import com.normenia.management.managment_new.StudentFilterActivity;
import com.davinder.mm.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchedStudentListAdapter extends RecyclerView.Adapter<SearchedStudentListAdapter.ViewHolder> {

    StudentFilterActivity activity;
    List<ListStudentsResponse.ParametersBean> studentParamList;

    public SearchedStudentListAdapter(StudentFilterActivity activity,List<ListStudentsResponse.ParametersBean> studentParamList) {
        this.activity = activity;
        this.studentParamList = studentParamList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.management_progressreport_studentlist_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // final because the click listener below captures this exact student object and posts it
        // later.
        final ListStudentsResponse.ParametersBean params = studentParamList.get(position);

        holder.nameTv.setText(params.getFirst_name());
        holder.rollnoTv.setText(params.getAdmission_number());

        // If building or setting the class text throws, the catch hides the line so the row still
        // renders. A later rebind makes it visible again before trying.
        try {
            holder.ClassAndSectionTv.setVisibility(View.VISIBLE);
            holder.ClassAndSectionTv.setText(params.getStandard_description() + " - " + params.getSection_description());
        }
        catch (Exception e) {
            e.printStackTrace();
            holder.ClassAndSectionTv.setVisibility(View.GONE);
        }

        // Same pattern as above: the father-name line is shown first and hidden only if setting
        // its text throws.
        try {
            holder.FatherNameTv.setVisibility(View.VISIBLE);
            holder.FatherNameTv.setText(params.getFather_name());
        }
        catch (Exception e) {
            e.printStackTrace();
            holder.FatherNameTv.setVisibility(View.GONE);
        }

        // The boypic placeholder shows until the image loads or if it fails. setResource is
        // overridden so the centre-cropped bitmap is wrapped in a circular RoundedBitmapDrawable
        // instead of being set directly.
        Glide.with(activity).load(params.getImage_path()).asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(holder.studentsIMG) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                holder.studentsIMG.setImageDrawable(circularBitmapDrawable);
            }
        });

        // startActivity returns at once, so the event is posted before the new screen runs.
        // Posting it as sticky keeps it stored, so the profile screen receives it when it
        // registers.
        holder.studentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, ManagementStudentsProfileActivity.class));
                EventBus.getDefault().postSticky(params);
                Log.d("studentProfile","success");
            }
        });
    }

    @Override
    public int getItemCount() {
        return studentParamList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.students_IMG)
        ImageView studentsIMG;
        @BindView(R.id.green_tick)
        ImageView greenTick;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.rollno_tv)
        TextView rollnoTv;
        @BindView(R.id.student_LL)
        LinearLayout studentLL;
        @BindView(R.id.ClassAndSectionTv)
        TextView ClassAndSectionTv;
        @BindView(R.id.FatherNameTv)
        TextView FatherNameTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
