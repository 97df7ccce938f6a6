/*
 * Builds the student home screen: a grid of feature tiles plus data fetched from the server.
 * onCreateView inflates and binds the views and records this fragment as the static instance.
 * onActivityCreated rebuilds the feature list and sets a two-column grid whose header rows span
 * the full width; when the network is up, it also starts three asynchronous requests for banner
 * images, modules and dashboard parameters. Each reply is kept in a field and written to shared
 * preferences, either as JSON or as single values. The modules reply prunes matching tiles from
 * the list, and the dashboard reply builds the adapter from whatever the list, banner, dashboard
 * and module fields hold at that moment, since nothing orders the three replies.
 */
package com.normenia.student.students_new.fragments;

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

import com.normenia.OnlineTest.OnlineTestActivity;
import com.normenia.SocialMediaActivity.SocialMediaActivity;
import com.normenia.api.request.GetModulesRequest;
import com.normenia.api.response.ModulesResponse;
import com.normenia.data.BannerImagesResponse;
import com.normenia.data.FeaturesData;
import com.normenia.data.GetDashboardResponse;
import com.normenia.events.News;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementInfotainmentActivity;
import com.normenia.news.NoticeBoardActivity;
import com.normenia.online_chat.OnlineChatUserListActivity;
import com.normenia.student.StudentSettings;
import com.normenia.student.TimeTable;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.normenia.student.students_new.BusTrackerActivity;
import com.normenia.student.students_new.CalendarActivity;
import com.normenia.student.students_new.CompetitionsActivity;
import com.normenia.student.students_new.ContactUs;
import com.normenia.student.students_new.FeesListActivity;
import com.normenia.student.students_new.HolidaysListActivity;
import com.normenia.student.students_new.HomeworksActivity;
import com.normenia.student.students_new.InboxActivity;
import com.normenia.student.students_new.NewAssesmentScreen.NewAssesmentActivity;
import com.normenia.student.students_new.ProgressReportActivity;
import com.normenia.student.students_new.ProjectWorkActivity;
import com.normenia.student.students_new.VideoGalleryActivity;
import com.normenia.student.students_new.library.LibraryDashboard;
import com.normenia.student.students_new.students_adapter.StudDashboardAdapter;
import com.davinder.mm.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentHomeFrag extends Fragment {
    @BindView(R.id.loading)
    ProgressBar loading;
    BannerImagesResponse.Parameter bannerBeam;
    HashMap<String, String> file_maps = new HashMap<String, String>();
    /**
     * Facebook link from the latest dashboard reply; it stays empty until one arrives.
     */
    String fbUrl = "";
    /**
     * Replaced by the dashboard's email only when that value is non-null and non-empty.
     */
    String school_mail_id = "contact@school.example";
    /**
     * Class and section names from the dashboard reply; they stay empty when the reply omits them.
     */
    String standard = "";
    String section = "";
    /**
     * A single Gson instance, made in the constructor, turns replies into the JSON strings kept in
     * the next three fields and in shared preferences.
     */
    Gson gson;
    String dashboardString;
    String sliderString;
    String hiddenModuleString;
    GridLayoutManager manager;
    /**
     * Span count of the grid. A header row takes all of it and every other item takes one, so
     * tiles sit two to a row.
     */
    int no_of_columns = 2;
    @BindView(R.id.rvModules)
    RecyclerView rvModules;
    /**
     * Null until a successful dashboard reply or a SetAdapter call creates it.
     */
    StudDashboardAdapter adapter;
    Unbinder unbinder;
    /**
     * Tiles to show. populateFeaturesList refills this list, and generateListOfShowableFeatures
     * prunes it in place.
     */
    List<FeaturesData> listOfFeatures;
    /**
     * Set in onCreateView to the fragment whose view was created most recently. It is null before
     * the first view exists, and again once that view is destroyed.
     */
    private static StudentHomeFrag instance;
    /**
     * First entry of the dashboard reply, or null when that list was empty or no reply has come
     * yet.
     */
    GetDashboardResponse.Parameter dashboard;
    List<BannerImagesResponse.Parameter> sliderImages;
    /**
     * Module entries from the modules reply; onlineClasses keeps only those named exactly "Online
     * Class".
     */
    List<ModulesResponse.ParametersEntity> hiddenModules;
    List<ModulesResponse.ParametersEntity> onlineClasses;


    /**
     * The list and Gson exist before any lifecycle method runs, so the callbacks never find them
     * null.
     */
    public StudentHomeFrag() {
        listOfFeatures = new ArrayList<>();
        gson = new Gson();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.student_home, container, false);
        // Binding sets loading and rvModules, which stay non-null until onDestroyView unbinds
        // them.
        unbinder = ButterKnife.bind(this, v);
        instance = this;
        // Colours the status bar; onResume repeats this so the colour is reapplied when the screen
        // returns to the front.
        MyFunctions.statusbarColorOnly(getActivity().getWindow(), getActivity());
        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
        MyFunctions.statusbarColorOnly(getActivity().getWindow(), getActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs again when the view is made again; the list then starts over.
        populateFeaturesList();
        manager = new GridLayoutManager(getActivity(), no_of_columns);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with two columns, a header position returns 2 and fills a row, while
                // any tile returns 1.
                return adapter.isHeader(position) ? manager.getSpanCount() : 1;
            }
        });
        rvModules.setLayoutManager(manager);
        // When offline, no request is sent: the spinner stays hidden and no adapter is set.
        if(MyFunctions.isNetworkAvailable(getActivity())){
            getSliderImages();
            getModuleToHide();
            getDashboardParameters();
        }

    }


    public static StudentHomeFrag getInstance() {
        return instance;
    }


    /**
     * Clearing first keeps repeated calls from doubling the tiles. Each entry carries two gradient
     * colours, a title, two icons, an accent colour, the activity it opens and a string key. The
     * two test tiles open the same activity and differ only in that key, and the last three tiles
     * have a null key.
     */
    private void populateFeaturesList() {
        listOfFeatures.clear();
        listOfFeatures.add(new FeaturesData("#ff0080", "#bf2500", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63", AttendanceViewActivity.class,"attendance"));
        listOfFeatures.add(new FeaturesData("#00a2d4", "#40e0d0", "Home Work", R.drawable.new_home_home_work, R.drawable.icn_home_work_back, "#9C27B0", HomeworksActivity.class,"homework"));
        listOfFeatures.add(new FeaturesData("#647dee", "#7f53ac", "Notice Board", R.drawable.new_home_notice_board, R.drawable.icn_notice_board_back, "#3F51B5", NoticeBoardActivity.class,"noticeboard"));
        listOfFeatures.add(new FeaturesData("#d42027", "#df774f", "News", R.drawable.new_home_news, R.drawable.icn_news_back, "#0EC0D6", News.class,"news"));
        listOfFeatures.add(new FeaturesData("#33ccff", "#ff9933", "online chat", R.drawable.online_newchat, R.drawable.icn_home_work_back, "#9C27B0", OnlineChatUserListActivity.class,"chat"));
        listOfFeatures.add(new FeaturesData("#2193b0", "#6dd5ed", "Inbox", R.drawable.new_home_inbox, R.drawable.icn_inbox_back, "#795548", InboxActivity.class,"Inbox"));
        listOfFeatures.add(new FeaturesData("#b153c6", "#cd1d73", "Fees Details", R.drawable.new_home_fee_details, R.drawable.rupee_white, "#03A9F4", FeesListActivity.class,"fees",222));
        listOfFeatures.add(new FeaturesData("#0bab64", "#063d47", "Competitions", R.drawable.new_home_competitions, R.drawable.icn_competitions_back, "#F55044", CompetitionsActivity.class,"competition"));
        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Library", R.drawable.dash_management_library, R.drawable.icn_todays_quote_back, "#8BC34A", LibraryDashboard.class,"library"));
        listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335", "Infotainment", R.drawable.new_home_todays_quote, R.drawable.icn_todays_quote_back, "#8BC34A", ManagementInfotainmentActivity.class,"articles"));
        listOfFeatures.add(new FeaturesData("#00b7bf", "#0083b0", "Progress Report", R.drawable.new_home_progress_report, R.drawable.icn_progress_report_back, "#FF9800", ProgressReportActivity.class,"classtest"));
        listOfFeatures.add(new FeaturesData("#fe5f75", "#fc9842", "Gallery", R.drawable.new_home_gallery, R.drawable.icn_gallery_back, "#59B55C", AlbumsListActivity.class,"gallery"));
        listOfFeatures.add(new FeaturesData("#bf00b5", "#89216b", "Video Gallery", R.drawable.new_home_video_gallery, R.drawable.icn_video_gallery_back, "#3386BC", VideoGalleryActivity.class,"video"));
        listOfFeatures.add(new FeaturesData("#4e54c8", "#8f94fb", "Time Table", R.drawable.new_home_time_table, R.drawable.icn_progress_report_back, "#795548", TimeTable.class,"timetable"));
        listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Calendar", R.drawable.new_home_calendar, R.drawable.icn_calendar_back, "#009688", CalendarActivity.class,"calendar",222));
        listOfFeatures.add(new FeaturesData("#d7816a", "#bd4f6c", "Holiday List", R.drawable.new_home_holiday_list, R.drawable.icn_holiday_back, "#FFC107", HolidaysListActivity.class,"holidays",222));
        listOfFeatures.add(new FeaturesData("#5f72be", "#9921e8", "Assessment", R.drawable.new_home_assessment, R.drawable.icn_assessment_back, "#9C27B0", NewAssesmentActivity.class,"assesment"));
        listOfFeatures.add(new FeaturesData("#0027bf", "#108dc7", "Downloads", R.drawable.new_home_project_work, R.drawable.icn_project_work_back, "#27AE60", ProjectWorkActivity.class,"project"));
        listOfFeatures.add(new FeaturesData("#33ccff", "#00cc00", "objective test", R.drawable.online_newtest, R.drawable.icn_attendance_back, "#E91E63", OnlineTestActivity.class,"test"));
        listOfFeatures.add(new FeaturesData("#33ccff", "#ff9933", "subjective test", R.drawable.online_subjective, R.drawable.icn_home_work_back, "#9C27B0", OnlineTestActivity.class,"subjective test"));
        listOfFeatures.add(new FeaturesData("#d41d00", "#fc5c7d", "Track My Bus", R.drawable.new_home_track_my_bus, R.drawable.icn_track_my_bus_bus, "#FF5722", BusTrackerActivity.class,"bus"));
        listOfFeatures.add(new FeaturesData("#cac531", "#bf8a00", "Social Media", R.drawable.new_home_facebook, R.drawable.ic_facebook_back, "#4261A3", SocialMediaActivity.class,null));
        listOfFeatures.add(new FeaturesData("#37d5d6", "#48a9fe", "Settings", R.drawable.new_home_settings, R.drawable.icn_settings_back, "#263238", StudentSettings.class,null));
        listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335", "Contact Us", R.drawable.new_home_contactus, R.drawable.icn_contactus_back, "#F44336", ContactUs.class,null));


    }

    private void getModuleToHide() {
        // The request body is built from the activity.
        MyFunctions.getApi(getActivity()).getModules(new GetModulesRequest(getActivity())).enqueue(new Callback<ModulesResponse>() {
            @Override
            public void onResponse(Call<ModulesResponse> call, Response<ModulesResponse> response) {
                // Anything other than a successful body is ignored, so earlier module data stays
                // in place.
                ModulesResponse res = response.body();
                // A user who has left the screen has no activity to save to.
                if (res != null && res.isSuccess() && getActivity() != null) {
                    Log.d("response", new Gson().toJson(response.body()));
                    hiddenModules = res.getParameters();
                    try{
                        // Matching is exact and case-sensitive. A null list or a null module name
                        // throws inside the try, is logged, and leaves onlineClasses holding
                        // whatever was added before the throw.
                        onlineClasses=new ArrayList<>();
                        for(int i=0;i<hiddenModules.size();i++){
                            if(hiddenModules.get(i).getModuleName().equals("Online Class")){
                                onlineClasses.add(hiddenModules.get(i));
                            }
                        }
                        Log.d("onlineClasses",onlineClasses.toString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // The JSON is saved even when the list is empty, replacing any earlier saved
                    // value.
                    hiddenModuleString = gson.toJson(hiddenModules);
                    MyFunctions.setSharedPrefs(getActivity(), "hidden_modules", hiddenModuleString);
                    Log.d("onResponse", hiddenModuleString);
                    Log.d("hiddenModuleString", MyFunctions.getSharedPrefs(getActivity(), "hidden_modules", ""));
                    // An empty or missing list leaves the tiles as they are.
                    if (hiddenModules != null && hiddenModules.size() != 0) {
                        generateListOfShowableFeatures();
                        // The adapter may already show the list this pruned.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Log.d("ShowableFeatures", "not coming");
                    }
                }

            }

            @Override
            public void onFailure(Call<ModulesResponse> call, Throwable t) {
                // A failed request only logs, so hiddenModules and the tile list keep their
                // earlier state.
                Log.d("ModulesResponse", "" + t);
            }
        });
    }

    // Drops every feature whose name matches one of the modules returned by the server.
    private void generateListOfShowableFeatures() {
        MyFunctions.sop("generateListOfShowableFeatures ");
        Log.d("ShowableFeatures", "generateListOfShowableFeatures");
        // Each module is compared by its lower-cased toString, with null entries turned into
        // "null". Example: an entity whose toString is "Gallery" becomes "gallery". That equals
        // the lower-cased tile name "Gallery", so the tile is dropped; names must match in full,
        // not as substrings.
        List<String> temp = new ArrayList<>();
        for(ModulesResponse.ParametersEntity entity : hiddenModules)
            temp.add(entity != null ? entity.toString().toLowerCase() : "null");
        // Removing through the iterator lets the list shrink while it is being walked.
        for(Iterator<FeaturesData> it = listOfFeatures.iterator(); it.hasNext(); ) {
            String key = it.next().getName().toLowerCase();
            if(temp.contains(key)) {
                MyFunctions.sop("Removing " + key);
                it.remove();
            } else {
                MyFunctions.sop("Not found " + key);
            }
        }
    }

    /**
     * Only stores the banners; the adapter sees them only if they arrive before it is built by the
     * dashboard reply or by SetAdapter.
     */
    public void getSliderImages() {
        MyFunctions.getApi(getActivity()).getBannerImages().enqueue(new Callback<BannerImagesResponse>() {
            @Override
            public void onResponse(Call<BannerImagesResponse> call, Response<BannerImagesResponse> response) {
                BannerImagesResponse bannerImagesResponse = response.body();
                Log.d("onResponse", new Gson().toJson(bannerImagesResponse));
                // The reply must be non-null and successful, and must arrive while the fragment is
                // still attached.
                if (bannerImagesResponse != null && bannerImagesResponse.getSuccess() && getActivity() != null) {
                    sliderImages = bannerImagesResponse.getParameters();
                    Log.d("onResponse", new Gson().toJson(sliderImages));
                    sliderString = gson.toJson(sliderImages);
                    MyFunctions.setSharedPrefs(getActivity(), "slider_images", sliderString);
                }
            }

            @Override
            public void onFailure(Call<BannerImagesResponse> call, Throwable t) {
                // A failure only logs, and sliderImages keeps any earlier value.
                t.printStackTrace();
                Log.d("onFailure", "" + t.getLocalizedMessage());
            }
        });
    }

    private void getDashboardParameters() {
        // The view is already bound here, since onActivityCreated runs after onCreateView.
        loading.setVisibility(View.VISIBLE);
        try {
            // The dashboard is fetched for the user id saved under "from_user_id", or for an empty
            // string if none is saved.
            MyFunctions.getApi(getActivity()).getDashboardParameters(MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "")).enqueue(new Callback<GetDashboardResponse>() {
                @Override
                public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {
                    // onDestroyView clears the views, and a view made again asks anew.
                    if (loading != null) {
                        loading.setVisibility(View.GONE);
                    }
                    GetDashboardResponse res = response.body();
                    if (res != null) {
                        Log.d("response", "" + response);
                        if (res.getSuccess() && getActivity() != null) {
                            // Only the first entry is used; an empty list gives none.
                            dashboard = res.getParameters().isEmpty() ? null : res.getParameters().get(0);
                            if (dashboard != null) {
                                dashboardString = gson.toJson(dashboard);
                                Log.d("onResponse", dashboard.getAmount());
                                MyFunctions.setSharedPrefs(getActivity(), "dashboard_params", dashboardString);
                                // Each value is written as-is under its own key.
                                MyFunctions.setSharedPrefs(getActivity(), "smart_class_user_id", dashboard.getSmartClassUserId());
                                MyFunctions.setSharedPrefs(getActivity(), "actionbar_color", dashboard.getAction_bar_color());
                                MyFunctions.setSharedPrefs(getActivity(), "statusbar_color", dashboard.getStatus_bar_color());
                                MyFunctions.setSharedPrefs(getActivity(), "image", dashboard.getImage_path());
                                MyFunctions.setSharedPrefs(getActivity(), "Student_roll_number", dashboard.getRoll_number());
                                fbUrl = dashboard.getFacebookUrl();
                                // Stored only when non-null, so a missing link keeps any earlier
                                // saved value.
                                if (fbUrl != null)
                                    MyFunctions.setSharedPrefs(getActivity(), "fb_url", fbUrl);

                                // The Instagram and Twitter links are written inside a try, so an
                                // error there does not stop the remaining values from being saved.
                                try{
                                    MyFunctions.setSharedPrefs(getActivity(), "insta_url", dashboard.getInsta_url());
                                    MyFunctions.setSharedPrefs(getActivity(), "twiter_url", dashboard.getTwitter_url());
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                                if (dashboard.getEmail_id() != null && !dashboard.getEmail_id().equals("")) {
                                    school_mail_id = dashboard.getEmail_id();
                                }
                                // The standard and section ids are saved only when the standard
                                // name is present.
                                if (dashboard.getStd_name() != null) {
                                    standard = dashboard.getStd_name();
                                    MyFunctions.setSharedPrefs(getActivity(), "stud_std", standard);
                                    MyFunctions.setSharedPrefs(getActivity(), "stud_std_id", dashboard.getStandard_id());
                                    MyFunctions.setSharedPrefs(getActivity(), "stud_sEC_id", dashboard.getSection_id());
                                }
                                if (dashboard.getSec_name() != null) {
                                    section = dashboard.getSec_name();
                                    MyFunctions.setSharedPrefs(getActivity(), "stud_sec", section);
                                }
                                if (dashboard.getAcademicDescription() != null) {
                                    // The "Batch_" prefix is removed before saving, so "Batch_A"
                                    // is stored as "A".
                                    MyFunctions.setSharedPrefs(getActivity(), "academic_year", dashboard.getAcademicDescription().replace("Batch_", ""));
                                }
                                // Saved as a boolean that is true only when the flag equals 1.
                                MyFunctions.setSharedPrefs(getActivity(), "is_college", dashboard.getIs_college() == 1);
                            }

                            // Built even when dashboard is null. The slider and module fields are
                            // passed as they stand now, so they may still be null if those replies
                            // are pending.
                            adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard, hiddenModules,onlineClasses);
                            if (rvModules != null) {
                                rvModules.setAdapter(adapter );
                            }

                        } else if ("Force Log Out".equals(res.getMessage())) {
                            MyFunctions.logOutActions(getActivity());
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                    t.printStackTrace();
                    // The spinner is hidden on failure too, so it does not keep spinning after a
                    // lost request.
                    if (loading != null) {
                        loading.setVisibility(View.GONE);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Rebuilds the adapter from the current fields; rvModules must be bound, so this only works
     * while the view exists.
     */
    public void SetAdapter() {
        adapter = new StudDashboardAdapter(getActivity(), listOfFeatures, sliderImages, dashboard, hiddenModules,onlineClasses);
        rvModules.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared only if no newer fragment has replaced this one as the instance.
        if (instance == this) {
            instance = null;
        }
        // Unbinding nulls loading and rvModules, which is why the dashboard callbacks check them
        // before use.
        unbinder.unbind();
    }
}
