/*
 * Builds the management home screen: a two-column grid of feature tiles, each tied to an activity,
 * shown through a StudDashboardAdapter. onActivityCreated fills the tile list and then, only when
 * online, requests banner images, the module list and the staff dashboard parameters, caching each
 * reply in shared preferences. The module reply prunes tiles whose names match returned modules
 * and starts another dashboard request, so the dashboard call can run twice. The first dashboard
 * reply that succeeds while the view exists builds the adapter from the fields set so far. The
 * callbacks check for a null activity and null views because replies may arrive after the view is
 * gone.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normenia.OnlineClassVideos.OnlineAdminWiseSelectionActivity;
import com.normenia.SocialMediaActivity.SocialMediaActivity;
import com.normenia.api.request.GetModulesRequest;
import com.normenia.api.request.StaffDashboardRequest;
import com.normenia.api.response.ModulesResponse;
import com.normenia.common.NewDashboard;
import com.normenia.data.BannerImagesResponse;
import com.normenia.data.FeaturesData;
import com.normenia.data.GetDashboardResponse;
import com.normenia.events.News;
import com.normenia.global.Constants;
import com.normenia.global.MyFunctions;
import com.normenia.online_chat.OnlineChatUserListActivity;
import com.normenia.staff.staff_new.StaffInboxActivity;
import com.normenia.student.StudentSettings;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.CalendarActivity;
import com.normenia.student.students_new.CompetitionsActivity;
import com.normenia.student.students_new.ContactUs;
import com.normenia.student.students_new.HolidaysListActivity;
import com.normenia.student.students_new.VideoGalleryActivity;
import com.normenia.student.students_new.library.LibraryDashboard;
import com.normenia.student.students_new.students_adapter.StudDashboardAdapter;
import com.davinder.mm.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementHomeFrag extends Fragment {

    /**
     * Bound in onCreateView and set to null by the unbinder in onDestroyView, so callbacks test it
     * for null before use.
     */
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.rvModules)
    RecyclerView rvModules;
    HashMap<String, String> file_maps = new HashMap<String, String>();
    /**
     * Holds the first parameter entry of the latest successful dashboard reply; it is null until
     * then, or when that reply's list is empty.
     */
    GetDashboardResponse.Parameter dashboard;
    List<BannerImagesResponse.Parameter> sliderImages;
    /**
     * The module list from the server, kept whole; tiles whose name matches an entry are removed,
     * and it stays null if that request fails or hasn't returned yet.
     */
    List<ModulesResponse.ParametersEntity> hiddenModules;
    /**
     * The entries of hiddenModules whose module name is exactly "Online Class", handed to the
     * adapter when it is built.
     */
    List<ModulesResponse.ParametersEntity> onlineClasses;
    String fbUrl = "";
    /**
     * Default address, replaced only when a dashboard reply carries a non-empty email.
     */
    String school_mail_id = "contact@school.example";
    String sliderString, hiddenModuleString, dashboardString;
    String standard = "";
    String section = "";
    SimpleDateFormat df;
    String date;
    /**
     * Grid column count; a header item spans all of them and every other item takes one.
     */
    int no_of_columns=2;

    /**
     * The tile list for the whole screen: populateFeaturesList fills it,
     * generateListOfShowableFeatures removes entries in place, and it is passed to the adapter
     * when that is built.
     */
    List<FeaturesData> listOfFeatures = new ArrayList<>();

    /**
     * Built at most once per view in getDashboardParameters; onDestroyView nulls it so a recreated
     * view gets a fresh one.
     */
    StudDashboardAdapter adapter;
    Unbinder unbinder;

    /**
     * One Gson instance serialises and parses every cached value.
     */
    Gson gson = new Gson();
    NewDashboard newDashboard;



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound views below come from this student_home layout.
        View v = inflater.inflate(R.layout.student_home, container, false);
        // Assigns loading and rvModules from the inflated view; the returned unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;

    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar colour is applied again on every resume, not only at creation.
        MyFunctions.statusbarColorOnly(getActivity().getWindow(), getActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        populateFeaturesList();
        Calendar cal = Calendar.getInstance();
        // Today's date in year-month-day form is sent with the staff dashboard request; a fixed
        // locale keeps the digits the same whatever the device language.
        df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        date = df.format(cal.getTime());

        manager = new GridLayoutManager(getActivity(), no_of_columns);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Header positions take the full row, others one column: with two columns the
                // header spans 2 and tiles sit two to a row.
                return adapter.isHeader(i) ? manager.getSpanCount() : 1;
            }
        });
        rvModules.setLayoutManager(manager);


        // Banners cached by an earlier getSliderImages reply are restored first, so the adapter
        // still gets a list if it is built before the new banner reply arrives.
        sliderString = MyFunctions.getSharedPrefs(getActivity(), "slider_images", "");
        if (!sliderString.equals("")) {
            Type typeToken = new TypeToken<List<BannerImagesResponse.Parameter>>() {
            }.getType();
            sliderImages = gson.fromJson(sliderString, typeToken);
        }
        // Offline, no request goes out; since the adapter is only built in a dashboard reply, no
        // adapter is set on the grid.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            getSliderImages();
            // Its reply also starts getDashboardParameters, so the dashboard is requested a second
            // time whenever that reply has a body.
            getModuleToHide();
            getDashboardParameters();
        }
    }

    /**
     * Read by the span lookup above to get the column count.
     */
    GridLayoutManager manager;
    private void populateFeaturesList() {
        // A view made again for this fragment runs this again: the list starts over.
        listOfFeatures.clear();
        // Arguments are two colours, the tile name, two drawables, an accent colour, the activity
        // to open and a key string, with some entries adding 222. The name is what
        // generateListOfShowableFeatures compares with module entries, ignoring case.
        listOfFeatures.add(new FeaturesData("#ff0080","#bf2500","Dashboard", R.drawable.dash_management_icn, R.drawable.icn_attendance_back, "#E91E63", ManagementAttendanceChartActivity.class, "dashboard",222));
        listOfFeatures.add(new FeaturesData("#00a2d4","#40e0d0","Notice Board",R.drawable.new_home_notice_board,R.drawable.icn_notice_board_back,"#3F51B5",ManagementNoticeBoardActvity.class,"noticeboard"));
        listOfFeatures.add(new FeaturesData("#647dee","#7f53ac","Latest News",R.drawable.new_home_news,R.drawable.icn_news_back,"#0EC0D6",News.class,"Latest news"));
        listOfFeatures.add(new FeaturesData("#33ccff","#ff9933","online chat",R.drawable.online_newchat,R.drawable.icn_home_work_back,"#9C27B0",OnlineChatUserListActivity.class,"chat"));

        // The fee report tile is added only when NewDashboard.is_sub_admin is anything other than
        // "1"; a null value there would throw.
        if (!NewDashboard.is_sub_admin.equals("1")) {
            Log.d("inside", "onActivityCreated: iD->" + Constants.is_sub_admin);
            listOfFeatures.add(new FeaturesData("#f9d423","#e65c00","Fees Report",R.drawable.new_home_fee_details,R.drawable.rupee_white,"#03A9F4",ManagementFessSectionActivity.class,"fee collection",222));
        }

        listOfFeatures.add(new FeaturesData("#d42027","#df774f","Staff Details", R.drawable.dash_management_staff, R.drawable.icn_attendance_back, "#4ff298", ManagementStaffListActivity.class, "Staff Details",222));
        listOfFeatures.add(new FeaturesData("#2193b0","#6dd5ed","Students", R.drawable.dash_management_student, R.drawable.icn_attendance_back, "#ffb600", ManagementStudentListActivity.class, "Students" , 222));
        listOfFeatures.add(new FeaturesData("#b153c6","#cd1d73","Attendance Report",R.drawable.new_home_attendance,R.drawable.icn_attendance_back,"#00cbff",ManagementAttendanceActivity.class,"student attendance",222));
        listOfFeatures.add(new FeaturesData("#0bab64","#063d47","HomeWork Report",R.drawable.new_home_home_work,R.drawable.icn_home_work_back,"#9C27B0",ManagementHomeWorkActivity.class,"homework",222));
        listOfFeatures.add(new FeaturesData("#ffe53f","#f37335","Mgmt Inbox",R.drawable.new_home_inbox,R.drawable.icn_inbox_back,"#795548", StaffInboxActivity.class,"Inbox"));
        listOfFeatures.add(new FeaturesData("#00b7bf","#0083b0","Infotainment",R.drawable.new_home_todays_quote,R.drawable.icn_competitions_back,"#F55044",ManagementInfotainmentActivity.class,"articles"));
        listOfFeatures.add(new FeaturesData("#fe5f75","#fc9842","Gallery",R.drawable.new_home_gallery,R.drawable.icn_gallery_back,"#59B55C", AlbumsListActivity.class,"gallery"));
        listOfFeatures.add(new FeaturesData("#bf00b5","#89216b","Class Test Report",R.drawable.new_home_progress_report,R.drawable.icn_progress_report_back,"#FF9800",ManagementClassTeacherWiseReportActivity.class,"classtest",222));
        listOfFeatures.add(new FeaturesData("#4e54c8","#8f94fb","Competitions",R.drawable.new_home_competitions,R.drawable.icn_competitions_back,"#F55044",CompetitionsActivity.class,"competition"));
        listOfFeatures.add(new FeaturesData("#0bab64","#08e1ae","Library",R.drawable.dash_management_library,R.drawable.icn_todays_quote_back,"#8BC34A",LibraryDashboard.class,"library"));
        listOfFeatures.add(new FeaturesData("#d7816a","#bd4f6c","Video Gallery",R.drawable.new_home_video_gallery,R.drawable.icn_video_gallery_back,"#3386BC",VideoGalleryActivity.class,"video"));
        listOfFeatures.add(new FeaturesData("#5f72be","#9921e8","Time Table",R.drawable.new_home_time_table,R.drawable.icn_progress_report_back,"#795548",ManagementTimeTable.class,null));
        listOfFeatures.add(new FeaturesData("#0027bf","#108dc7","Calendar",R.drawable.new_home_calendar,R.drawable.icn_calendar_back,"#009688",CalendarActivity.class,"calendar",222));
        listOfFeatures.add(new FeaturesData("#d41d00","#fc5c7d","Holiday List",R.drawable.new_home_holiday_list,R.drawable.icn_holiday_back,"#FFC107",HolidaysListActivity.class,"holidays",222));
        // This tile and the next open the same activity and differ in their other arguments, such
        // as the key string "test" versus "subjective test".
        listOfFeatures.add(new FeaturesData("#33ccff","#00cc00","objective test",R.drawable.online_newtest,R.drawable.icn_attendance_back,"#E91E63",OnlineAdminWiseSelectionActivity.class,"test"));
        listOfFeatures.add(new FeaturesData("#33ccff","#ff9933","subjective test",R.drawable.online_subjective,R.drawable.icn_home_work_back,"#9C27B0",OnlineAdminWiseSelectionActivity.class,"subjective test"));
        listOfFeatures.add(new FeaturesData("#cac531","#bf8a00","Track Bus",R.drawable.new_home_track_my_bus,R.drawable.icn_track_my_bus_bus,"#FF5722",ManagementSchoolBusActivity.class,"bus",222));
        // Opens the same student list activity as the "Students" tile, with a different key
        // string.
        listOfFeatures.add(new FeaturesData("#37d5d6","#48a9fe","Assessment",R.drawable.new_home_assessment,R.drawable.icn_assessment_back,"#9C27B0",ManagementStudentListActivity.class,"assesment"));
        listOfFeatures.add(new FeaturesData("#ffe53f","#f37335","Social Media",R.drawable.new_home_facebook,R.drawable.ic_facebook_back,"#4261A3",SocialMediaActivity.class,null));
        listOfFeatures.add(new FeaturesData("#b153c6","#cd1d73","Settings",R.drawable.new_home_settings,R.drawable.icn_settings_back,"#263238", StudentSettings.class,null));
        listOfFeatures.add(new FeaturesData("#00a2d4","#40e0d0","Contact Us",R.drawable.new_home_contactus,R.drawable.icn_contactus_back,"#F44336",ContactUs.class,null));
    }

    private void getModuleToHide() {

        // The reply's parameters are treated as the list of modules to hide.
        MyFunctions.getApi(getActivity()).getModules(new GetModulesRequest(getActivity())).enqueue(new Callback<ModulesResponse>() {
            @Override
            public void onResponse(Call<ModulesResponse> call, Response<ModulesResponse> response) {
                ModulesResponse body = response.body();
                // A user who has left the screen has no activity to save to.
                if (body != null && getActivity() != null) {
                    if (body.isSuccess()) {
                        hiddenModules = body.getParameters();
                        try {
                            // Built fresh for each reply. A null module list or a null module name
                            // throws inside the try, the trace is logged, and onlineClasses keeps
                            // the entries added before that.
                            onlineClasses = new ArrayList<>();
                            for (int i=0;i<hiddenModules.size();i++){
                                if(hiddenModules.get(i).getModuleName().equals("Online Class")){
                                    onlineClasses.add(hiddenModules.get(i));
                                }

                            }
                            Log.d("onlineClasses", onlineClasses.toString());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Cached under "hidden_modules" even when the list is null, in which case
                        // Gson writes the string "null".
                        hiddenModuleString = gson.toJson(hiddenModules);
                        MyFunctions.setSharedPrefs(getActivity(), "hidden_modules", hiddenModuleString);
                        // onlineClasses was reassigned above, so an adapter created before this
                        // response keeps the list it was given.
                        if (hiddenModules != null && hiddenModules.size() != 0) {
                            // Pruning changes listOfFeatures in place, so running it again with
                            // the same module list removes nothing more.
                            generateListOfShowableFeatures();
                            // The adapter may already show the list this pruned.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // Runs after any reply with a body while the activity exists, whether
                    // isSuccess was true or not.
                    getDashboardParameters();
                }
            }

            @Override
            public void onFailure(Call<ModulesResponse> call, Throwable t) {

            }
        });
    }

    private void getStudentDashboardParameters() {
        MyFunctions.getApi(newDashboard).getDashboardParameters(MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "")).enqueue(new Callback<GetDashboardResponse>() {
            @Override
            public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {
                GetDashboardResponse body = response.body();
                if (body != null) {
                    Log.d("response", "" + response);
                    if (body.getSuccess() && getActivity()!=null) {
                        // Only the first entry of the parameter list is read; an empty list gives
                        // none.
                        dashboard = body.getParameters().isEmpty() ? null : body.getParameters().get(0);
                        if (dashboard != null) {
                            dashboardString = gson.toJson(dashboard);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    // Drops every feature whose name matches a module the server reports as hidden.
    private void generateListOfShowableFeatures() {
        // Keys are each entry's toString() in lower case, so an entry whose toString() is
        // "GALLERY" gives "gallery", which matches the "Gallery" tile and removes it.
        List<String> hiddenModuleNames = new ArrayList<>();
        for (ModulesResponse.ParametersEntity parameter : hiddenModules) {
            if (parameter != null) {
                hiddenModuleNames.add(parameter.toString().toLowerCase());
            } else {
                hiddenModuleNames.add("null");
            }
        }

        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // from the list inside a for-each loop would throw.
        Iterator<FeaturesData> iterator = listOfFeatures.iterator();
        while (iterator.hasNext()) {
            // Both sides are lower-cased, so case is ignored but the match is otherwise exact:
            // "Latest News" does not match "news".
            String name = iterator.next().getName().toLowerCase();
            if (hiddenModuleNames.contains(name)) {
                MyFunctions.sop("Removing " + name);
                iterator.remove();
            } else {
                MyFunctions.sop("Not found " + name);
            }
        }
    }
    private void getSliderImages() {
        MyFunctions.getApi(getActivity()).getBannerImages().enqueue(new Callback<BannerImagesResponse>() {
            @Override
            public void onResponse(Call<BannerImagesResponse> call, Response<BannerImagesResponse> response) {
                BannerImagesResponse body = response.body();
                // Replaces the restored cache and writes the new list back under "slider_images";
                // an adapter already built keeps the list it was given.
                if (body != null && body.getSuccess() && getActivity() != null) {
                    sliderImages = body.getParameters();
                    sliderString = gson.toJson(sliderImages);
                    MyFunctions.setSharedPrefs(getActivity(), "slider_images", sliderString);
                }
            }

            @Override
            public void onFailure(Call<BannerImagesResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void getDashboardParameters() {
        // The spinner is shown on every call while the view is there; both callbacks hide it again.
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
        // The date was formatted in onActivityCreated, so a fragment kept open past midnight still
        // sends the earlier day.
        MyFunctions.getApi(getActivity()).getStaffDashboardParameters(new StaffDashboardRequest(getActivity(),date)).enqueue(new Callback<GetDashboardResponse>() {
            @Override
            public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {
                // onDestroyView clears the views, and a view made again asks anew.
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
                GetDashboardResponse body = response.body();
                if (body != null) {
                    if (body.getSuccess() && getActivity() != null) {
                        // Only the first entry of the parameter list is used; an empty list gives
                        // none.
                        dashboard = body.getParameters().isEmpty() ? null : body.getParameters().get(0);
                        if (dashboard != null) {
                            // Cached under "dashboard_params"; the bar colours and the image path
                            // are also stored under their own keys.
                            dashboardString = gson.toJson(dashboard);
                            MyFunctions.setSharedPrefs(getActivity(), "dashboard_params", dashboardString);
                            MyFunctions.setSharedPrefs(getActivity(), "actionbar_color", dashboard.getAction_bar_color());
                            MyFunctions.setSharedPrefs(getActivity(), "statusbar_color", dashboard.getStatus_bar_color());
                            MyFunctions.setSharedPrefs(getActivity(), "Staff_image", dashboard.getImage_path());

                            // fb_url is only overwritten with a non-null link, so a missing link
                            // leaves the previously cached value.
                            fbUrl = dashboard.getFacebookUrl();
                            if (fbUrl != null) {
                                MyFunctions.setSharedPrefs(getActivity(), "fb_url", fbUrl);
                            }
                            // A failure storing either social link is logged and the remaining
                            // fields are still saved.
                            try {
                                MyFunctions.setSharedPrefs(getActivity(), "insta_url", dashboard.getInsta_url());
                                MyFunctions.setSharedPrefs(getActivity(), "twiter_url", dashboard.getTwitter_url());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // A null or empty email keeps the current value, at first the default
                            // address.
                            if (dashboard.getEmail_id() != null && !dashboard.getEmail_id().equals("")) {
                                school_mail_id = dashboard.getEmail_id();
                            }
                            if (dashboard.getStd_name() != null) {
                                standard = dashboard.getStd_name();
                                MyFunctions.setSharedPrefs(getActivity(), "stud_std", standard);
                            }
                            if (dashboard.getSec_name() != null) {
                                section = dashboard.getSec_name();
                                MyFunctions.setSharedPrefs(getActivity(), "stud_sec", section);
                            }
                            if (dashboard.getAcademicDescription() != null) {
                                // The "Batch_" text is removed wherever it occurs, so "Batch_A" is
                                // stored as "A".
                                MyFunctions.setSharedPrefs(getActivity(), "academic_year", dashboard.getAcademicDescription().replace("Batch_", ""));
                            }
                            // Stored as a boolean that is true only for 1, so both 0 and 2 store
                            // false.
                            MyFunctions.setSharedPrefs(getActivity(), "is_college", dashboard.getIs_college() == 1);
                        }

                        // Only the first successful response builds the adapter. Later responses
                        // update the fields but not the adapter already attached. onDestroyView
                        // drops it, so a view made again gets one too.
                        if (adapter == null && rvModules != null) {
                            // Receives whatever is set at this moment: hiddenModules and
                            // onlineClasses are still null if the module reply hasn't come back,
                            // and sliderImages is the cached list, the fetched list or null.
                            adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard, hiddenModules,onlineClasses);
                            rvModules.setAdapter(adapter);
                        }
                    } else {
                        // An unsuccessful response with the message "Force Log Out" logs the user
                        // out.
                        if ("Force Log Out".equals(body.getMessage())) {
                            MyFunctions.logOutActions(getActivity());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                // A failure only logs and hides the spinner; no adapter is built unless another
                // dashboard call succeeds.
                t.printStackTrace();
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }

            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared before unbinding so the next view builds its own adapter rather than keeping one
        // tied to the old RecyclerView.
        adapter = null;
        // Sets loading and rvModules to null, which pending callbacks check before touching views.
        unbinder.unbind();
    }


}
