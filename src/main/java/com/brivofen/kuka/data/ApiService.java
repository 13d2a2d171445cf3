package com.brivofen.kuka.data;

import android.content.Context;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.*;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.*;

//后台接口，地址为 R.string.base_url
public interface ApiService {
    static ApiService create(Context context) {
        return new Retrofit.Builder().baseUrl(context.getString(R.string.base_url)).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ApiService.class);
    }

    @GET("gameCenter")
    Observable<List<HomeGameListBean>> getGameCenterList();

    @GET("banners")
    Observable<List<BannerBean>> getBannerList();

    @GET("zjGames")
    Observable<List<GamesZjBean>> getZjGames();

    @GET("allGames")
    Observable<List<AllGameListBean>> getAllGameByTypeID(@Query("typeId") String typeId, @Query("current") int current, @Query("size") int size, @Query("name") String name);

    @GET("messages")
    Observable<List<String>> getMessages();

    @GET("version")
    Observable<AppVersionBean> getAppVersion();

    @GET("advertisement")
    Observable<BannerBean> getAdvertisement();

    @GET("openInfo")
    Observable<HmOpenGameBean> getUserOpenInfo(@Query("userID") String userID, @Query("gameName") String gameName, @Query("packageName") String packageName);
}
