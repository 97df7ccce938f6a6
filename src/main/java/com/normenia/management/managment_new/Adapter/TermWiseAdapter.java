/*
 * Lists the fee terms of one academic session as coloured cards labelled with the term name.
 * Tapping a card opens ManagementFeeDetailsActivity in term mode. The term is passed three ways:
 * as intent extras, as a sticky EventBus AllPaymentScheduleResponse.ParametersBean, and as
 * schedule_id and schedule_name in shared preferences. The academic_id given to the constructor
 * goes into every launch, so all cards belong to the same session.
 */
package com.normenia.management.managment_new.Adapter;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.AllPaymentScheduleResponse;
import com.normenia.api.response.TermWiseListResponse;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementFeeDetailsActivity;
import com.normenia.management.managment_new.ManagementFeesActivity;
import com.davinder.mm.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TermWiseAdapter extends RecyclerView.Adapter<TermWiseAdapter.ViewHolder> {
    ManagementFeesActivity managementFeesActivity;
    List<TermWiseListResponse.ParametersBean> parameters;
    String academic_id;
    /**
     * Colour resource ids, not colour values. They are resolved through getResources().getColor
     * when a row is bound.
     */
    List<Integer> colors;

    public TermWiseAdapter(List<TermWiseListResponse.ParametersBean> parameters, ManagementFeesActivity managementFeesActivity, List<Integer> colors, String academic_id) {
        this.managementFeesActivity = managementFeesActivity;
        this.parameters = parameters;
        this.colors = colors;
        this.academic_id=academic_id;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_fees_months_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TermWiseListResponse.ParametersBean parametersBean=parameters.get(position);

        // The colours cycle every nine rows: position 10 gives 10 % 9 = 1 and uses colors.get(1).
        // The list needs at least nine entries, or rows whose remainder passes its end throw.
        holder.cardLL.setCardBackgroundColor(managementFeesActivity.getResources().getColor(colors.get(position % 9)));
        holder.monthsTV.setText(parametersBean.getFees_term_name());

        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The term is reshaped into a payment-schedule bean, with the term id as the
                // schedule master id and the term name as the title. The details screen can then
                // receive a term through the same sticky event type as a payment schedule.
                AllPaymentScheduleResponse.ParametersBean paymentScheduleData=new AllPaymentScheduleResponse.ParametersBean();
                paymentScheduleData.setFees_payment_schedule_master_id(parametersBean.getFees_term_id());
                paymentScheduleData.setPayment_schedule_title(parametersBean.getFees_term_name());
                // ""+ turns the term id into a String extra. The activity is started before the
                // sticky post, which works because sticky events are kept for subscribers that
                // register later.
                managementFeesActivity.startActivity(new Intent(managementFeesActivity,ManagementFeeDetailsActivity.class)
                        .putExtra("schedule_id",""+parametersBean.getFees_term_id()).putExtra("type","term")
                .putExtra("fees_details_type","Term").putExtra("academic_id",academic_id).putExtra("schedule_name",parametersBean.getFees_term_name()));
                EventBus.getDefault().postSticky(paymentScheduleData);
                // Saving the id and name in preferences lets other screens read the chosen term
                // without the intent or the event.
                MyFunctions.setSharedPrefs(managementFeesActivity,"schedule_id",""+parametersBean.getFees_term_id());
                MyFunctions.setSharedPrefs(managementFeesActivity,"schedule_name",""+parametersBean.getFees_term_name());
                Log.d("scheduleiddd",""+parametersBean.getFees_term_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.months_TV)
        TextView monthsTV;
        @BindView(R.id.lay_color)
        LinearLayout layColor;
        @BindView(R.id.card_LL)
        CardView cardLL;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
