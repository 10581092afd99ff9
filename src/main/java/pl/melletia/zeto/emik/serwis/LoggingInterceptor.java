/*
 * LoggingInterceptor is an OkHttp interceptor that logs each request's URL and headers, and the
 * body for POST, through LogUtils.d. It then logs the response headers, body and elapsed time.
 * Reading the response body consumes it, so the text is kept and a copy of the response carrying a
 * new body built from that text is returned.
 */
package pl.melletia.zeto.emik.serwis;

import okio.Buffer;

import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pl.melletia.zeto.emik.globalne.LogUtils;

class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String opis;

        Request request = chain.request();
        long t1 = System.nanoTime();
        opis = String.format("Wysłano żadanie na %s%n%s",request.url(),request.headers());
        // The method name is compared ignoring case, and only POST requests have their body
        // logged.
        if (request.method().compareToIgnoreCase("post")==0)
            opis = "\n" + opis + "\n" + bodyToString(request);
        LogUtils.d(opis);

        Response response = chain.proceed(request);
        long t2 = System.nanoTime();

        ResponseBody responseBody = response.body();
        if (responseBody == null)
            return response;

        String responseBodyString = responseBody.string();
        // The nanoTime difference divided by 1e6 gives milliseconds, so 2,500,000 ns is logged as
        // 2.5ms.
        double czasNS = (t2-t1) / 1e6d;
        LogUtils.d(String.format(Locale.getDefault(),"Odebrano odpowiedź w %.1fms%n%s%n%s", czasNS, response.headers(), responseBodyString));
        // The original body was consumed by string(), so the returned response needs a fresh body
        // with the same content type.
        return response.newBuilder().body(ResponseBody.create(responseBody.contentType(),
                responseBodyString)).build();
    }

    /**
     * Copies the request's body into an okio Buffer and decodes it as UTF-8. An IOException yields
     * the fixed text "did not work". A request with no body makes requireNonNull throw
     * NullPointerException, which is not caught here.
     */
    public static String bodyToString(Request request) {
        try {
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            RequestBody body = copy.body();
            Objects.requireNonNull(body).writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }
}
