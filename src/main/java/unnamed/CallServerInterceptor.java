/*
 * Runs the last step of an interceptor chain on the chain's exchange. It sends the request and any
 * body, then reads the response headers. It replaces one informational response with the next one,
 * attaches the body and applies the close and empty-body rules. When exchange.k() returns true, a
 * send failure is held back so the response can still be read; if reading also fails, the send
 * failure is rethrown. Checked exceptions leave through sneakyThrow without being declared.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.internal.http2.ConnectionShutdownException;

public final class CallServerInterceptor implements Interceptor {
    /**
     * When true, a 101 response gets Util.c as its body instead of exchange.p(response).
     */
    public final boolean forWebSocket;

    public CallServerInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            Intrinsics.f(chain, "chain");
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Exchange exchange = realChain.m();
            Intrinsics.c(exchange);
            Request request = realChain.o();
            RequestBody requestBody = request.a();
            // Taken before anything is sent and stamped on each built response, together with a
            // second time read just after that response's headers.
            long sentRequestMillis = System.currentTimeMillis();
            // Cleared after the first exchange.s() call so later paths skip it.
            boolean invokeStartEvent = true;
            IOException httpEngineFailure = null;
            Response.Builder responseBuilder = null;
            try {
                exchange.u(request);
                // A body is written only when HttpMethod.b accepts the method and a body exists;
                // otherwise only exchange.o() runs.
                if (HttpMethod.b(request.h()) && requestBody != null) {
                    // With Expect: 100-continue, exchange.q(true) is asked for a response before
                    // any body is written; a non-null builder means the body is not sent.
                    if (StringsKt.s("100-continue", request.d("Expect"), true)) {
                        exchange.f();
                        responseBuilder = exchange.q(true);
                        exchange.s();
                        invokeStartEvent = false;
                    }

                    if (responseBuilder == null) {
                        // The duplex sink is left open here, while the other sink is closed right
                        // after writeTo.
                        if (requestBody.isDuplex()) {
                            exchange.f();
                            requestBody.writeTo(Okio.c(exchange.c(request, true)));
                        } else {
                            BufferedSink bufferedRequestBody = Okio.c(exchange.c(request, false));
                            requestBody.writeTo(bufferedRequestBody);
                            bufferedRequestBody.close();
                        }
                    } else {
                        exchange.o();
                        if (!exchange.h().w()) {
                            exchange.n();
                        }
                    }
                } else {
                    exchange.o();
                }

                // Skipped for duplex bodies, matching the sink left open above.
                if (requestBody == null || !requestBody.isDuplex()) {
                    exchange.e();
                }
            } catch (IOException e) {
                // A ConnectionShutdownException propagates at once, and so does any failure while
                // exchange.k() is false; other failures are deferred.
                if (e instanceof ConnectionShutdownException) {
                    throw e;
                }
                if (!exchange.k()) {
                    throw e;
                }
                httpEngineFailure = e;
            }

            try {
                if (responseBuilder == null) {
                    responseBuilder = exchange.q(false);
                    Intrinsics.c(responseBuilder);
                    if (invokeStartEvent) {
                        exchange.s();
                        invokeStartEvent = false;
                    }
                }

                Response response = responseBuilder.r(request).i(exchange.h().s()).s(sentRequestMillis).q(System.currentTimeMillis()).c();
                int code = response.e();

                // b matches 100 and 102..199, and one more header read replaces that response. For
                // example, a 103 followed by a 200 returns the 200.
                if (b(code)) {
                    Response.Builder responseBuilder2 = exchange.q(false);
                    Intrinsics.c(responseBuilder2);
                    if (invokeStartEvent) {
                        exchange.s();
                    }

                    response = responseBuilder2.r(request).i(exchange.h().s()).s(sentRequestMillis).q(System.currentTimeMillis()).c();
                    code = response.e();
                }

                exchange.r(response);
                Response response2;

                if (forWebSocket && code == 101) {
                    response2 = response.u().b(Util.c).c();
                } else {
                    response2 = response.u().b(exchange.p(response)).c();
                }

                // A close value in the Connection header of either the request or the response,
                // compared with the true flag, triggers exchange.n().
                if (StringsKt.s("close", response2.A().d("Connection"), true) || StringsKt.s("close", Response.k(response2, "Connection", null, 2, null), true)) {
                    exchange.n();
                }

                // A positive contentLength on a 204 or 205 throws ProtocolException; -1, as for a
                // missing body, passes.
                if (code == 204 || code == 205) {
                    ResponseBody body = response2.a();
                    if ((body != null ? body.contentLength() : -1L) > 0L) {
                        ResponseBody body2 = response2.a();
                        StringBuilder message = new StringBuilder();
                        throw new ProtocolException(message.append("HTTP ").append(code).append(" had non-zero Content-Length: ").append(body2 != null ? Long.valueOf(body2.contentLength()) : null).toString());
                    }
                }
                return response2;
            } catch (IOException e) {
                // A deferred send failure takes precedence: it is rethrown after ExceptionsKt.a
                // receives both errors.
                if (httpEngineFailure != null) {
                    ExceptionsKt.a(httpEngineFailure, e);
                    throw httpEngineFailure;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // true for 100 and for the other informational codes 102..199
    public final boolean b(int code) {
        return code == 100 || 102 <= code && code < 200;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
