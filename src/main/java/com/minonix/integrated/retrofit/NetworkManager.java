package com.minonix.integrated.retrofit;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Holds the one Retrofit of the app: the base URL of the official or the test environment
 * (ApiService.OFFICIAL_BASEURL / TEST_BASEURL, chosen by setReleaseInManager), the path prefix
 * that every ApiService path starts with (getBeforeSwitchUrl, "prod-api" / "stage-api"), the
 * project's FastJson converters, the RxJava3 adapter and an OkHttp client with LoggerInterceptor
 * that sends the login token as the Authorization header.
 * <p>
 * The system property "integrated.base_url" (e.g. http://127.0.0.1:8080/) replaces both base URLs,
 * so that runs and tests talk to the back-end stand-in on this machine.
 */
public class NetworkManager {

    private static NetworkManager instance;

    private boolean isRelease = ApiService.IS_RELEASE;
    private String token = "";
    private Retrofit retrofit;
    private String retrofitBaseUrl;

    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    public synchronized Retrofit initRetrofitRxJava() {
        // Built anew when the base URL in use has changed (environment switch or setting).
        if (retrofit == null || !getPublic_url_prefix().equals(retrofitBaseUrl)) {
            retrofitBaseUrl = getPublic_url_prefix();
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        String current = currentToken();
                        if (!TextUtils.isEmpty(current)) {
                            builder.header(ApiService.AUTHORIZATION, "Bearer " + current);
                        }
                        return chain.proceed(builder.build());
                    })
                    .addInterceptor(new LoggerInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(retrofitBaseUrl)
                    .client(client)
                    .addConverterFactory(new FastJsonConverterFactory())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * The path prefix of the environment in use; every ApiService path begins with it.
     */
    public String getBeforeSwitchUrl() {
        return isRelease ? ApiService.OFFICIAL_BASEURL_PREFIX : ApiService.TEST_BASEURL_PREFIX;
    }

    /**
     * The base URL of the environment in use.
     */
    public String getPublic_url_prefix() {
        String configured = System.getProperty("integrated.base_url");
        if (!TextUtils.isEmpty(configured)) {
            return configured.endsWith("/") ? configured : configured + "/";
        }
        return isRelease ? ApiService.OFFICIAL_BASEURL : ApiService.TEST_BASEURL;
    }

    /**
     * Keeps the token that the login returned; requests carry it from then on.
     */
    public synchronized void setPublic_url_prefix_form_aapLogin(String token) {
        this.token = token;
    }

    public synchronized void setReleaseInManager(boolean release) {
        isRelease = release;
    }

    public String getSystemConfig() {
        return "环境=" + (isRelease ? ApiService.VALUE_ENVIRONMENT_OFFICIAL : ApiService.VALUE_ENVIRONMENT_TEST)
                + " 地址=" + getPublic_url_prefix() + getBeforeSwitchUrl();
    }

    /**
     * The token stored by the login, else the one this run's login handed over.
     */
    private String currentToken() {
        String stored = MMKV.defaultMMKV().decodeString("p_token", "");
        return TextUtils.isEmpty(stored) ? token : stored;
    }

    /**
     * Hands Retrofit the project's FastJson converters.
     */
    private static class FastJsonConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return new FastJsonResponseBodyConverter<>(type);
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return new FastJsonRequestBodyConverter<>();
        }
    }
}
