/*
 * Shows sent messages in a RecyclerView. Each row is inflated from staff_inbox_adapter and filled
 * from one InboxSentData.ParametersBean, and onBindViewHolder also sets the row's click handlers.
 * Tapping the download icon passes the message's attachment URL to MyFunctions.downloadFile.
 * Tapping the row starts InboxDetailActivity and posts a sticky StaffInboxModel that carries the
 * tapped position and the whole list. The adapter keeps the caller's list reference, so
 * getItemCount, binding and the later clicks all read that same list.
 */
package com.normenia.management.managment_new;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffInboxModel;
import com.normenia.student.students_new.InboxDetailActivity;
import com.davinder.mm.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SentMessageAdapter  extends RecyclerView.Adapter<SentMessageAdapter.ViewHolder> {
    /**
     * The empty list set here is replaced by the constructor argument.
     */
    List<InboxSentData.ParametersBean> messages = new ArrayList<>();

    Activity activity;
    public SentMessageAdapter(Activity activity, List<InboxSentData.ParametersBean> messages) {
        this.activity=activity;
        this.messages=messages;
    }

    @Override
    public SentMessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView without adding it, since RecyclerView adds the view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.staff_inbox_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SentMessageAdapter.ViewHolder holder, final int position) {
        final InboxSentData.ParametersBean bean=messages.get(position);
        // The message text is parsed as HTML, so markup in it shows as formatting rather than as
        // raw tags.
        holder.messageTV.setText(Html.fromHtml(bean.getMessage()));
        holder.typesTV.setText(bean.getMessage_category_name());
        holder.dateTimeTV.setText(bean.getDate());
        // A missing resource, a null value or no user details stops the rest of this block; the
        // catch then blanks the picture, name and class, so a recycled row keeps none of an
        // earlier message's. The row still gets its attachment and click setup below.
        try {
            Glide.with(activity)
                    .load(activity.getResources().getString(R.string.image_base_url) +bean.getCategory_image())
                    .bitmapTransform(new GlideCircleTransform(activity))
                    .placeholder(R.mipmap.ic_launcher)
                    .into(holder.categoryIMG);
            //inbox image here
            Glide.with(activity)
                    .load(activity.getResources().getString(R.string.image_base_url) +bean.getUser_details().get(0).getImagePath())
                    .bitmapTransform(new GlideCircleTransform(activity))
                    .placeholder(R.drawable.boypic)
                    .into(holder.inboxIMG);
            holder.inboxerNameTV.setText(bean.getUser_details().get(0).getName());
            // Joins standard and section with a dash, for example "5" and "A" give "5-A". A null
            // part shows as the text "null" through string concatenation.
            String classStd=bean.getUser_details().get(0).getStandard()+"-"+bean.getUser_details().get(0).getSection();
            holder.classStdTV.setText(classStd);

        } catch ( Resources.NotFoundException | NullPointerException | IndexOutOfBoundsException e) {
            // Cancels any pending Glide load into this view, so a late image from an earlier bind
            // cannot replace the placeholder set next.
            Glide.clear(holder.inboxIMG);
            holder.inboxIMG.setImageResource(R.drawable.boypic);
            holder.inboxerNameTV.setText("");
            holder.classStdTV.setText("");

            e.printStackTrace();
        }

        holder.llStandard.setVisibility(View.VISIBLE);

        // A null URL and an empty URL both hide the two icons. Setting visibility in both branches
        // stops a recycled row from keeping icons from another message.
        if ((bean.getAttachment_url() != null)&&(!bean.getAttachment_url().equals(""))) {

            holder.attachIMG.setVisibility(View.VISIBLE);
            holder.downloadIMG.setVisibility(View.VISIBLE);
            holder.downloadIMG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
// Reads the list at the position captured at bind time, when the icon is tapped, rather than the
// bean local.
new MyFunctions().downloadFile(activity,messages.get(position).getAttachment_url());
                }
            });
        } else {
            // Any listener from an earlier bind stays on this icon, but a GONE view cannot be
            // tapped.
            holder.downloadIMG.setVisibility(View.GONE);

            holder.attachIMG.setVisibility(View.GONE);
        }



        holder.inboxLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("setOnClickListener","setOnClickListener");
                // The extra key "staffSentMessages" with the value "inbox" travels with the intent
                // to the detail screen.
                activity.startActivity(new Intent(activity, InboxDetailActivity.class).putExtra("staffSentMessages","inbox"));
                // A sticky post is kept by EventBus, so the activity started on the line above can
                // still receive the position and the list once it registers.
                EventBus.getDefault().postSticky(new StaffInboxModel(position,messages));
            }
        });



    }

    @Override
    public int getItemCount() {
        return messages.size();
    }



    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through the generated binding
     * class that matches these ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.inbox_IMG)
        ImageView inboxIMG;
        @BindView(R.id.attach_IMG)
        ImageView attachIMG;
        @BindView(R.id.inboxerName_TV)
        TextView inboxerNameTV;
        @BindView(R.id.download_IMG)
        ImageView downloadIMG;
        @BindView(R.id.classStd_TV)
        TextView classStdTV;
        @BindView(R.id.types_TV)
        TextView typesTV;
        @BindView(R.id.dateTime_TV)
        TextView dateTimeTV;
        @BindView(R.id.message_TV)
        TextView messageTV;
        @BindView(R.id.category_IMG)
        ImageView categoryIMG;
        @BindView(R.id.llStandard)
        LinearLayout llStandard;
        @BindView(R.id.inbox_LL)
        LinearLayout inboxLL;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
