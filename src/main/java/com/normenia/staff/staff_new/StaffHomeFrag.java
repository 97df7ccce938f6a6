/*
 * Runs the staff home screen, a grid of feature tiles fed by three server calls. onCreateView
 * binds the views and records the fragment as the static instance. onActivityCreated builds the
 * full tile list and the grid layout, then, when a network is present, starts the banner,
 * hidden-module and dashboard requests together, with no fixed order among their replies. Each
 * reply is saved to shared preferences. The module reply removes tiles from listOfFeatures, and
 * the dashboard reply builds the adapter from whatever banner images, hidden modules and online
 * classes have arrived by then. onDestroyView unbinds the views, so callbacks that arrive later
 * check the views for null.
 */
package com.normenia.staff.staff_new;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.normenia.OnlineTest.OnlineTestActivity;
import com.normenia.SocialMediaActivity.SocialMediaActivity;
import com.normenia.api.request.GetModulesRequest;
import com.normenia.api.request.StaffDashboardRequest;
import com.normenia.api.response.ModulesResponse;
import com.normenia.data.BannerImagesResponse;
import com.normenia.data.FeaturesData;
import com.normenia.data.GetDashboardResponse;
import com.normenia.events.News;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementFeesActivity;
import com.normenia.management.managment_new.ManagementInfotainmentActivity;
import com.normenia.management.managment_new.ManagementStudentListActivity;
import com.normenia.news.NoticeBoardActivity;
import com.normenia.online_chat.OnlineChatUserListActivity;
import com.normenia.student.StudentSettings;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.BusTrackerActivity;
import com.normenia.student.students_new.CalendarActivity;
import com.normenia.student.students_new.CompetitionsActivity;
import com.normenia.student.students_new.ContactUs;
import com.normenia.student.students_new.HolidaysListActivity;
import com.normenia.student.students_new.VideoGalleryActivity;
import com.normenia.student.students_new.library.LibraryDashboard;
import com.normenia.student.students_new.students_adapter.StudDashboardAdapter;
import com.davinder.mm.R;
import com.google.gson.Gson;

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

public class StaffHomeFrag extends Fragment {
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.rvModules)
    RecyclerView rvModules;

    StudDashboardAdapter adapter;
    Unbinder unbinder;

    /**
     * Set on each onCreateView, so getInstance returns the fragment whose view was created last,
     * or null if none has been created yet or its view is gone.
     */
    private static StaffHomeFrag instance;
    /**
     * Today's date as yyyy-MM-dd, set in onActivityCreated and sent with the dashboard request.
     */
    String date;
    SimpleDateFormat df;
    GetDashboardResponse.Parameter dashboard;
    List<BannerImagesResponse.Parameter> sliderImages;
    List<ModulesResponse.ParametersEntity> hiddenModules;
    List<ModulesResponse.ParametersEntity> onlineClasses;
    /**
     * The email starts with this default and is replaced only by a non-empty email from the
     * dashboard reply.
     */
    HashMap<String, String> file_maps = new HashMap<>();
    String fbUrl = "";
    String school_mail_id = "contact@school.example";
    String standard = "";
    String section = "";
    String sliderString;
    String hiddenModuleString;
    String dashboardString;
    GridLayoutManager manager;
    /**
     * The grid's span count: ordinary tiles take one span each, so two tiles fit in a row, while
     * headers take both spans.
     */
    int no_of_columns = 2;
    /**
     * The tiles in display order, refilled by populateFeaturesList and pruned by
     * generateListOfShowableFeatures.
     */
    List<FeaturesData> listOfFeatures = new ArrayList();
    Gson gson = new Gson();

    /**
     * The Unbinder is kept so onDestroyView can null the bound views again.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.student_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        instance = this;
        return view;
    }

    public void onResume() {
        super.onResume();
        // Runs on every resume; getActivity() is non-null while the fragment is resumed.
        MyFunctions.statusbarColorOnly(this.getActivity().getWindow(), this.getActivity());
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list must be filled before the module reply can arrive and remove names from it.
        this.populateFeaturesList();
        Calendar calendar = Calendar.getInstance();
        // Locale.ENGLISH keeps the digits and format stable whatever the device locale is.
        this.df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        this.date = this.df.format(calendar.getTime());
        this.manager = new GridLayoutManager(this.getActivity(), no_of_columns);
        // Header positions return the full span count (2), so a header fills a row and tiles pair
        // up beneath it. The lookup runs only during layout, which needs an adapter, and both
        // places that set one assign the adapter field first.
        this.manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            public int getSpanSize(int position) {
                return adapter.isHeader(position) ? manager.getSpanCount() : 1;
            }
        });
        rvModules.setLayoutManager(this.manager);
        // With no network, no request is sent, the spinner is never shown and no adapter is set,
        // so the grid stays empty.
        if (MyFunctions.isNetworkAvailable(this.getActivity())) {
            this.getSliderImages();
            this.getModuleToHide();
            this.getDashboardParameters();
        }
    }

    /**
     * Static access to the fragment whose view is currently live; callers must handle null.
     */
    public static StaffHomeFrag getInstance() {
        return instance;
    }

    private void populateFeaturesList() {
        // A view made again for this fragment runs this again: the list starts over.
        this.listOfFeatures.clear();
        // The third argument is the tile name that generateListOfShowableFeatures compares,
        // lower-cased, against hidden module names; the class is the screen the tile refers to.
        this.listOfFeatures.add(new FeaturesData("#ff0080", "#bf2500", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63", AttendenceActivity.class, "attendance", 222));
        this.listOfFeatures.add(new FeaturesData("#f9d423", "#e65c00", "Fees Report", R.drawable.new_home_fee_details, R.drawable.rupee_white, "#03A9F4", ManagementFeesActivity.class, "fee collection", 222));
        this.listOfFeatures.add(new FeaturesData("#00a2d4", "#40e0d0", "HomeWork", R.drawable.new_home_home_work, R.drawable.icn_home_work_back, "#9C27B0", StaffHomeworkActivity.class, "homework"));
        this.listOfFeatures.add(new FeaturesData("#647dee", "#7f53ac", "Notice Board", R.drawable.new_home_notice_board, R.drawable.icn_notice_board_back, "#3F51B5", NoticeBoardActivity.class, "noticeboard"));
        this.listOfFeatures.add(new FeaturesData("#f9d423", "#e65c00", "News", R.drawable.new_home_news, R.drawable.icn_news_back, "#0EC0D6", News.class, "news"));
        this.listOfFeatures.add(new FeaturesData("#33ccff", "#ff9933", "online chat", R.drawable.online_newchat, R.drawable.icn_home_work_back, "#9C27B0", OnlineChatUserListActivity.class, "chat"));
        this.listOfFeatures.add(new FeaturesData("#d42027", "#df774f", "Mgmt Inbox", R.drawable.new_home_inbox, R.drawable.icn_inbox_back, "#795548", StaffInboxActivity.class, "Inbox"));
        listOfFeatures.add(new FeaturesData("#2193b0", "#6dd5ed", "Students", R.drawable.dash_management_student, R.drawable.icn_attendance_back, "#E91E63", ManagementStudentListActivity.class, "Students", 222));
        this.listOfFeatures.add(new FeaturesData("#b153c6", "#cd1d73", "Competitions", R.drawable.new_home_competitions, R.drawable.icn_competitions_back, "#F55044", CompetitionsActivity.class, "competition"));
        this.listOfFeatures.add(new FeaturesData("#0bab64", "#063d47", "Infotainment", R.drawable.new_home_todays_quote, R.drawable.icn_todays_quote_back, "#8BC34A", ManagementInfotainmentActivity.class, "articles"));
        this.listOfFeatures.add(new FeaturesData("#ffe53f", "#f37335", "Progress Report", R.drawable.new_home_progress_report, R.drawable.icn_progress_report_back, "#FF9800", StaffClassProgressReportActivity.class, "classtest"));
        this.listOfFeatures.add(new FeaturesData("#00b7bf", "#0083b0", "Gallery", R.drawable.new_home_gallery, R.drawable.icn_gallery_back, "#59B55C", AlbumsListActivity.class, "gallery"));
        this.listOfFeatures.add(new FeaturesData("#fe5f75", "#fc9842", "Video Gallery", R.drawable.new_home_video_gallery, R.drawable.icn_video_gallery_back, "#3386BC", VideoGalleryActivity.class, "video"));
        listOfFeatures.add(new FeaturesData("#bf00b5", "#89216b", "Time Table", R.drawable.new_home_time_table, R.drawable.icn_progress_report_back, "#795548", StaffTimeTableActtivity.class, null));
        this.listOfFeatures.add(new FeaturesData("#4e54c8", "#8f94fb", "Calendar", R.drawable.new_home_calendar, R.drawable.icn_calendar_back, "#009688", CalendarActivity.class, "calendar", 222));
        this.listOfFeatures.add(new FeaturesData("#0bab64", "#08e1ae", "Holiday List", R.drawable.new_home_holiday_list, R.drawable.icn_holiday_back, "#FFC107", HolidaysListActivity.class, "holidays", 222));
        this.listOfFeatures.add(new FeaturesData("#d7816a", "#bd4f6c", "Assessment", R.drawable.new_home_assessment, R.drawable.icn_assessment_back, "#9C27B0", ManagementStudentListActivity.class, "assesment"));
        this.listOfFeatures.add(new FeaturesData("#5f72be", "#9921e8", "Library", R.drawable.dash_management_library, R.drawable.icn_todays_quote_back, "#8BC34A", LibraryDashboard.class, "library"));
        listOfFeatures.add(new FeaturesData("#33ccff", "#00cc00", "objective test", R.drawable.online_newtest, R.drawable.icn_attendance_back, "#E91E63", OnlineTestActivity.class, "test"));
        this.listOfFeatures.add(new FeaturesData("#33ccff", "#ff9933", "subjective test", R.drawable.online_subjective, R.drawable.icn_home_work_back, "#9C27B0", OnlineTestActivity.class, "subjective test"));
        this.listOfFeatures.add(new FeaturesData("#0027bf", "#108dc7", "Track My Bus", R.drawable.new_home_track_my_bus, R.drawable.icn_track_my_bus_bus, "#FF5722", BusTrackerActivity.class, "bus"));
        this.listOfFeatures.add(new FeaturesData("#d41d00", "#fc5c7d", "Social Media", R.drawable.new_home_facebook, R.drawable.ic_facebook_back, "#4261A3", SocialMediaActivity.class, null));
        this.listOfFeatures.add(new FeaturesData("#cac531", "#bf8a00", "Settings", R.drawable.new_home_settings, R.drawable.icn_settings_back, "#263238", StudentSettings.class, null));
        this.listOfFeatures.add(new FeaturesData("#37d5d6", "#48a9fe", "Contact Us", R.drawable.new_home_contactus, R.drawable.icn_contactus_back, "#F44336", ContactUs.class, null));
    }

    /**
     * Fetches the module list, keeps all of it as hiddenModules, collects the "Online Class"
     * entries into onlineClasses, saves the list as JSON under "hidden_modules" and prunes the
     * tiles.
     */
    private void getModuleToHide() {
        MyFunctions.getApi(this.getActivity()).getModules(new GetModulesRequest(this.getActivity())).enqueue(new Callback<ModulesResponse>() {
            public void onResponse(Call<ModulesResponse> call, Response<ModulesResponse> response) {
                ModulesResponse modulesResponse = response.body();
                // A user who has left the screen has no activity to save to.
                if (modulesResponse != null && StaffHomeFrag.this.getActivity() != null) {
                    if (modulesResponse.isSuccess()) {
                        StaffHomeFrag.this.hiddenModules = modulesResponse.getParameters();
                        // If getParameters() returns null, size() throws here and onlineClasses
                        // stays an empty list.
                        try {
                            StaffHomeFrag.this.onlineClasses = new ArrayList();
                            for(int i = 0; i < StaffHomeFrag.this.hiddenModules.size(); i ++)
                            {
                                // This is an exact, case-sensitive match. A null module name
                                // throws inside the try, which keeps only the matches found before
                                // it.
                                if (StaffHomeFrag.this.hiddenModules.get(i).getModuleName().equals("Online Class"))
                                {
                                    StaffHomeFrag.this.onlineClasses.add(hiddenModules.get(i));
                                }
                            }
                            Log.d("onlineClasses",onlineClasses.toString());

                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();

                        }

                        // This runs even when the loop failed. If the parameter list is null, Gson
                        // writes the string "null" to the preference.
                        StaffHomeFrag.this.hiddenModuleString = StaffHomeFrag.this.gson.toJson(StaffHomeFrag.this.hiddenModules);
                        MyFunctions.setSharedPrefs(StaffHomeFrag.this.getActivity(), "hidden_modules", StaffHomeFrag.this.hiddenModuleString);
                        Log.d("onResponse", StaffHomeFrag.this.hiddenModuleString);
                        // An empty or null list leaves every tile in place.
                        if (StaffHomeFrag.this.hiddenModules != null && StaffHomeFrag.this.hiddenModules.size() != 0) {
                            StaffHomeFrag.this.generateListOfShowableFeatures();
                            // The adapter may already show the list this pruned.
                            if (StaffHomeFrag.this.adapter != null) {
                                // Called only after pruning, so an adapter built earlier by the
                                // dashboard reply redraws.
                                StaffHomeFrag.this.adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A reply without success is logged and changes nothing.
                        Log.d("TAG", "onResponse: false-response : " + modulesResponse.getMessage());
                    }
                }

            }

            public void onFailure(Call<ModulesResponse> call, Throwable t) {
                // A network failure leaves all tiles and onlineClasses unchanged.
                Log.d("ModulesResponse", "onResponse: false-response : " + t);
            }
        });
    }

    // Drops every feature whose lower-cased name matches a hidden module
    private void generateListOfShowableFeatures() {
        // Names come from each entity's toString(), not getModuleName(), and a null entry becomes
        // "null". If an entity's string lower-cases to "news", the "News" tile is removed, while
        // "Online Chat" would match only the tile named "online chat".
        List<String> hiddenModuleNames = new ArrayList();
        Iterator<ModulesResponse.ParametersEntity> moduleIterator = this.hiddenModules.iterator();

        while(moduleIterator.hasNext()) {
            ModulesResponse.ParametersEntity parametersEntity = moduleIterator.next();
            String name = parametersEntity != null ? parametersEntity.toString().toLowerCase() : "null";
            hiddenModuleNames.add(name);
        }

        // This is one pass over the tiles with a linear contains each time, so the cost is tiles
        // times modules.
        Iterator<FeaturesData> featureIterator = this.listOfFeatures.iterator();

        while(featureIterator.hasNext()) {
            FeaturesData featuresData = featureIterator.next();
            String name = featuresData.getName().toLowerCase();
            if (hiddenModuleNames.contains(name)) {
                MyFunctions.sop("Removing " + name);
                // Removing through the iterator avoids the ConcurrentModificationException that
                // list.remove would cause mid-iteration.
                featureIterator.remove();
            } else {
                MyFunctions.sop("Not found " + name);
            }
        }

    }

    /**
     * Saves the banner list as JSON under "slider_images". If the dashboard reply came first, the
     * adapter was built with null sliderImages, and nothing here passes the new list to it.
     */
    public void getSliderImages() {
        MyFunctions.getApi(this.getActivity()).getBannerImages().enqueue(new Callback<BannerImagesResponse>() {
            public void onResponse(Call<BannerImagesResponse> call, Response<BannerImagesResponse> response) {
                BannerImagesResponse bannerImagesResponse = response.body();
                if (bannerImagesResponse != null && bannerImagesResponse.getSuccess() && StaffHomeFrag.this.getActivity() != null) {
                    StaffHomeFrag.this.sliderImages = bannerImagesResponse.getParameters();
                    StaffHomeFrag.this.sliderString = StaffHomeFrag.this.gson.toJson(StaffHomeFrag.this.sliderImages);
                    MyFunctions.setSharedPrefs(StaffHomeFrag.this.getActivity(), "slider_images", StaffHomeFrag.this.sliderString);
                }

            }

            public void onFailure(Call<BannerImagesResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void getDashboardParameters() {
        // The spinner is shown before the call. Both the success and the failure callbacks hide it
        // again if the view still exists.
        this.loading.setVisibility(View.VISIBLE);
        try {
            // The try covers building and enqueuing the request; a failure there is only printed
            // and leaves the spinner visible.
            MyFunctions.getApi(this.getActivity()).getStaffDashboardParameters(new StaffDashboardRequest(this.getActivity(), this.date)).enqueue(new Callback<GetDashboardResponse>() {
                public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {
                    // onDestroyView clears the views, and a view made again asks anew.
                    if (loading != null) {
                        loading.setVisibility(View.GONE);
                    }
                    GetDashboardResponse getDashboardResponse = response.body();
                    if (getDashboardResponse != null) {
                        if (getDashboardResponse.getSuccess() && StaffHomeFrag.this.getActivity() != null) {
                            // Only the first entry of the parameter list is used; an empty list
                            // gives none.
                            dashboard = getDashboardResponse.getParameters().isEmpty() ? null : getDashboardResponse.getParameters().get(0);
                            if (dashboard != null) {
                                dashboardString = gson.toJson(dashboard);
                                MyFunctions.setSharedPrefs(StaffHomeFrag.this.getActivity(), "dashboard_params", dashboardString);
                                // "Staff_image" keeps the raw path, while "imagePath" joins the
                                // base URL string and the path by plain concatenation, so any
                                // separator must already be in one of them.
                                MyFunctions.setSharedPrefs(StaffHomeFrag.this.getActivity(), "Staff_image", dashboard.getImage_path());
                                MyFunctions.setSharedPrefs(StaffHomeFrag.this.getActivity(), "imagePath", StaffHomeFrag.this.getResources().getString(R.string.image_base_url) +dashboard.getImage_path());
                                Log.d("statusColor", "" + dashboard.getStatus_bar_color());
                                Log.d("getAction_bar_color", "" + dashboard.getAction_bar_color());

                                // A null or empty colour falls back to the fixed default, unlike
                                // the action bar colour below, which is saved as it is, null
                                // included.
                                if (dashboard.getStatus_bar_color() != null && !dashboard.getStatus_bar_color().equals("")) {
                                    MyFunctions.setSharedPrefs(StaffHomeFrag.this.getActivity(), "statusbar_color", dashboard.getStatus_bar_color());
                                } else {
                                    MyFunctions.setSharedPrefs(StaffHomeFrag.this.getActivity(), "statusbar_color", "#047f50");
                                }

                                MyFunctions.setSharedPrefs(StaffHomeFrag.this.getActivity(), "actionbar_color", dashboard.getAction_bar_color());
                                fbUrl = dashboard.getFacebookUrl();
                                if (fbUrl != null) {
                                    MyFunctions.setSharedPrefs(StaffHomeFrag.this.getActivity(), "fb_url", fbUrl);
                                }

                                // If either getter throws, the exception is printed; the Instagram
                                // value may already be saved when the Twitter one fails.
                                try {
                                    MyFunctions.setSharedPrefs(StaffHomeFrag.this.getActivity(), "insta_url", dashboard.getInsta_url());
                                    MyFunctions.setSharedPrefs(StaffHomeFrag.this.getActivity(), "twiter_url", dashboard.getTwitter_url());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (dashboard.getEmail_id() != null && !dashboard.getEmail_id().equals("")) {
                                    school_mail_id = dashboard.getEmail_id();
                                }

                                // Null values leave both the fields and their earlier saved
                                // preferences untouched.
                                if (dashboard.getStd_name() != null) {
                                    standard = dashboard.getStd_name();
                                    MyFunctions.setSharedPrefs(StaffHomeFrag.this.getActivity(), "stud_std", standard);
                                }

                                if (dashboard.getSec_name() != null) {
                                    section = dashboard.getSec_name();
                                    MyFunctions.setSharedPrefs(StaffHomeFrag.this.getActivity(), "stud_sec", section);
                                }

                                if (dashboard.getAcademicDescription() != null) {
                                    // replace removes every "Batch_" in the text, not only a
                                    // leading one: "Batch_X" is saved as "X".
                                    MyFunctions.setSharedPrefs(StaffHomeFrag.this.getActivity(), "academic_year", dashboard.getAcademicDescription().replace("Batch_", ""));
                                }

                                // Saved as a boolean that is true only for the value 1, so 0 and 2
                                // both give false.
                                MyFunctions.setSharedPrefs(StaffHomeFrag.this.getActivity(), "is_college", dashboard.getIs_college() == 1);
                            }

                            // Built on each successful reply, even when dashboard is null. Any of
                            // sliderImages, hiddenModules or onlineClasses that have not arrived
                            // are passed as null.
                            adapter = new StudDashboardAdapter(getActivity(), listOfFeatures,
                                    sliderImages, dashboard,hiddenModules,onlineClasses);


                            // rvModules is null once onDestroyView has unbound the views.
                            if (rvModules != null) {
                                rvModules.setAdapter(adapter);
                            }
                        } else if ("Force Log Out".equals(getDashboardResponse.getMessage())) {
                            MyFunctions.logOutActions(StaffHomeFrag.this.getActivity());
                        }
                    }

                }

                // After a failure no adapter is set, so the grid stays empty unless SetAdapter is
                // called.
                public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                    t.printStackTrace();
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
     * Builds an adapter only when none exists, so it never replaces one from the dashboard reply.
     * rvModules must still be bound, or the call throws.
     */
    public void SetAdapter() {
        if (adapter == null) {
            adapter = new StudDashboardAdapter(this.getActivity(), listOfFeatures,
                    sliderImages, dashboard,hiddenModules,onlineClasses);
            rvModules.setAdapter(adapter);

        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        // A newer fragment may already have replaced instance, and this check keeps it from being
        // cleared.
        if (instance == this) {
            instance = null;
        }
        // This nulls loading and rvModules. Unbinding a second time throws IllegalStateException.
        unbinder.unbind();
    }
}
