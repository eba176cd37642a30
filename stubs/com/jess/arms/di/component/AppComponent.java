/** Stand-in for MVPArms (not served by any registry): the app-wide objects, built in plain Java (no Dagger). */
package com.jess.arms.di.component;

import android.app.Application;

import com.fensafen.ier.app.R;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import java.io.IOException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public interface AppComponent {
    Application application();

    IRepositoryManager repositoryManager();

    Gson gson();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    AppManager appManager();

    static Builder builder() {
        return new Builder();
    }

    final class Builder {
        private Application mApplication;
        private String mBaseUrl;

        public Builder application(Application application) {
            this.mApplication = application;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.mBaseUrl = baseUrl;
            return this;
        }

        public AppComponent build() {
            Application application = mApplication;
            Gson gson = new Gson();
            IRepositoryManager repositoryManager = new RepositoryManager(new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .client(new OkHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build());
            RxErrorHandler rxErrorHandler = new RxErrorHandler(application, (context, t) ->
                    ArmsUtils.snackbarText(t instanceof IOException
                            ? context.getString(R.string.okhttp_fault_network_exception) : t.getMessage()));
            ImageLoader imageLoader = new ImageLoader();
            AppManager appManager = new AppManager(application);
            return new AppComponent() {
                @Override
                public Application application() {
                    return application;
                }

                @Override
                public IRepositoryManager repositoryManager() {
                    return repositoryManager;
                }

                @Override
                public Gson gson() {
                    return gson;
                }

                @Override
                public RxErrorHandler rxErrorHandler() {
                    return rxErrorHandler;
                }

                @Override
                public ImageLoader imageLoader() {
                    return imageLoader;
                }

                @Override
                public AppManager appManager() {
                    return appManager;
                }
            };
        }
    }
}
