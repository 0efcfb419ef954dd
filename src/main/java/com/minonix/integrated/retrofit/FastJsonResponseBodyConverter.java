/*
 * Retrofit response converter that reads the whole body as a UTF-8 string and parses it with
 * fastjson into the Type fixed at construction. Read or parse failures are passed to the shared
 * log path and rethrown as an IOException, and the body is closed on every path.
 */
package com.minonix.integrated.retrofit;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

// 将 ResponseBody 转化为指定类型的对象
public class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    /**
     * Target type, possibly generic, passed as-is to JSON.parseObject.
     */
    private final Type type;

    public FastJsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    /**
     * Converts the response body to an object of the given type.
     */
    @Override
    public T convert(ResponseBody responseBody) throws IOException {
        //Read the body as a string and let parseObject() parse it into an object of the given type
        try {
            BufferedSource bufferedSource = Okio.buffer(responseBody.source());
            // The entire body is buffered in memory before parsing, so its size bounds memory use.
            String tempStr = bufferedSource.readUtf8();
            bufferedSource.close();
            return JSON.parseObject(tempStr, type);
        } catch (final Exception e) {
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
                        "FastJsonResponseBodyConverter转换响应异常"
                );
            }

            throw new IOException("JSON parse error: " + e.getMessage(), e);
        }  finally {
            // Runs after success as well as failure, releasing the response's resources before the
            // result or the exception leaves.
            responseBody.close();
        }
    }
}
