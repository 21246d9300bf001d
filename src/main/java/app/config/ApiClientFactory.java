/*
 * Builds an AppController wired to a RemoteConditionEvaluator, and rewrites outgoing OkHttp
 * requests so they carry the default parameters from a ComponentRegistry. The single dependencies
 * field holds whichever object the chosen constructor received. createSession casts it to
 * AppServices and rewriteRequest casts it to ComponentRegistry, so an instance supports only the
 * method matching its constructor, and the other fails with ClassCastException. rewriteRequest
 * puts the defaults in the query string for GET, DELETE and multipart bodies, and in the JSON body
 * for other POST and PUT requests, and every rewritten request gets a JSON Content-Type header.
 */
package app.config;

import app.config2.ConfigResolver;
import app.conversation.ActionRunner;
import app.core.AppController;
import app.core2.AppServices;
import app.imageload.LoginSession;
import okhttp3.Request;
import okhttp3.Request.Builder;
import app.runtime2.ComponentRegistry;
import app.values.JsonBody;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;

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

    public AppController createSession(ConfigResolver remoteConfig) {
        AppServices appComponents = (AppServices) dependencies;
        // The same remoteConfig backs the controller and resolves named conditions in the
        // evaluator, and the ActionRunner built here is the evaluator's loggedInProvider, invoked
        // only for loggedIn conditions.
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

    public Request rewriteRequest(Request request) {
        Request modifiedRequest;
        Builder newBuilder;
        try {
            final HttpUrl url = request.url();
            final ComponentRegistry signer = (ComponentRegistry) dependencies;
            final String method = request.method();

            // Only GET, DELETE, POST and PUT are handled; any other method, such as PATCH or HEAD,
            // ends in IllegalStateException.
            switch (method) {
                case "GET":
                case "DELETE": {
                    final HttpUrl modifiedUrl = signer.addDefaultQueryParams(url);
                    Builder builder = request.newBuilder();
                    builder.url(modifiedUrl);
                    modifiedRequest = builder.build();
                    newBuilder = modifiedRequest.newBuilder();
                    // header() replaces any Content-Type already present, so even a bodiless GET
                    // or DELETE leaves with application/json.
                    newBuilder.header("Content-Type", "application/json");
                    return newBuilder.build();
                }
                case "POST":
                case "PUT": {
                    RequestBody body = request.body();
                    JsonBody rebuiltBody;
                    // Multipart bodies are left untouched and get the defaults in the URL instead,
                    // exactly as GET does.
                    if (body instanceof MultipartBody) {
                        final HttpUrl modifiedUrl = signer.addDefaultQueryParams(url);
                        Builder builder = request.newBuilder();
                        builder.url(modifiedUrl);
                        modifiedRequest = builder.build();
                        newBuilder = modifiedRequest.newBuilder();
                        newBuilder.header("Content-Type", "application/json");
                        return newBuilder.build();
                    }
                    else if (body == null || body.contentLength() == 0L) {
                        // A null or zero-length body becomes a JSON object holding just the
                        // defaults; a body reporting an unknown length (-1) is not treated as
                        // empty and goes on to the JSON branch.
                        JSONObject json = new JSONObject();
                        for (Map.Entry entry : (Set<Map.Entry>) signer.defaultParams().entrySet()) {
                            String key = (String) entry.getKey();
                            String value = (String) entry.getValue();

                            if (!json.has(key)) {
                                json.put(key, value);
                            }
                        }
                        rebuiltBody = new JsonBody(json.toString());
                    }
                    else {
                        MediaType body2 = body.contentType();
                        // Only a media type whose subtype is exactly json is accepted:
                        // application/json; charset=utf-8 passes, while application/vnd.api+json
                        // or text/plain throws IllegalArgumentException.
                        if (!"json".equals(body2 != null ? body2.subtype() : null)) {
                            throw new IllegalArgumentException("Unsupported request body type for POST request: " + body2);
                        }
                        body2 = body.contentType();
                        if (!"json".equals(body2 != null ? body2.subtype() : null)) {
                            throw new IllegalArgumentException("Body must have json type");
                        }
                        // The body is written into an in-memory Buffer and parsed as UTF-8;
                        // content that is not a JSON object makes the JSONObject constructor
                        // throw, and that exception is rethrown below.
                        final Buffer buffer = new Buffer();
                        body.writeTo(buffer);

                        final JSONObject json = new JSONObject(buffer.readUtf8());

                        for (Map.Entry entry : (Set<Map.Entry>) signer.defaultParams().entrySet()) {
                            String key = (String) entry.getKey();
                            String value = (String) entry.getValue();

                            // Keys already in the body win: body {"lang":"en"} with defaults
                            // {lang:"de", app:"x"} becomes {"lang":"en","app":"x"}.
                            if (!json.has(key)) {
                                json.put(key, value);
                            }
                        }
                        rebuiltBody = new JsonBody(json.toString());
                    }
                    // The rebuilt body replaces the original under the same method, and the URL is
                    // left without default query parameters on this path.
                    if (method.equals("POST")) {
                        Builder builder = request.newBuilder();
                        builder.method("POST", rebuiltBody);
                        modifiedRequest = builder.build();
                    }
                    // PUT
                    else {
                        Builder builder = request.newBuilder();
                        builder.method("PUT", rebuiltBody);
                        modifiedRequest = builder.build();
                    }
                    newBuilder = modifiedRequest.newBuilder();
                    newBuilder.header("Content-Type", "application/json");
                    return newBuilder.build();
                }
                default: {
                    throw new IllegalStateException("Unsupported HTTP method: " + method);
                }
            }
        }
        catch (Throwable t) {
            // The IllegalArgumentException and IllegalStateException thrown above also pass
            // through here as they are, not wrapped.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions (JSON parsing, buffer writes) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
