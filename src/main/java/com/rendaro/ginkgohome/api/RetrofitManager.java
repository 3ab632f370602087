package com.rendaro.ginkgohome.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;
import com.rendaro.ginkgohome.BuildConfig;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The APIService proxies: the backend (answers wrapped in GinkgoResponse), WeChat's and Youzan's
 * APIs (answers as they come). The system property "ginkgo.base.url", when set, replaces all
 * three base URLs; it is read on every call, and one proxy is kept per base URL.
 */
public class RetrofitManager {

    private static final String WX_BASE_URL = "https://api.weixin.qq.com/sns/";
    private static final String OTHER_BASE_URL = "https://uic.youzan.com/";

    /**
     * One Gson serves both the envelope reader and the Gson converter, so both bind fields by the
     * same rules.
     */
    private static final Gson gson = new Gson();
    /**
     * One client is shared by every proxy, so all of them use the same OkHttp connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Read and written only inside the synchronized get, because a HashMap does not guard itself.
     */
    private static final Map<String, APIService> services = new HashMap<>();

    public static APIService getInstance() {
        return get(BuildConfig.BASE_URL, true);
    }

    public static APIService getWxInstance() {
        return get(WX_BASE_URL, false);
    }

    public static APIService getOtherInstance() {
        return get(OTHER_BASE_URL, false);
    }

    private static synchronized APIService get(String defaultUrl, boolean envelope) {
        // The property is read on every call, so a change takes effect on the next call. A proxy
        // built for an earlier URL stays cached under its own key.
        String baseUrl = System.getProperty("ginkgo.base.url", defaultUrl);
        // The prefix keeps the envelope and plain proxies apart when the property gives them the
        // same URL.
        String key = (envelope ? "envelope " : "plain ") + baseUrl;
        APIService service = services.get(key);
        if (service == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            // Retrofit asks converter factories in the order they were added, so this one sees
            // every body before the scalars and Gson converters.
            if (envelope) {
                builder.addConverterFactory(new EnvelopeConverterFactory());
            }
            service = builder.addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(APIService.class);
            services.put(key, service);
        }
        return service;
    }

    /**
     * Reads the backend's envelope: returnCode 200 gives returnData as the declared type (a String
     * gets a JSON string's text, or the JSON text of anything else), any other code throws
     * ApiException(returnCode, returnMessage). ResponseBody answers never get here: Retrofit's own
     * converter hands them over raw before any added factory.
     */
    private static class EnvelopeConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody body) throws IOException {
                    GinkgoResponse<JsonElement> response;
                    try {
                        response = gson.fromJson(body.charStream(),
                                new TypeToken<GinkgoResponse<JsonElement>>() {
                                }.getType());
                    } finally {
                        // The body is closed even when parsing throws.
                        body.close();
                    }
                    if (response.returnCode != 200) {
                        throw new ApiException(response.returnCode, response.returnMessage);
                    }
                    // A missing returnData becomes JsonNull, so the adapter below still gets a
                    // tree. For an object type this reads as null.
                    JsonElement data = response.returnData == null ? JsonNull.INSTANCE : response.returnData;
                    if (type == String.class) {
                        if (data.isJsonNull()) {
                            // A String consumer never gets null here: absent data reads as "".
                            return "";
                        }
                        // For example, "1" gives 1, the number 1 gives "1", and {"a":1} gives
                        // {"a":1}.
                        return data.isJsonPrimitive() ? data.getAsString() : data.toString();
                    }
                    return gson.getAdapter(TypeToken.get(type)).fromJsonTree(data);
                }
            };
        }
    }
}
