/*
 * Sits in an OkHttp chain and returns every response, but rebuilds one whose media type counts as
 * text around a string copy of its body. intercept runs logForRequest on the outgoing request,
 * proceeds down the chain, then hands the result to logForResponse. The showResponse flag gates
 * both steps. Any exception while reading is printed and the response from the chain goes back
 * unchanged.
 */
package com.minonix.integrated.retrofit;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LoggerInterceptor implements Interceptor {

    private static final String TAG = "itchenqi--LoggerInterceptor";
    /**
     * Gates both request and response handling; nothing in this class changes it, so it stays
     * true.
     */
    private boolean showResponse = true;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        logForRequest(request);
        Response response = chain.proceed(request);
        return logForResponse(response);
    }

    /**
     * response
     */
    private Response logForResponse(Response response) {
        try {
            if (showResponse) {
                Response.Builder builder = response.newBuilder();
                // This rebuilt copy is used only to look up the body's content type; the
                // replacement body is read from the original through peekBody.
                Response clone = builder.build();
                ResponseBody body = clone.body();
                if (body != null) {
                    MediaType mediaType = body.contentType();
                    if (mediaType != null) {
                        if (isText(mediaType)) {
                            // The body is only peeked here, so the original stays readable if reading fails
                            String resp = response.peekBody(Long.MAX_VALUE).string();
                            // peekBody(Long.MAX_VALUE) loads the whole body into memory with no
                            // size limit before it is wrapped again with the same media type.
                            body = ResponseBody.create(resp, mediaType);
                            return response.newBuilder().body(body).build();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the flag is off, there is no body or content type, the type is not text, or
        // reading threw.
        return response;
    }

    /**
     * request
     */
    private void logForRequest(Request request) {
        try {
            if (showResponse) {
                String url = request.url().toString();
                Headers headers = request.headers();
                if (headers != null) {
                    headers.size();
                }
                RequestBody requestBody = request.body();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isText(MediaType mediaType) {
        // Type "text" matches any subtype, e.g. text/plain; otherwise only the subtypes json, xml,
        // html and webviewhtml match, so application/json is true and image/png false.
        if (mediaType.type() != null && mediaType.type().equals("text")) {
            return true;
        }
        if (mediaType.subtype() != null) {
            if (mediaType.subtype().equals("json") ||
                    mediaType.subtype().equals("xml") ||
                    mediaType.subtype().equals("html") ||
                    mediaType.subtype().equals("webviewhtml")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Serialises the request body into an okio Buffer and decodes it as UTF-8; an IOException is
     * printed and a fixed message returned in place of the body.
     */
    private String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            e.printStackTrace();
            return "something error when show requestBody.";
        }
    }
}
