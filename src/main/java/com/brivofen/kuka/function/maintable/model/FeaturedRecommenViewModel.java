/*
 * Loads what the featured recommendations page shows through ApiService and posts each answer on
 * its own MutableLiveData; the requests are independent, and a failed one posts nothing. It also
 * keeps public adapter fields and the paging state of the all-games list.
 */
package com.brivofen.kuka.function.maintable.model;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.brivofen.kuka.data.ApiService;
import com.brivofen.kuka.data.bean.*;
import com.brivofen.kuka.function.maintable.adapter.*;
import com.brivofen.kuka.utils.SpUtil;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.*;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class FeaturedRecommenViewModel extends BaseViewModel<ApiService> {
    public GameBannerAdapter gameBannerAdapter;
    public GameCenterZjAdapter adapterZj;
    public GameCenter1Adapter adapter1;
    public GameCenter3Adapter adapter3;
    public GameCenter4Adapter adapterGd;
    /**
     * mPage is the first page number; current is the page to ask for next and moves only after a
     * non-empty answer; size is the page length sent with the request.
     */
    public final int mPage = 1;
    public int current = mPage;
    public int size = 10;
    public MutableLiveData<List<BannerBean>> getBannerListEvent = new MutableLiveData<>();
    public MutableLiveData<AppVersionBean> getAppVersionEvent = new MutableLiveData<>();
    public MutableLiveData<BannerBean> getAdEvent = new MutableLiveData<>();
    public MutableLiveData<List<GamesZjBean>> getZjGamesEvent = new MutableLiveData<>();
    public MutableLiveData<List<HomeGameListBean>> getListEvent = new MutableLiveData<>();
    public MutableLiveData<HmOpenGameBean> hmOpenEvent = new MutableLiveData<>();
    public MutableLiveData<List<AllGameListBean>> getGameListEvent = new MutableLiveData<>();
    public MutableLiveData<String> emptyEvent = new MutableLiveData<>();
    private final List<AllGameListBean> allGames = new ArrayList<>();

    public FeaturedRecommenViewModel(Application application) {
        super(application);
        // model is BaseViewModel's field, so every loader below uses this one ApiService.
        model = new ApiService(application);
    }

    /**
     * The refresh indicator closes delayed milliseconds after gameCenter answers or fails; the
     * banner request runs alongside and does not touch it.
     */
    public void getGameCenterList(RefreshLayout refreshLayout, int delayed) {
        model.get("gameCenter", new TypeToken<List<HomeGameListBean>>() {}, getListEvent::setValue, () -> refreshLayout.finishRefresh(delayed));
        model.get("banners", new TypeToken<List<BannerBean>>() {}, getBannerListEvent::setValue, () -> {});
    }

    public void getZjGames() {
        model.get("zjGames", new TypeToken<List<GamesZjBean>>() {}, getZjGamesEvent::setValue, () -> {});
    }

    /**
     * Example with size 10: asking for page 1 clears allGames, appends its 10 games, sets current
     * to 2 and posts the list; asking for page 2 then appends and sets 3. An empty page 1 leaves
     * allGames cleared and posts typeId on emptyEvent; an empty later page posts nothing and keeps
     * current. Both indicators close after any outcome.
     */
    public void getAllGameByTypeID(String typeId, int current, int size, RefreshLayout refreshLayout, String name) {
        model.get("allGames?typeId=" + typeId + "&current=" + current + "&size=" + size + "&name=" + name, new TypeToken<List<AllGameListBean>>() {}, list -> {
            if (current == mPage) {
                allGames.clear();
            }
            if (!list.isEmpty()) {
                allGames.addAll(list);
                this.current = current + 1;
                // The same allGames object is posted each time, so an observer that keeps it sees
                // later pages appended; GameListAdapter.setData copies it.
                getGameListEvent.setValue(allGames);
            } else if (current == mPage) {
                emptyEvent.setValue(typeId);
            }
        }, () -> refreshLayout.finishRefresh().finishLoadMore());
    }

    public void getAppVersion() {
        model.get("version", new TypeToken<AppVersionBean>() {}, getAppVersionEvent::setValue, () -> {});
    }

    public void getadvertisement() {
        model.get("advertisement", new TypeToken<BannerBean>() {}, getAdEvent::setValue, () -> {});
    }

    /**
     * userID is read from shared preferences at call time and is sent empty when absent.
     */
    public void getUserOpenInfo(String gameName, String packageName) {
        model.get("openInfo?userID=" + SpUtil.readString("userID", "") + "&packageName=" + packageName, new TypeToken<HmOpenGameBean>() {}, hmOpenEvent::setValue, () -> {});
    }
}
