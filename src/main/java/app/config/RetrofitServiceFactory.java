package app.config;

import retrofit2.Retrofit;

public final class RetrofitServiceFactory {

    public final Retrofit.Builder retrofitBuilder;

    public RetrofitServiceFactory(Retrofit.Builder retrofitBuilder) {
        this.retrofitBuilder = retrofitBuilder;
    }

    /**
     * This mutates the shared builder's base url, so concurrent calls with different urls can
     * interfere with each other.
     */
    public final Object createService(Class serviceInterface, String baseUrl) {
        Retrofit.Builder retrofitBuilder = this.retrofitBuilder;
        retrofitBuilder.baseUrl(baseUrl);
        return retrofitBuilder.build().create(serviceInterface);
    }
}
