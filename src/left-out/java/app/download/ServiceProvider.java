/*
 * Builds upload clients on demand through Function0. Each invoke creates a new client from the
 * same app scope and Retrofit service factory, and kind picks which client class is built.
 */
package app.download;

import app.core2.AppServices;
import app.config.RetrofitServiceFactory;
import kotlin.jvm.functions.Function0;
import upload.LegacyUploadClient;
import upload.MediaUploadClient;

public final class ServiceProvider implements Function0 {
    public final int kind;
    public final AppServices appServices;
    public final RetrofitServiceFactory serviceFactory;

    public ServiceProvider(AppServices appServices, RetrofitServiceFactory retrofitServiceFactory, int i) {
        this.kind = i;
        this.appServices = appServices;
        this.serviceFactory = retrofitServiceFactory;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    public final Object get() {
        // kind 0 yields a LegacyUploadClient. Every other value, including negatives, falls to
        // default and yields a MediaUploadClient.
        switch (this.kind) {
            case 0:
                return new LegacyUploadClient(this.appServices.appScope, this.serviceFactory);
            default:
                return new MediaUploadClient(this.appServices.appScope, this.serviceFactory);
        }
    }
}
