/*
 * Declares the school server's endpoints as Retrofit calls, each returning a type that extends
 * ApiResponse, so every answer carries a success flag, a message and a parameter list.
 * MyFunctions.getApi builds an implementation against R.string.base_url with a Gson converter.
 * Screens enqueue the returned Call with BaseActivity.answer, which hands only a successful body
 * on. Calls that take a request object send it as a JSON body. Form-encoded calls send each
 * argument as a named form field.
 */
package com.normenia.api;

import com.normenia.api.request.GetModulesRequest;
import com.normenia.api.request.StaffDashboardRequest;
import com.normenia.api.request.SubjectStaffAllocationRequest;
import com.normenia.api.response.AcademicListResponse;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.api.response.ModulesResponse;
import com.normenia.api.response.SubjectStaffAllocationResponse;
import com.normenia.api.response.TermWiseListResponse;
import com.normenia.data.BannerImagesResponse;
import com.normenia.data.GetDashboardResponse;
import com.normenia.management.managment_new.InboxSentData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The school server's calls, relative to R.string.base_url.
 */
public interface ApiInterface {

    /**
     * The body holds the signed-in user's id and type, which GetModulesRequest reads from saved
     * preferences when it is built.
     */
    @POST("getModules")
    Call<ModulesResponse> getModules(@Body GetModulesRequest request);

    @GET("getBannerImages")
    Call<BannerImagesResponse> getBannerImages();

    /**
     * StaffDashboardRequest adds the day to the same id and type fields, so this body carries
     * three fields.
     */
    @POST("getStaffDashboardParameters")
    Call<GetDashboardResponse> getStaffDashboardParameters(@Body StaffDashboardRequest request);

    @FormUrlEncoded
    @POST("getDashboardParameters")
    Call<GetDashboardResponse> getDashboardParameters(@Field("from_user_id") String from_user_id);

    /**
     * All three filters go as form fields, and Retrofit leaves out any field passed as null.
     */
    @FormUrlEncoded
    @POST("getSearchStudentListByFilters")
    Call<ListStudentsResponse> getSearchStudentListByFilters(@Field("admission_number") String admission_number, @Field("father_name") String father_name, @Field("first_name") String first_name);

    @POST("getSubjectStaffAllocation")
    Call<SubjectStaffAllocationResponse> getSubjectStaffAllocation(@Body SubjectStaffAllocationRequest request);

    @GET("getAcademicList")
    Call<AcademicListResponse> getAcademicList();

    /**
     * ManagementFeesActivity passes the "academic_id" extra here, or the saved academic id when
     * the extra is absent.
     */
    @FormUrlEncoded
    @POST("getTermWiseList")
    Call<TermWiseListResponse> getTermWiseList(@Field("academic_id") String academic_id);

    @FormUrlEncoded
    @POST("getSentMessages")
    Call<InboxSentData> getSentMessages(@Field("from_user_id") String from_user_id);
}
