/*
 * Retrofit request converter that turns any value into a UTF-8 JSON body with fastjson; when
 * serialization fails it passes the error text to the shared log path and rethrows it as an
 * IOException.
 */
package com.minonix.integrated.retrofit;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

// 将请求参数转化为 RequestBody
public class FastJsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * MediaType of the JSON request body.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) throws IOException {
        try {
            //Serializes the object to JSON bytes and creates a request body for them.
            return RequestBody.create(JSON.toJSONBytes(value), MEDIA_TYPE);
        } catch (final Exception e) {
            // An exception without a message gets a fixed text, so the log call never receives an
            // empty message.
            if (!ObjectUtils.isEmpty(e.getLocalizedMessage())) {
                new ApiRequestSubListener<T>() {
                }.addLogInApiRequestListener(
                        null,
                        "/monitor/operlog/save",
                        "POST",
                        null,
                        e.getLocalizedMessage().toString()
                );
            } else {
                new ApiRequestSubListener<T>() {
                }.addLogInApiRequestListener(
                        null,
                        "/monitor/operlog/save",
                        "POST",
                        null,
                        "FastJsonRequestBodyConverter转换请求异常"
                );
            }

            // Wrapping keeps the original exception as the cause while giving Retrofit the
            // IOException its Converter contract declares.
            throw new IOException("Could not write JSON: " + e.getMessage(), e);
        }
    }
}
