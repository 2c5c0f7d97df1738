/*
 * Keeps one shared Retrofit, built lazily from the settings held by the RetrofitBuilder singleton.
 * Callers configure RetrofitBuilder.get() first, then call RetrofitHttpRequest.get and create
 * service proxies from it. Every setter clears the cached instance, so the next get builds a fresh
 * Retrofit. Proxies created earlier keep the Retrofit they were made from.
 */
package yc.com.rthttplibrary.request;

import android.content.Context;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * One Retrofit for the app, made from what RetrofitBuilder was given.
 */
public final class RetrofitHttpRequest {
    /**
     * Null until the first get, and null again after any RetrofitBuilder setter.
     */
    private static RetrofitHttpRequest instance;
    private final Retrofit retrofit;

    private RetrofitHttpRequest(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public static synchronized RetrofitHttpRequest get(Context context) {
        if (instance == null) {
            instance = new RetrofitHttpRequest(RetrofitBuilder.get().build());
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class RetrofitBuilder {
        private static final RetrofitBuilder INSTANCE = new RetrofitBuilder();
        private String url;
        private OkHttpClient client;
        private Call.Factory callFactory;
        private Converter.Factory converterFactory;
        private CallAdapter.Factory adapterFactory;

        public static RetrofitBuilder get() {
            return INSTANCE;
        }

        public RetrofitBuilder setUrl(String url) {
            this.url = url;
            return changed();
        }

        /** The client to use, or, where it is null, the factory that makes the calls. */
        public RetrofitBuilder setClient(OkHttpClient client, Call.Factory callFactory) {
            this.client = client;
            this.callFactory = callFactory;
            return changed();
        }

        public RetrofitBuilder setConverterFactory(Converter.Factory factory) {
            this.converterFactory = factory;
            return changed();
        }

        public RetrofitBuilder setAdapterFactory(CallAdapter.Factory factory) {
            this.adapterFactory = factory;
            return changed();
        }

        /** A changed set-up makes the next RetrofitHttpRequest.get build a new Retrofit. */
        private RetrofitBuilder changed() {
            // Locking on RetrofitHttpRequest.class uses the same monitor as the static
            // synchronized get, so a reset cannot interleave with a build in progress.
            synchronized (RetrofitHttpRequest.class) {
                instance = null;
            }
            return this;
        }

        /**
         * The url must be set before the first get: Retrofit rejects a null base URL and requires
         * one that ends with a slash.
         */
        Retrofit build() {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(url);
            // A client takes precedence over callFactory. With neither set, Retrofit falls back to
            // its own default OkHttpClient.
            if (client != null) {
                builder.client(client);
            } else if (callFactory != null) {
                builder.callFactory(callFactory);
            }
            if (converterFactory != null) {
                builder.addConverterFactory(converterFactory);
            }
            if (adapterFactory != null) {
                builder.addCallAdapterFactory(adapterFactory);
            }
            return builder.build();
        }
    }
}
