package app.network

/** MessengerHelper.createApiClient's result (ApiClient(serviceBuilder)) is the Retrofit service factory. */
typealias ApiClient = app.config.RetrofitServiceFactory
