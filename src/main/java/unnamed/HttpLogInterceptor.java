/*
 * Supplies an HTTP interceptor that passes each request down the chain unchanged and returns the
 * response as received. The Builder keeps only the context. Its setters check their arguments and
 * return the builder for chaining. build always creates the interceptor with every optional
 * argument defaulted to null.
 */
package unnamed;

import android.content.Context;

public final class HttpLogInterceptor implements Interceptor {

    public static final class Builder {

        public final Context context;

        public Builder(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final HttpLogInterceptor build() {
            // Mask 30 sets bits 2, 4, 8 and 16, so the defaulting constructor passes null for
            // collector, maxContentLength, headerNames and readBody.
            return new HttpLogInterceptor(this.context, null, null, null, null, 30, null);
        }

        public final Builder setCollector(LogCollector collector) {
            Intrinsics.checkNotNullParameter(collector, "collector");
            return this;
        }

        public final Builder setHeaderNames(String... headerNames) {
            Intrinsics.checkNotNullParameter(headerNames, "headerNames");
            return this;
        }

        public final Builder setFlag(boolean flag) {
            return this;
        }

        public final Builder setMaxContentLength(long length) {
            return this;
        }
    }

    // Arguments whose bit is set in the mask fall back to null.
    public HttpLogInterceptor(Context context, Object collector, Object maxContentLength, Object headerNames, Object readBody, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : collector, (mask & 4) != 0 ? null : maxContentLength, (mask & 8) != 0 ? null : headerNames, (mask & 16) != 0 ? null : readBody);
    }

    public HttpLogInterceptor(Context context, Object collector, Object maxContentLength, Object headerNames, Object readBody) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // The response from proceed is returned as is; a null one fails the
        // checkNotNullExpressionValue check that follows.
        Response response = chain.proceed(chain.request());
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
        return response;
    }
}
