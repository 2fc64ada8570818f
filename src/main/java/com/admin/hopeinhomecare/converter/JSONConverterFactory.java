/*
 * Plugs into Retrofit as a converter factory: it claims only the JSONObject type and returns null
 * for every other type, so Retrofit falls through to any other factory registered.
 */
package com.admin.hopeinhomecare.converter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter that reads a response body as an org.json JSONObject.
 */
public class JSONConverterFactory extends Converter.Factory {

    public static JSONConverterFactory create() {
        return new JSONConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The type is compared by identity, so only exactly JSONObject matches.
        if (type != JSONObject.class) {
            return null;
        }
        return new Converter<ResponseBody, JSONObject>() {
            @Override
            public JSONObject convert(ResponseBody value) throws IOException {
                try {
                    return new JSONObject(value.string());
                } catch (JSONException e) {
                    throw new IOException(e);
                } finally {
                    value.close();
                }
            }
        };
    }
}
