package app.config;

import app.egl.i_2;

public final class RetrofitServiceFactory {

    public final i_2 retrofitBuilder;

    public RetrofitServiceFactory(i_2 retrofitBuilder) {
        this.retrofitBuilder = retrofitBuilder;
    }

    /**
     * This mutates the shared builder's base url, so concurrent calls with different urls can
     * interfere with each other.
     */
    public final Object createService(Class serviceInterface, String baseUrl) {
        i_2 retrofitBuilder = this.retrofitBuilder;
        retrofitBuilder.e(baseUrl);
        return retrofitBuilder.f().h(serviceInterface);
    }
}
