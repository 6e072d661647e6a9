/*
 * Builds one Retrofit LoginService on first use, parsing JSON with Gson and returning RxJava
 * Observables. An OkHttp interceptor rewrites each request's scheme, host and port while leaving
 * path and query unchanged.
 */
package com.branerix.net;

import com.branerix.service.LoginService;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    //系统属性 branerix.server 把请求指向另一台服务器
    public static final String SERVER_PROPERTY = "branerix.server";
    private static final String DEFAULT_SERVER = "https://api.reader.example";
    private static LoginService sService;

    /**
     * Reads the same property as the interceptor, so the address shown matches where requests go.
     */
    public static String serverAddress() {
        return System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized LoginService getService() {
        if (sService == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // Read on every request, so setting the property later redirects the already
                    // cached service too.
                    String server = System.getProperty(SERVER_PROPERTY);
                    if (server != null) {
                        // HttpUrl.get throws on a value it cannot parse, which fails the request.
                        // Without an explicit port, port() gives the scheme default, for example
                        // 443 for https.
                        HttpUrl target = HttpUrl.get(server);
                        HttpUrl url = request.url().newBuilder()
                                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                        request = request.newBuilder().url(url).build();
                    }
                    return chain.proceed(request);
                }
            }).build();
            // Retrofit requires a base URL ending in a slash, hence the appended one.
            sService = new Retrofit.Builder()
                    .baseUrl(DEFAULT_SERVER + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(LoginService.class);
        }
        return sService;
    }
}
