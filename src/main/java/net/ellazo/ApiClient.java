package net.ellazo;

import com.google.gson.GsonBuilder;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ApiClient {
    private Object service;

    private retrofit2.Call call;

    private final Class serviceClass;

    private Retrofit retrofit;

    protected OkHttpClient client;

    private Call.Factory callFactory;

    private boolean loggingEnabled;

    public ApiClient(Class serviceClass) {
        this.serviceClass = serviceClass;
    }

    protected abstract String baseUrl();

    protected abstract retrofit2.Call createCall();

    /**
     * The cached Call is reused. Retrofit runs a Call only once, so enqueue works once per
     * instance.
     */
    public void enqueue(Callback callback) {
        getCall().enqueue(callback);
    }

    /**
     * Get a prepared {@code Call} for execution.
     *
     * @return a prepared instance representing the call to be executed.
     */
    protected retrofit2.Call getCall() {
        // createCall runs only on first use; later calls return the same object.
        if (call == null) {
            call = createCall();
        }
        return call;
    }

    /**
     * Get the call factory used for creating new {@link Call} instances.
     *
     * @return a call factory for creating calls.
     */
    public Call.Factory getCallFactory() {
        return callFactory;
    }

    /**
     * Create the {@link GsonBuilder} used to create the {@code Gson} instance for
     * deserializing responses.
     *
     * @return a gson builder to create the gson instance.
     */
    protected GsonBuilder createGsonBuilder() {
        return new GsonBuilder();
    }

    /**
     * Get the current {@link OkHttpClient} instance.
     *
     * @return an http client for sending requests.
     */
    protected synchronized OkHttpClient getClient() {
        // Synchronized so concurrent callers share one client. The logging choice is read only
        // when the client is first built.
        if (this.client != null) {
            return this.client;
        }

        if (isLoggingEnabled()) {
            final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BASIC logs request and response lines only, not headers or bodies.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.addInterceptor(interceptor);
            this.client = clientBuilder.build();
        } else {
            this.client = new OkHttpClient();
        }

        return this.client;
    }

    /**
     * Get the service using the current configuration options.
     *
     * @return the api service.
     */
    protected Object getService() {
        // The service is built once. baseUrl, the Gson builder and the call factory are read only
        // on that first build.
        if (this.service != null) {
            return this.service;
        }

        // Retrofit rejects a base URL whose path does not end in '/'.
        final Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create(createGsonBuilder().create()));

        // A call factory takes precedence; when one is set, getClient is never invoked.
        if (getCallFactory() != null) {
            builder.callFactory(getCallFactory());
        } else {
            builder.client(getClient());
        }

        this.retrofit = builder.build();
        this.service = retrofit.create(this.serviceClass);
        return this.service;
    }

    /**
     * Determines if logging is enabled.
     *
     * @return {@code true} when logging is enabled, {@code false} otherwise.
     */
    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }
}
