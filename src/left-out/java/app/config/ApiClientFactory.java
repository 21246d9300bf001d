package app.config;

import app.config2.ConfigResolver;
import app.conversation.ActionRunner;
import app.core.AppController;
import app.core2.AppServices;
import app.imageload.LoginSession;
import app.messaging.ApiRequest;
import app.messaging.RequestBuilder;
import app.runtime2.ComponentRegistry;
import app.values.JsonBody;

import ed.p_2;
import ed.r_2;
import ed.t_2;
import ed.y_2;

import sd.h_2;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class ApiClientFactory {
    public final Object dependencies;

    public ApiClientFactory(ComponentRegistry dependencies) {
        this.dependencies = dependencies;
    }

    public ApiClientFactory(AppServices appComponents) {
        this.dependencies = appComponents;
    }

    /**
     * Wires the controller to a condition evaluator whose logged-in state comes from
     * LoginSession.isLoggedIn.
     */
    public AppController createSession(ConfigResolver remoteConfig) {
        AppServices appComponents = (AppServices) dependencies;
        return new AppController(
                appComponents,
                remoteConfig,
                new RemoteConditionEvaluator(
                        remoteConfig,
                        new ActionRunner(
                                0,
                                appComponents.downloadQueue,
                                LoginSession.class,
                                "isLoggedIn",
                                "isLoggedIn()Z",
                                0,
                                17
                        ),
                        appComponents.networkMonitor
                )
        );
    }

    /**
     * Adds the default params to every request and sets a JSON content type. GET and DELETE carry
     * the params in the query, while POST and PUT merge them into the JSON body.
     */
    public ApiRequest rewriteRequest(ApiRequest request) {
        ApiRequest modifiedRequest;
        RequestBuilder newBuilder;
        try {
            final p_2 url = (p_2) request.url;
            final ComponentRegistry signer = (ComponentRegistry) dependencies;
            final String method = (String) request.method;

            switch (method) {
                case "GET":
                case "DELETE": {
                    final p_2 modifiedUrl = signer.addDefaultQueryParams(url);
                    RequestBuilder builder = request.newBuilder();
                    builder.url = modifiedUrl;
                    modifiedRequest = builder.build();
                    newBuilder = modifiedRequest.newBuilder();
                    newBuilder.header("Content-Type", "application/json");
                    return newBuilder.build();
                }
                case "POST":
                case "PUT": {
                    y_2 body = (y_2) request.body;
                    JsonBody rebuiltBody;
                    // This body type only gets the params in its url, and its body is left
                    // untouched.
                    if (body instanceof t_2) {
                        final p_2 modifiedUrl = signer.addDefaultQueryParams(url);
                        RequestBuilder builder = request.newBuilder();
                        builder.url = modifiedUrl;
                        modifiedRequest = builder.build();
                        newBuilder = modifiedRequest.newBuilder();
                        newBuilder.header("Content-Type", "application/json");
                        return newBuilder.build();
                    }
                    else if (body == null || body.a() == 0L) {
                        JSONObject json = new JSONObject();
                        for (Map.Entry entry : (Set<Map.Entry>) signer.defaultParams().entrySet()) {
                            String key = (String) entry.getKey();
                            String value = (String) entry.getValue();

                            // Keys already in the body win over the default params.
                            if (!json.has(key)) {
                                json.put(key, value);
                            }
                        }
                        rebuiltBody = new JsonBody(json.toString());
                    }
                    else {
                        r_2 body2 = body.b();
                        // Any non-JSON body, or one with no media type, is rejected.
                        if (!"json".equals(body2 != null ? body2.c : null)) {
                            throw new IllegalArgumentException("Unsupported request body type for POST request: " + body2);
                        }
                        body2 = body.b();
                        if (!"json".equals(body2 != null ? body2.c : null)) {
                            throw new IllegalArgumentException("Body must have json type");
                        }
                        final h_2 buffer = new h_2();
                        // The body is written into a buffer so it can be parsed and rebuilt with
                        // the extra fields.
                        body.d(buffer);

                        final JSONObject json = new JSONObject(buffer.d0());

                        for (Map.Entry entry : (Set<Map.Entry>) signer.defaultParams().entrySet()) {
                            String key = (String) entry.getKey();
                            String value = (String) entry.getValue();

                            if (!json.has(key)) {
                                json.put(key, value);
                            }
                        }
                        rebuiltBody = new JsonBody(json.toString());
                    }
                    if (method.equals("POST")) {
                        RequestBuilder builder = request.newBuilder();
                        builder.method("POST", rebuiltBody);
                        modifiedRequest = builder.build();
                    }
                    // PUT
                    else {
                        RequestBuilder builder = request.newBuilder();
                        builder.method("PUT", rebuiltBody);
                        modifiedRequest = builder.build();
                    }
                    newBuilder = modifiedRequest.newBuilder();
                    newBuilder.header("Content-Type", "application/json");
                    return newBuilder.build();
                }
                // Any other method, such as PATCH or HEAD, throws.
                default: {
                    throw new IllegalStateException("Unsupported HTTP method: " + method);
                }
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions (JSON parsing, buffer writes) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
