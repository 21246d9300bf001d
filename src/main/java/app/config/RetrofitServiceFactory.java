package app.config;

import retrofit2.Retrofit;

public final class RetrofitServiceFactory {

    public final Retrofit.Builder retrofitBuilder;

    public RetrofitServiceFactory(Retrofit.Builder retrofitBuilder) {
        this.retrofitBuilder = retrofitBuilder;
    }

    /**
     * This mutates the shared builder's base url, so calls are serialised on the builder to keep
     * concurrent calls with different urls from interfering with each other.
     */
    public final Object createService(Class serviceInterface, String baseUrl) {
        Retrofit.Builder retrofitBuilder = this.retrofitBuilder;
        synchronized (retrofitBuilder) {
            retrofitBuilder.baseUrl(baseUrl);
            return retrofitBuilder.build().create(serviceInterface);
        }
    }

    /** createService typed by the service interface, as the schedule and settings loads call it (getApi). */
    public final <T> T getApi(Class<T> serviceInterface, String baseUrl) {
        return serviceInterface.cast(createService(serviceInterface, baseUrl));
    }
}
