/*
 * Declares the server calls as a Retrofit service: each method's relative path is joined to the
 * base address of whatever Retrofit instance creates it, and every reply is converted into a
 * JSONObject. Form calls send each @Field as a url-encoded pair, while the createNote call sends a
 * multipart body built from caller-supplied RequestBody values.
 */
package com.admin.hopeinhomecare.rest;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {

    /**
     * The address argument is sent as a form field, not used as the request's URL.
     */
    @FormUrlEncoded
    @POST("api/getclinician")
    Call<JSONObject> getCliniciansVNote(@Field("address") String BaseUrl);

    /**
     * Same form field as getCliniciansVNote, posted to a path under services.php instead.
     */
    @FormUrlEncoded
    @POST("services.php/getclinician")
    Call<JSONObject> getCliniciansVisitNote(@Field("address") String BaseUrl);


    @FormUrlEncoded
    @POST("api/getpatientforapp")
    Call<JSONObject> getPatientVNote(@Field("address") String BaseUrl);

    /**
     * The form key is Clinician_Id, with capitals, unlike the lower-case keys elsewhere.
     */
    @FormUrlEncoded
    @POST("api/getclinicianname")
    Call<JSONObject> getstaffbyCID(@Field("Clinician_Id") String clinician_id);


    /**
     * Every part is a RequestBody the caller builds with its media type, and each key, e.g.
     * "mr_number", becomes the part name; the authorization value travels as a header, not a part.
     * The two signature names close the name quote and add a filename, so those parts go out as
     * file uploads named myfile.png and myfile2.png.
     */
    @Multipart
    @POST("api/createNote")
    Call<JSONObject> sendDataForPDF(@Part("mr_number") RequestBody mr_number,
                                    @Part("clinician_id") RequestBody clinician_id,
                                    @Part("patient_name") RequestBody patient_name,
                                    @Part("clinician_name") RequestBody Clinician_name,
                                    @Part("service_date") RequestBody service_date,
                                    @Part("time_in") RequestBody time_in,
                                    @Part("time_out") RequestBody time_out,
                                    @Part("time_total") RequestBody time_total,
                                    @Part("discipline") RequestBody discipline,
                                    @Part("time_in_location") RequestBody time_in_location,
                                    @Part("time_out_location") RequestBody time_out_location,
                                    @Part("geo_location") RequestBody geo_location,
                                    @Part("activitys") RequestBody activitys,
                                    @Part("other_activity") RequestBody other_activity,
                                    @Part("q1_answer") RequestBody q1_answer,
                                    @Part("q1_comment") RequestBody q1_comment,
                                    @Part("q2_answer") RequestBody q2_answer,
                                    @Part("q2_comment") RequestBody q2_comment,
                                    @Part("q3_answer") RequestBody q3_answer,
                                    @Part("q3_comment") RequestBody q3_comment,
                                    @Part("q4_answer") RequestBody q4_answer,
                                    @Part("q4_comment") RequestBody q4_comment,
                                    @Part("additional_comment") RequestBody additional_comment,
                                    @Part("caretype") RequestBody care_type,
                                    @Part("mr_exist") RequestBody mr_exist,
                                    @Header("Authorization") String api_key,
                                    @Part("patient_signature\"; filename=\"myfile.png\" ") RequestBody patient_signature,
                                    @Part("clinician_signature\"; filename=\"myfile2.png\" ") RequestBody clinician_signature,
                                    @Part("device_type") RequestBody deviceType
            , @Part("schedule_id") RequestBody schedule_id);


    /**
     * Each answer and the staff name is sent as a url-encoded form field; Retrofit leaves out any
     * field whose value is null.
     */
    @FormUrlEncoded
    @POST("api/sendEmail")
    Call<JSONObject> sendEmail(
            @Field("question_1")String question_1,
            @Field("question_2")String question_2,
            @Field("question_3")String question_3,
            @Field("question_4")String question_4,
            @Field("staff_name")String staff_name);
}
