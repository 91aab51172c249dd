/*
 * Retrofit service in which every call is a POST to a full URL the caller passes through @Url, so
 * no endpoint is fixed here. The three @FormUrlEncoded methods send the given map as form fields.
 * Each method returns a Call that the caller must execute or enqueue.
 */
package com.lanterio.video.status.whatsapp.retrofit;

import com.lanterio.video.status.whatsapp.model.DpModel;
import com.lanterio.video.status.whatsapp.model.SectionDataModel;
import com.lanterio.video.status.whatsapp.model.VideoGet;
import com.lanterio.video.status.whatsapp.model.adsidmodel;
import com.lanterio.video.status.whatsapp.model.myadsmodel;
import com.lanterio.video.status.whatsapp.model.nativemyadsmodel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiInterface {
    @POST
    Call<SectionDataModel> Categorynew(@Url String url);

    @POST
    Call<myadsmodel> Myads(@Url String url);
    @POST
    Call<nativemyadsmodel> NativeMyads(@Url String url);

    @POST
    Call<adsidmodel> apsid(@Url String url);

    @FormUrlEncoded
    @POST
    Call<VideoGet> VideoList(@Url String url,@FieldMap Map<String, String> hashmap);

    @FormUrlEncoded
    @POST
    Call<DpModel> DpList(@Url String url, @FieldMap Map<String, String> hashmap);

    /**
     * Void response: only the HTTP outcome matters and no body is converted.
     */
    @FormUrlEncoded
    @POST
    Call<Void> Parameter(@Url String url, @FieldMap Map<String, String> hashmap);
}
