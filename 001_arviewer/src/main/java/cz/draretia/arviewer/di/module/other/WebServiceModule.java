/*
 * Assembles the HTTP stack for WebService. A preference-driven interceptor feeds an OkHttpClient,
 * and that client, the base URL read from preferences, the Gson converter and an Rx adapter feed a
 * Retrofit instance, which creates the WebService proxy. Only the converter and the adapter are
 * singletons. The client, Retrofit, URL and interceptor are rebuilt on each injection, so changed
 * preferences take effect for later injections.
 */
package cz.draretia.arviewer.di.module.other;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import cz.draretia.arviewer.R;
import cz.draretia.arviewer.api.WebService;
import cz.draretia.arviewer.di.qualifier.ServerURLQualifier;

import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class WebServiceModule
{
    @Provides
    @Singleton
    @NonNull
    public static GsonConverterFactory provideGsonClient()
    {
        return GsonConverterFactory.create();
    }

    @Provides
    @Singleton
    @NonNull
    public static RxJava2CallAdapterFactory provideRxAdapter()
    {
        // Calls made through this adapter subscribe on the io scheduler by default, so callers do
        // not pick a thread for network work.
        return RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
    }

    @Provides
    @NonNull
    public WebService provideWebApiService(@NonNull Retrofit apiService)
    {
        // Unscoped: each injection asks a freshly built Retrofit for a new WebService proxy.
        return apiService.create(WebService.class);
    }

    @Provides
    @NonNull
    public Retrofit provideApiService(
            @NonNull OkHttpClient okHttpClient,
            @ServerURLQualifier String serverURL,
            @NonNull GsonConverterFactory gsonClient,
            @NonNull RxJava2CallAdapterFactory rxAdapter)
    {
        // Wires the client, base URL, JSON converter and Rx adapter into one Retrofit instance.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(serverURL)
                .addConverterFactory(gsonClient)
                .addCallAdapterFactory(rxAdapter)
                .build();
    }

    @Provides
    @NonNull
    OkHttpClient provideHttpClient(@NonNull Interceptor interceptor)
    {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        // As a network interceptor it runs for requests that reach the network, including
        // redirects, but not for responses served from cache.
        builder.addNetworkInterceptor(interceptor);

        return builder.build();
    }

    @Provides
    @NonNull
    Interceptor provideInterceptor(@NonNull SharedPreferences preferences)
    {
        return chain -> {
            // Read on every request, so a changed language preference applies without rebuilding
            // the client; defaults to cs when unset.
            String language = preferences.getString("app_language_preference", "cs");
            Request original = chain.request();
            // Headers are added to a copy of the request, while the method and body are carried
            // over unchanged.
            Request request = original.newBuilder()
                    .addHeader("Accept-File", "application/json")
                    .addHeader("Accept-Language", language)
                    .method(original.method(), original.body())
                    .build();

            return chain.proceed(request);
        };
    }

    @Provides
    @NonNull
    @ServerURLQualifier
    String provideServerBaseURL(@NonNull SharedPreferences preferences, @NonNull Resources resources)
    {
        // The address and port are read separately, with defaults used when the preferences are
        // unset.
        String serverAddress = preferences.getString("server_address_preference", "http://192.168.0.111");
        String serverPort = preferences.getString("server_port_preference", "8443");

        // Only values that URLUtil treats as http or https URLs pass. Anything else throws during
        // injection, so a bad stored address fails the first request for Retrofit or WebService.
        boolean isValid = URLUtil.isHttpUrl(serverAddress) || URLUtil.isHttpsUrl(serverAddress);
        if (!isValid)
            throw new RuntimeException(String.valueOf(R.string.url_exception));

        // Joins the address and port with a colon. For example, an address A with port 8443 yields
        // A:8443, so any path in the address would end up before the port.
        return serverAddress + ':' + serverPort;
    }
}
