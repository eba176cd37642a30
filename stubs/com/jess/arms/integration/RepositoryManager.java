/** Stand-in for MVPArms (not served by any registry): creates each Retrofit service once and caches it. */
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mServices = new ConcurrentHashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T> T obtainRetrofitService(@NonNull Class<T> service) {
        return (T) mServices.computeIfAbsent(service, mRetrofit::create);
    }
}
