/*
 * Shows the featured-recommendations screen inside a parent game-center fragment: a looping
 * background video, a banner carousel, an album row, a hosted list and a paged list of all games,
 * with every adapter stored on the view model. initData wires up the adapters and the refresh
 * layout and starts the first refresh. The view model then posts its results to LiveData events,
 * and initViewObservable routes those into the adapters and dialogs. Launching a game goes through
 * startGameClick, which throttles taps, stores the package name and game type in fields, and asks
 * the view model for open info; the resulting hmOpenEvent reads those fields back in startGame. At
 * startup a version check decides whether the update popup or the ad dialog is shown.
 */
package com.brivofen.kuka.function.maintable.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.hina.analytics.autotrack.annotation.AutoTrackAnnotationInstrumented;
import com.hina.analytics.autotrack.aop.ViewClickHookAop;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseFragment;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.app.constant.HmCloudConstant;
import com.brivofen.kuka.data.bean.AllGameListBean;
import com.brivofen.kuka.data.bean.AppVersionBean;
import com.brivofen.kuka.data.bean.BannerBean;
import com.brivofen.kuka.data.bean.GamesZjBean;
import com.brivofen.kuka.data.bean.HmOpenGameBean;
import com.brivofen.kuka.data.bean.HomeGameListBean;
import com.brivofen.kuka.databinding.FragmentFtRecomBinding;
import com.brivofen.kuka.function.hmcloud.HmCloudMainActivity;
import com.brivofen.kuka.function.login.view.LoginActivity;
import com.brivofen.kuka.function.maintable.adapter.GameBannerAdapter;
import com.brivofen.kuka.function.maintable.adapter.GameCenter1Adapter;
import com.brivofen.kuka.function.maintable.adapter.GameCenter3Adapter;
import com.brivofen.kuka.function.maintable.adapter.GameCenter4Adapter;
import com.brivofen.kuka.function.maintable.adapter.GameCenterZjAdapter;
import com.brivofen.kuka.function.maintable.model.FeaturedRecommenViewModel;
import com.brivofen.kuka.function.web.view.UrlWebActivity;
import com.brivofen.kuka.pup.ProgressBarPopupView;
import com.brivofen.kuka.pup.UpdatePopupView;
import com.brivofen.kuka.utils.MyCustomDialog;
import com.brivofen.kuka.utils.SpUtil;
import com.brivofen.kuka.utils.VersionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Implements the refresh, load-more, banner-click and page-change interfaces itself, so it can
 * pass this as the listener to the refresh layout and the banner.
 */
public class FeaturedRecommendationsFragment extends AppBaseFragment<FragmentFtRecomBinding, FeaturedRecommenViewModel> implements OnRefreshListener, OnLoadMoreListener, OnBannerListener, OnPageChangeListener {
    /**
     * Holds only the most recent permission subscription made in startGame; onDestroy disposes it.
     */
    private Disposable disposable;
    private RxPermissions rxPermissions;
    /**
     * Set in initData from the parent fragment; onRefresh notifies it only when it is non-null.
     */
    private GameCenterFragment gameCenterFragment;
    /**
     * Taken from the hosting context when that context implements the interface; the ad dialog's
     * image click calls it.
     */
    private MineFragment.OnTopUpClickListener onTopUpClickListener;
    /**
     * packageName and haiMaGameType are written by startGameClick and read later in startGame when
     * the open-info result arrives, so they always describe the most recently accepted tap.
     */
    private String packageName = "";
    private int haiMaGameType = 0;
    /**
     * Millisecond time of the last accepted launch tap. Starting at 0 lets the first tap through,
     * and CLICK_TIME_INTERVAL sets the 5000 ms window that startGameClick checks against.
     */
    private long lastClickTime = 0;
    private final long CLICK_TIME_INTERVAL = 5000;
    /**
     * Copy of the latest banner list, refilled by the banner observer; OnBannerClick reads the
     * event value instead.
     */
    private List<BannerBean> bannerBeans = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_ft_recom;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public FeaturedRecommenViewModel initViewModel() {
        // Initialises the utility library with the activity before the view model is obtained from
        // the app factory, scoped to this fragment.
        Utils.init(getActivity());
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity())).get(FeaturedRecommenViewModel.class);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads each section on pull-to-refresh: the hosted list, the album games, and all games
        // from the first page.
        viewModel.getGameCenterList(refreshLayout, 200);
        //获取专辑游戏列表
        viewModel.getZjGames();
        // Resets the paging cursor to mPage before requesting all games, so a refresh restarts
        // that list; onLoadMore requests with current as it stands.
        viewModel.current = viewModel.mPage;
        //全部游戏
        viewModel.getAllGameByTypeID("1", viewModel.current, viewModel.size, refreshLayout, "");
        //广播
        if (gameCenterFragment != null) {
            // Lets the parent fragment refresh its own messages whenever this list refreshes.
            gameCenterFragment.OnMessageRef();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // After the base setup, sets immersive-sticky fullscreen flags on the root view so the
        // status and navigation bars stay hidden and only reappear briefly on a swipe.
        super.onViewCreated(view, savedInstanceState);
        //隐藏状态栏(金刚键)
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY); // hide statusBar

    }

    @Override
    public void initData() {
        super.initData();
        // The cast assumes the parent is a GameCenterFragment; a different parent would throw a
        // ClassCastException here.
        gameCenterFragment = (GameCenterFragment) getParentFragment();
        // autoRefresh with a 200 ms delay posts the refresh, so the refresh listener registered a
        // few lines below is already in place when onRefresh runs.
        binding.sfRefresh.autoRefresh(200);
        //初始化点击事件
        initOnClick();
        initPlayer();
        // The answer arrives in getAppVersionEvent and chooses between the update popup and the
        // ad.
        viewModel.getAppVersion();
        // The listener is kept only if the context implements it; otherwise the field stays null.
        if (getContext() instanceof MineFragment.OnTopUpClickListener) {
            onTopUpClickListener = (MineFragment.OnTopUpClickListener) getContext();
        }
        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(getContext())).setRefreshFooter(new ClassicsFooter(getContext())).setOnRefreshListener(this);
        binding.sfRefresh.setOnLoadMoreListener(this);

        // The banner adapter starts empty and is filled by the banner observer.
        viewModel.gameBannerAdapter = new GameBannerAdapter(getContext(), new ArrayList<>());
        binding.banner.setAdapter(viewModel.gameBannerAdapter).setOnBannerListener(this);
        //专辑游戏
        viewModel.adapterZj = new GameCenterZjAdapter(getContext(), new GameCenterZjAdapter.OnItemOclickListeren() {
            @Override
            public void itemOclick(GamesZjBean bean) {
                GameDetailActivity.jumpActivity(requireContext(), bean.getId(),false);
            }
        }, new GameCenterZjAdapter.OnBtOclickListeren() {
            @Override
            public void itemOclick(GamesZjBean bean) {
                // Items whose memberLogo is anything but "0" need membership; if MEMBER_CODE is
                // "0" the launch stops with a toast, and otherwise it goes through the throttled
                // startGameClick.
                if (!bean.getMemberLogo().equals("0")) {
                    if (HmCloudConstant.MEMBER_CODE.equals("0")) {
                        //没开通会员
                        ToastUtils.showLong("请先开通会员");
                        return;
                    }
                }
                startGameClick(bean.getPackageName(), bean.getHaiMaGameType() + "", bean.getAppName());
            }
        });
        // 设置布局管理器
        binding.recyclerViewZj.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewZj.setAdapter(viewModel.adapterZj);

        //托管云单
        viewModel.adapter1 = new GameCenter1Adapter(getContext(), new GameCenter1Adapter.OnItemOclickListeren() {

            @Override
            public void itemOclick(HomeGameListBean.GameBaseVoListDTO bean) {
                startGameDetailActivity(bean);
            }
        }, new GameCenter1Adapter.OnBtOclickListeren() {

            @Override
            public void itemOclick(HomeGameListBean.GameBaseVoListDTO bean) {
                // Same membership gate as the album row, with the current member code logged
                // before the check.
                if (!bean.getMemberLogo().equals("0")) {
                    Log.d("MEMBER_CODE=", HmCloudConstant.MEMBER_CODE);
                    if (HmCloudConstant.MEMBER_CODE.equals("0")) {
                        //没开通会员
                        ToastUtils.showLong("请先开通会员");
                        return;
                    }
                }
                startGameClick(bean.getPackageName(), bean.getHaiMaGameType() + "", bean.getGameName());
            }
        });
        // 设置布局管理器
        binding.recyclerViewHorizontal.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewHorizontal.setAdapter(viewModel.adapter1);


        viewModel.adapter3 = new GameCenter3Adapter(getContext(), new GameCenter3Adapter.OnItemOclickListeren() {

            @Override
            public void itemOclick(HomeGameListBean.GameBaseVoListDTO bean) {
                startGameDetailActivity(bean);
            }
        }, new GameCenter3Adapter.OnBtOclickListeren() {
            @Override
            public void itemOclick(HomeGameListBean.GameBaseVoListDTO bean) {
                if (!bean.getMemberLogo().equals("0")) {
                    if (HmCloudConstant.MEMBER_CODE.equals("0")) {
                        //没开通会员
                        ToastUtils.showLong("请先开通会员");
                        return;
                    }
                }
                startGameClick(bean.getPackageName(), bean.getHaiMaGameType() + "", bean.getGameName());
            }
        });

        //全部游戏
        viewModel.adapterGd = new GameCenter4Adapter(getContext(), new GameCenter4Adapter.OnItemOclickListeren() {
            @Override
            public void itemOclick(AllGameListBean bean) {
                // All-games items use a different bean type, so a minimal DTO is built that
                // carries only the id and app type for the routing in startGameDetailActivity.
                HomeGameListBean.GameBaseVoListDTO dto = new HomeGameListBean.GameBaseVoListDTO();
                dto.setId(bean.getId());
                dto.setAppType(bean.getAppType());
                startGameDetailActivity(dto);
            }
        }, new GameCenter4Adapter.OnBtOclickListeren() {
            @Override
            public void itemOclick(AllGameListBean bean) {
                // Here the game type is passed as returned by the bean, while the other lists
                // append "" to theirs; startGameClick parses it to an int in both cases.
                startGameClick(bean.getPackageName(), bean.getHaiMaGameType(), bean.getGameName());
            }
        });

        // 设置布局管理器
        binding.recyclerViewVertical3.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewVertical3.setAdapter(viewModel.adapterGd);
        //搜索
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(View v) {
                // Opens the search screen first, then reports the click to the analytics hook.
                startActivity(GameSearchActivity.class);
                ViewClickHookAop.trackViewOnClick(v);
            }
        });

    }

    /**
     * Throttles launches: a tap 3000 ms after the last accepted one shows a toast and returns,
     * while a tap at 5000 ms or later goes through.
     */
    private void startGameClick(String packageName, String haiMaGameType, String gameName) {
        long currentTime = System.currentTimeMillis();  // 获取当前时间
        // 判断点击间隔是否小于一定的时间，防止用户快速多次点击
        if (currentTime - lastClickTime <  CLICK_TIME_INTERVAL) {
              ToastUtils.showShort("游戏正在启动，请勿多次点击");
            return;
        }
        // Only accepted taps update the timestamp, so rejected taps do not extend the window. With
        // taps at 0, 3000 and 5000 ms, the third one passes.
        lastClickTime = currentTime;
        // Saved for startGame, which runs later from hmOpenEvent and has only the server bean in
        // hand.
        this.packageName = packageName;
        this.haiMaGameType = Integer.parseInt(haiMaGameType);
        viewModel.getUserOpenInfo(gameName,packageName);

    }

    @Override
    public void initViewObservable() {
        //获取Banner
        viewModel.getBannerListEvent.observe(this, list -> {
            // Replaces the banner copy and the adapter data with the new list.
            bannerBeans.clear();
            bannerBeans.addAll(list);
            viewModel.gameBannerAdapter.setDatas(list);
        });

        //获取APP更新
        viewModel.getAppVersionEvent.observe(this, bean -> {
            // A version string without a dot, such as "12", ends the handler, so neither the
            // update popup nor the ad is shown.
            if (!bean.getNewVersion().contains(".")) {
                return;
            }
            // Strips any V or v and splits on dots. For example, server "V1.10.2" and current
            // "1.9.5" become [1,10,2] and [1,9,5].
            String[] service = bean.getNewVersion().replaceAll("[Vv]", "").split("\\.");
            String[] current = VersionUtils.getVersionName(requireContext()).replaceAll("[Vv]", "").split("\\.");
            int serviceVersion = 0, cuVersion = 0;
            // Compares part by part and stops at the first pair that differs, with missing parts
            // counted as 0. In the example, i=0 gives 1 and 1, and i=1 gives 10 and 9, so the loop
            // stops there. "1.2" against "1.2.0" ends equal.
            for (int i = 0; serviceVersion == cuVersion && i < Math.max(service.length, current.length); i++) {
                serviceVersion = i < service.length ? Integer.valueOf(service[i]) : 0;
                cuVersion = i < current.length ? Integer.valueOf(current[i]) : 0;
            }
            Log.e("wwqq", "========serviceVersion==" + serviceVersion + "=====cuVersion==" + cuVersion);
            // Only a strictly newer server version shows the update popup; equal or older versions
            // go on to request the ad.
            if (serviceVersion > cuVersion) {
                //更新弹窗
                upPupView(bean);
            } else {
                //广告
                viewModel.getadvertisement();
            }

        });
        //获取广告；
        viewModel.getAdEvent.observe(this, bean -> {
            // A non-empty image path opens the ad dialog. Any exception, such as a null path, is
            // caught and printed, so no dialog appears.
            try {
                String imagePath = bean.getImagePath();
                if (!imagePath.isEmpty()) {
                    showAdDialog(getActivity(),imagePath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //获取专辑；
        viewModel.getZjGamesEvent.observe(this, list -> {
            try {
                // The album row and its title are shown only when the list has items and are
                // hidden when it is empty.
                if (!list.isEmpty()) {
                    binding.recyclerViewZj.setVisibility(View.VISIBLE);
                    binding.tvGameZj.setVisibility(View.VISIBLE);
                    viewModel.adapterZj.setData(list);
                } else {
                    binding.recyclerViewZj.setVisibility(View.GONE);
                    binding.tvGameZj.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //获取列表
        viewModel.getListEvent.observe(this, list -> initRecycleViewData(list));


        //打开游戏
        viewModel.hmOpenEvent.observe(this, bean -> {
            if (SpUtil.readBoolean("isNeedOpenTips", false)) {
                startGame(bean);
            } else {
                startGame(bean);
            }
        });


        //获取全部游戏数据
        viewModel.getGameListEvent.observe(this, list -> {
            viewModel.adapterGd.setData(list);
        });

        // The empty event clears the all-games adapter, so stale items are not left on screen.
        viewModel.emptyEvent.observe(this, s -> viewModel.adapterGd.clear());

    }


    //广告弹窗
    public void showAdDialog(Context context, String imagePath) {
        // Builds a non-cancelable dialog, so only the close icon or a tap on the image dismisses
        // it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_ad, null);
        builder.setView(dialogView);
        ImageView topUpView = dialogView.findViewById(R.id.iv_ad);
        View close = dialogView.findViewById(R.id.iv_top_up_close);
        // Glide loads the image into the view asynchronously, so the dialog can show before the
        // image arrives.
        Glide.with(context).load(imagePath).into(topUpView);
        builder.setCancelable(false);
        builder.create();
        final AlertDialog mAlert = builder.show();

        // The size is set after show(), because the dialog window applies its default layout when
        // shown and would override values set earlier.
        int dialogWidth = (int) context.getResources().getDimension(R.dimen.x980);
        int dialogHeight = (int) context.getResources().getDimension(R.dimen.y638);
        mAlert.getWindow().setLayout(dialogWidth, dialogHeight);
        // A transparent window background leaves only the image's own shape visible.
        mAlert.getWindow().setBackgroundDrawableResource(R.color.trans);
        topUpView.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(View view) {
                // Tapping the ad calls the top-up callback and then closes the dialog.
                onTopUpClickListener.onClick();
                mAlert.dismiss();
                ViewClickHookAop.trackViewOnClick(view);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(View view) {
                mAlert.dismiss();
                ViewClickHookAop.trackViewOnClick(view);
            }
        });

    }

    /**
     * Goes ahead only when the remaining duration is above 10; exactly 10 counts as not enough. An
     * empty stored userID shows a dialog that leads to login instead of launching.
     */
    private void startGame(HmOpenGameBean bean) {
        if (bean.getRemainingDuration() > 10) {
            String userID = SpUtil.readString("userID", "");
            if (TextUtils.isEmpty(userID)) {
                MyCustomDialog.showAlertDialog(getActivity(), "提示", "登录已失效，请重新登录", dialog -> {
                    startActivity(LoginActivity.class);
                });
                return;
            }
            // Each call creates a new request and overwrites disposable, so only the latest
            // subscription is disposed in onDestroy.
            rxPermissions = new RxPermissions(getActivity());
            disposable = rxPermissions.request("android.permission.READ_PHONE_STATE")
                    .subscribe(granted -> {
                        if (granted) {
                            // 用户同意授权
                            HmOpenGameBean bean1 = new HmOpenGameBean(haiMaGameType, packageName, bean.getRemainingDuration(), false, "kky", userID, HmCloudConstant.channelCode, bean.getctoken());
                            HmCloudMainActivity.jumpActivity(getActivity(), bean1);
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    });

        } else {
            ToastUtils.showShort("当前套餐时长不足");
        }
    }


    private void upPupView(AppVersionBean versionBean) {



        // The update popup can't be closed by an outside touch or the back key. Its callback opens
        // a second popup with the APK URL, which blocks outside touches but not the back key.
        new XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new UpdatePopupView(requireActivity(), versionBean, () -> {
                    XPopup.Builder builder = new XPopup.Builder(requireContext())
                            .dismissOnTouchOutside(false);
                    builder.asCustom(new ProgressBarPopupView(requireActivity(), versionBean.getApkUrl())).show();
                })).show();


    }


    /**
     * Uses only the first group. It returns when the list is empty or that group has no game list,
     * and it leaves the adapter unchanged when the game list is empty.
     */
    private void initRecycleViewData(List<HomeGameListBean> list) {
        if (list.size() < 1 || list.get(0).getGameBaseVoList() == null)
            return;
        binding.tvGameMap.setText(list.get(0).getFurnishName() + "");
        if (list.get(0).getGameBaseVoList().size() > 0) {
            viewModel.adapter1.setData(list.get(0).getGameBaseVoList());
        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Looks up the tapped banner by position in the event's current value rather than using
        // the data argument, and passes its routing fields on.
        startLocalAPPDetailActivity(viewModel.getBannerListEvent.getValue().get(position).getRelatedAppId(),
                viewModel.getBannerListEvent.getValue().get(position).getRelatedAppType(),
                viewModel.getBannerListEvent.getValue().get(position).getRelatedType(),
                viewModel.getBannerListEvent.getValue().get(position).getPromotionType(),
                viewModel.getBannerListEvent.getValue().get(position).getInternalLink(),
                viewModel.getBannerListEvent.getValue().get(position).getExternalLink(),
                viewModel.getBannerListEvent.getValue().get(position).getRelatedMessageId(),
                viewModel.getBannerListEvent.getValue().get(position).getRelatedMessageType()
        );
    }

    private void startLocalAPPDetailActivity(String gameId,
                                             int AppType,
                                             int relatedType,
                                             int promotionType,
                                             String internalLink,
                                             String externalLink,
                                             String relatedMessageId,
                                             int relatedMessageType
    ) {
        // Routes on relatedType. Cases 0 and 3 do nothing, 1 opens a game screen, 2 switches to
        // messages, 4 opens the internal link in a web screen, and any other value does nothing.
        switch (relatedType) {
            case 0:
                //全屏
                break;
            // Within app jumps, type 1 opens local details. Type 2 opens the download screen when
            // promotionType is 1 and otherwise opens details in external-link mode. Type 3 opens
            // the cloud-game screen.
            case 1:
                //点击跳转到APP
                if (AppType == 1) {
                    // 1是本地APP
                    GameDetailActivity.jumpActivity(requireContext(), gameId,false);
                } else if (AppType == 2) {
                    // 2是外链
                    if (promotionType == 1) {
                        //下载APP
                        GameDownloadActivity.jumpActivity(requireContext(), gameId);
                    } else {
                        //打开外链
                        GameDetailActivity.jumpActivity(requireContext(), gameId,true);
                    }
                } else if (AppType == 3) {
                    //云游戏，打开云游戏页面
                    CloudGameDetailActivity.jumpActivity(requireContext(), gameId);
                }

                break;
            // Needs the hosting activity to be MainActivity; any other activity would make the
            // cast throw.
            case 2:
                //点击跳转到消息
                ((MainActivity) getActivity()).performMsg();
                break;
            case 3:
                //跳转广播
                break;
            case 4:
                //跳转内部链接
                UrlWebActivity.startUrlWebAct(getContext(),internalLink,null);
                break;
        }
    }

    /**
     * Same routing as a banner's app jump, except that the app type is compared as a string and
     * the promotion type comes from appLibrary. Type "2" with no appLibrary, or any unknown type,
     * opens nothing.
     */
    private void startGameDetailActivity(HomeGameListBean.GameBaseVoListDTO bean) {
        if ("1".equals(bean.getAppType())) {
            GameDetailActivity.jumpActivity(requireContext(), bean.getId(),false);
        } else if ("2".equals(bean.getAppType())) {
            // 2是外链
            if (bean.getAppLibrary() != null) {
                if (bean.getAppLibrary().getPromotionType() == 1) {
                    GameDownloadActivity.jumpActivity(requireContext(), bean.getId());
                } else {
                    //打开外链
                    GameDetailActivity.jumpActivity(requireContext(), bean.getId(),true);
                }
            }
        }else if ("3".equals(bean.getAppType())){
            //云游戏
            CloudGameDetailActivity.jumpActivity(requireContext(), bean.getId());
        }
    }

    /**
     * The page-change callbacks are required by the interface and do nothing.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Requests the next page with current as it stands; onRefresh is the only place that resets
     * it.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //全部游戏
        viewModel.getAllGameByTypeID("1", viewModel.current, viewModel.size, refreshLayout, "");
    }

    /**
     * Neither start nor stop touches the video, so it keeps its state until onDestroy releases it.
     */
    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    private void initOnClick() {

    }

    @Override
    public void onDestroy() {
        // Disposes the pending permission request and releases the player, nulling the field so
        // the released instance isn't reused.
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * A single player instance per fragment, created in initPlayer and released in onDestroy.
     */
    private ExoPlayer player = null;

    private void initPlayer() {
        // Releases any earlier player before building a new one, so calling this twice doesn't
        // leak a player.
        if (player != null) {
            player.release();
        }
        player = new ExoPlayer.Builder(getActivity()).build();
        // Loops the single item without controls and stretches it to fill the view, so it plays as
        // a background.
        player.setRepeatMode(Player.REPEAT_MODE_ONE);
        binding.playerView.setPlayer(player);
        binding.playerView.setUseController(false);
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);

        // 设置媒体资源
        MediaItem mediaItem = MediaItem.fromUri("https://media.example/file/game.mp4");
        // Sets the fixed video, prepares it and starts playback right away.
        player.setMediaItem(mediaItem);
        // 准备播放器
        player.prepare();
        // 开始播放
        player.play();
    }


}
