/*
 * Builds and caches Retrofit instances that share the JSON converter, each on its own base
 * address. getClient builds its instance on first use and returns that same one afterward;
 * getClient2 caches a second, independent instance.
 */
package com.admin.hopeinhomecare.rest;

import com.admin.hopeinhomecare.converter.JSONConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiClient {

    private static Retrofit retrofit = null;

    private static Retrofit retrofit2 = null;

    /**
     * Replaces the instance getClient caches with one on a different host, so every later
     * getClient call uses that host from then on.
     */
    public static void changeApiBaseUrl(){
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        retrofit = new Retrofit.Builder()
                .baseUrl("https://service-three.example/")
                .addConverterFactory(JSONConverterFactory.create())
                .client(httpClient.build())
                .build();

    }

    public static Retrofit getClient() {

        // Only the first call builds; if changeApiBaseUrl ran first, its instance is returned
        // instead.
        if (retrofit == null) {

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            retrofit = new Retrofit.Builder()
                    .baseUrl("https://service-two.example/")
                    .addConverterFactory(JSONConverterFactory.create())
                    .client(httpClient.build())
                    .build();
        }
        return retrofit;
    }
    public static Retrofit getClient2() {
        if (retrofit2 == null) {

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            retrofit2 = new Retrofit.Builder()
                    .baseUrl("https://service-four.example/api/")
                    .addConverterFactory(JSONConverterFactory.create())
                    .client(httpClient.build())
                    .build();
        }
        return retrofit2;
    }
}
