package com.veltadex.mobile.api;

import android.util.Log;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p>
 * The facade for network service (formerly ApiClient; the app code names it ApiClient).
 * </p>
 * <p>
 * All retrofit api interfaces are put in package {@link com.veltadex.mobile.api.api}.
 * </p>
 */
public final class ApiClient {

    /**
     * Read on every request by LoggingInterceptor, so changing it takes effect from the next call
     * without rebuilding the client.
     */
    public static boolean LOGGABLE = false;
    public static boolean DEBUG = false;
    public static final String[] DEBUG_CHANNELS = {
            ""
    };
    public static final int CURRENT_DEBUG_CHANNEL_INDEX = 0;

    public static final String PROTOCOL = "http";
    public static final String ROOT_URL = "localhost:8000";
    public static final String BASE_PATH = "/";

    private Retrofit mRetrofit;
    /**
     * This field initializer runs before the constructor body, so the initRetrofit call in the
     * constructor already sees this client. The application interceptor adds the default headers
     * first, and the network interceptor then logs the request as actually sent, with those
     * headers included.
     */
    private OkHttpClient mHttpClient = new OkHttpClient.Builder()
            .addInterceptor(new RequestInterceptor())
            .addNetworkInterceptor(new LoggingInterceptor())
            .build();

    private Map<Class<?>, Object> apiCache;
    private Map<String, String> defaultHeaders;

    private ApiClient() {

        initRetrofit(getAPIRootUrl());
        apiCache = new HashMap<>();
        defaultHeaders = Collections.synchronizedMap(new HashMap<String, String>());
    }

    // ===========================================================================================
    // public method area
    // ===========================================================================================

    /**
     * Get a default singleton instance.
     * @return singleton
     */
    public static ApiClient getInstance() {
        return InstanceHolder.instance;
    }

    /** The singleton, under the name the Kotlin callers read (ApiClient.instance). */
    public static final ApiClient instance = getInstance();

    public static ApiClient instance() {
        return getInstance();
    }

    /** The live default-header map: a value put here is sent from the next request on. */
    public static Map<String, String> headers() {
        return getInstance().defaultHeaders;
    }

    public void setHeaders(Map<String, String> headers) {
        addDefaultHeaders(headers);
    }

    public void setHeader(String key, String value) {
        addDefaultHeader(key, value);
    }

    public void removeHeader(String key) {
        removeDefaultHeader(key);
    }

    public void setBaseUrl(String url) {
        changeBaseUrl(url);
    }

    public void setHttpClient(OkHttpClient client) {
        configure(client);
    }

    public <T> T create(Class<T> apiCls) {
        return getApi(apiCls);
    }

    public <T> T createApi(Class<T> apiCls) {
        return getApi(apiCls);
    }

    /**
     * RequestInterceptor reads this map when each request is sent, so headers added or removed
     * here apply from the next request onward.
     */
    public void addDefaultHeaders(Map<String, String> headers) {
        defaultHeaders.putAll(headers);
    }

    public void addDefaultHeader(String key, String newObj) {
        defaultHeaders.put(key, newObj);
    }

    public void removeDefaultHeaders(Collection<String> keys) {
        for(String key : keys) {
            defaultHeaders.remove(key);
        }
    }

    public void removeDefaultHeader(String key) {
        defaultHeaders.remove(key);
    }

    /**
     * Get retrofit api interface implementation object.
     * @param apiCls the class of the api interface which want to get implementation.
     * @param <T> api interface class type
     * @return retrofit interface implementation
     */
    public <T> T getApi(Class<T> apiCls) {

        // Each interface class gets one Retrofit proxy. A cached proxy is bound to the current
        // mRetrofit, which is why every reconfiguring method clears the cache.
        if(apiCache.containsKey(apiCls)) {
            return apiCls.cast(apiCache.get(apiCls));
        } else {
            Object api = mRetrofit.create(apiCls);
            apiCache.put(apiCls, api);
            return apiCls.cast(api);
        }
    }

    /**
     * Recycle no longer in use members.
     */
    public void recycle() {
        mRetrofit = null;
        apiCache.clear();
        apiCache = null;
    }

    /**
     * <p>
     * If you are not satisfied with the default retrofit & okhttp3 configuration.
     * You can configure it with this method by yourself.
     * </p>
     *
     * @param baseUrl retrofit client base url
     * @param client retrofit client httpClient
     */
    public void configure(String baseUrl, OkHttpClient client) {
        // The cache is cleared first so that no proxy bound to the old Retrofit instance can be
        // returned afterwards.
        apiCache.clear();
        initRetrofit(baseUrl, client);
    }

    /**
     * <p>
     * If you want to use your own httpClient, just configure here.
     * </p>
     *
     * @param client retrofit client httpClient
     */
    public void configure(OkHttpClient client) {
        apiCache.clear();
        initRetrofit(client);
    }

    /**
     * Change the ApiClient's base url to the specified url.
     * @param url new base url
     */
    public void changeBaseUrl(String url) {
        apiCache.clear();
        initRetrofit(url);
    }

    /**
     * Reset the ApiClient's base url to the default root url.
     */
    public void refreshBaseUrl() {
        String baseUrl = getAPIRootUrl();
        changeBaseUrl(baseUrl);
    }

    // ===========================================================================================
    // private method area
    // ===========================================================================================

    /**
     * Build standard root url.
     * @return standard root url
     */
    public static String getAPIRootUrl() {
        String result = PROTOCOL + "://" + ROOT_URL + BASE_PATH;
        // Retrofit rejects a base URL that does not end in '/'. For example, if BASE_PATH were
        // "/v1", the slash is appended here and the URL ends in "/v1/".
        if(!result.endsWith("/")) {
            result += "/";
        }
        return result;
    }

    /**
     * This overload reuses mHttpClient, so a client installed through configure stays in place
     * after a later base URL change.
     */
    private void initRetrofit(String url) {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(mHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    private void initRetrofit(String url, OkHttpClient httpClient){
        mRetrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(buildOkHttpClient(httpClient))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    /**
     * The current base URL is kept when a Retrofit instance already exists. The default root URL
     * is used only before the first build.
     */
    private void initRetrofit(OkHttpClient httpClient) {

        String baseUrl = getAPIRootUrl();
        if(mRetrofit != null) {
            baseUrl = mRetrofit.baseUrl().toString();
        }

        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(buildOkHttpClient(httpClient))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    /**
     * The caller's client is extended with the same two interceptors as the default client. It
     * also becomes mHttpClient, so later initRetrofit(url) calls reuse it.
     */
    private OkHttpClient buildOkHttpClient(OkHttpClient client) {

        mHttpClient = client.newBuilder()
                .addInterceptor(new RequestInterceptor())
                .addNetworkInterceptor(new LoggingInterceptor())
                .build();

        return mHttpClient;
    }

    // ===========================================================================================
    // private class area
    // ===========================================================================================

    private static class InstanceHolder {
        /**
         * Holder idiom: the instance is built when getInstance first loads this class, and class
         * initialization runs only once.
         */
        public static ApiClient instance = new ApiClient();
    }

    class RequestInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // header() replaces any existing header with the same name, so a default header
            // overrides a value passed per call, such as Authorization.
            synchronized (defaultHeaders) {
                for(String key : defaultHeaders.keySet()) {
                    builder.header(key, defaultHeaders.get(key));
                }
            }
            request = builder.build();
            return chain.proceed(request);
        }
    }

    class LoggingInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            long t1 = System.nanoTime();

            if (LOGGABLE) {
                String bodyText;
                // A request without a body, such as a GET, has a null body(). The resulting
                // exception is caught, and the log shows an empty body.
                try {
                    Request copy = request.newBuilder().build();
                    Buffer buffer = new Buffer();
                    copy.body().writeTo(buffer);
                    bodyText = buffer.readUtf8();
                } catch (final Exception e) {
                    bodyText = "";
                }

                Headers headers = request.headers();
                if (headers.get("Authorization") != null) {
                    // Keep the auth token out of the log
                    headers = headers.newBuilder().set("Authorization", "***").build();
                }

                Log.i("RequestSend", String.format("Sending request %s %s on %s%n---HEADER---%n%s---BODY---%n%s",
                        request.method(), request.url(), chain.connection(), headers, bodyText));
            }

            // The timing covers only the time until proceed returns. The response body is not read
            // here.
            Response response = chain.proceed(request);

            long t2 = System.nanoTime();
            if (LOGGABLE) {
                // The elapsed nanoseconds are converted to milliseconds; for example, 12,345,678
                // ns prints as 12.3ms.
                Log.i("ResponseReceive", String.format("Received response for %s %s in %.1fms with response code %s%n---HEADER---%n%s",
                        request.method(), response.request().url(), (t2 - t1) / 1e6d, response.code(), response.headers()));
            }

            return response;
        }
    }
}
