package com.brivofen.kuka;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.app.constant.HmCloudConstant;
import com.brivofen.kuka.function.maintable.model.FeaturedRecommenViewModel;
import com.brivofen.kuka.function.maintable.view.*;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;
import com.youth.banner.Banner;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.*;
import java.time.Duration;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class FeaturedRecommendationsTest {
    private HttpServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        server = Backend.start(getApplication());
        HmCloudConstant.MEMBER_CODE = "0";
    }

    @After
    public void tearDown() {
        server.stop(0);
        RxJavaPlugins.reset();
    }

    private FeaturedRecommendationsFragment open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return (FeaturedRecommendationsFragment) activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private int count(int list) {
        return ((RecyclerView) view(list)).getAdapter().getItemCount();
    }

    private View item(int list, int position) {
        return ((RecyclerView) view(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    //Clicks the view and tells the screen it opened
    private static String click(View view) {
        view.performClick();
        idle();
        Intent intent = shadowOf(getApplication()).getNextStartedActivity();
        return intent == null ? "" : intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + intent.getExtras() + "\n";
    }

    @Test
    public void pageShowsListsBannersBroadcastAndLoopingVideo() {
        FeaturedRecommendationsFragment fragment = open();
        assertEquals("托管云单", ((TextView) view(R.id.tvGameMap)).getText().toString());
        assertEquals("4 2 3 8", count(R.id.recyclerViewHorizontal) + " " + count(R.id.recyclerViewZj) + " " + count(R.id.recyclerViewVertical3)
                + " " + ((Banner<?, ?>) view(R.id.banner)).getRealCount());
        assertEquals("新游戏上线　周末会员双倍时长", ((TextView) view(R.id.tv_broadcast)).getText().toString());
        StyledPlayerView player = view(R.id.playerView);
        assertEquals("1 false 3", player.getPlayer().getRepeatMode() + " " + player.getUseController() + " " + player.getResizeMode());
        controller.destroy();
        assertNull(ReflectionHelpers.getField(fragment, "player"));
    }

    @Test
    public void refreshGoesBackToPageOneLoadMoreAddsAPageAndEmptyAnswersClear() {
        new ViewModelProvider(open()).get(FeaturedRecommenViewModel.class).size = 2;
        SmartRefreshLayout refresh = view(R.id.sfRefresh);
        String counts = "";
        for (int step = 0; step < 4; step++) {
            if (step == 3) {
                Backend.data.add("allGames", new JsonArray());
                Backend.data.add("zjGames", new JsonArray());
            }
            boolean started = step == 1 ? refresh.autoLoadMore() : refresh.autoRefresh();
            idle();
            counts += count(R.id.recyclerViewVertical3);
        }
        assertEquals("2320", counts);
        assertEquals(View.GONE, view(R.id.tvGameZj).getVisibility() & view(R.id.recyclerViewZj).getVisibility());
    }

    @Test
    public void bannerClicksOpenWhatTheirTypesSay() {
        open();
        Banner<?, ?> banner = view(R.id.banner);
        banner.stop();
        ShadowAlertDialog.reset();
        String opened = "";
        for (int i = 1; i <= 8; i++) {
            banner.setCurrentItem(i, false);
            idle();
            opened += click(((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(i).itemView);
            assertEquals(i >= 6, ShadowAlertDialog.getLatestAlertDialog() != null);
        }
        assertEquals("GameDetailActivityBundle[{id=b1, isExternalLink=false}]\nGameDownloadActivityBundle[{id=b2}]\n"
                + "GameDetailActivityBundle[{id=b3, isExternalLink=true}]\nCloudGameDetailActivityBundle[{id=b4}]\n"
                + "UrlWebActivityBundle[{url=http://localhost:18080/messages, title=null}]\n", opened);
        assertEquals("新游戏上线　周末会员双倍时长", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void itemClicksOpenTheScreenOfTheirAppTypeAndSearchOpensSearch() {
        open();
        String opened = "";
        for (int i = 0; i < 4; i++) {
            opened += click(item(R.id.recyclerViewHorizontal, i));
        }
        opened += click(item(R.id.recyclerViewZj, 1)) + click(item(R.id.recyclerViewVertical3, 1)) + click(view(R.id.tvSearch));
        assertEquals("GameDetailActivityBundle[{id=r1, isExternalLink=false}]\nGameDownloadActivityBundle[{id=r2}]\n"
                + "GameDetailActivityBundle[{id=r3, isExternalLink=true}]\nCloudGameDetailActivityBundle[{id=r4}]\n"
                + "GameDetailActivityBundle[{id=z2, isExternalLink=false}]\nCloudGameDetailActivityBundle[{id=a2}]\nGameSearchActivitynull\n", opened);
    }

    @Test
    public void startRefusesNonMembersShortTimeAndDoubleClicks() {
        open();
        click(item(R.id.recyclerViewZj, 1).findViewById(R.id.bt_start));
        assertEquals("请先开通会员", ShadowToast.getTextOfLatestToast());
        click(item(R.id.recyclerViewHorizontal, 0).findViewById(R.id.bt_start));
        assertEquals("当前套餐时长不足", ShadowToast.getTextOfLatestToast());
        click(item(R.id.recyclerViewVertical3, 0).findViewById(R.id.bt_start));
        assertEquals("游戏正在启动，请勿多次点击", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startWithoutUserIdAsksToLogIn() {
        Backend.data.getAsJsonObject("users").addProperty("", 60);
        open();
        click(item(R.id.recyclerViewHorizontal, 0).findViewById(R.id.bt_start));
        assertEquals("LoginActivitynull\n", click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE)));
    }

    @Test
    public void startAsksForThePhonePermissionThenLaunchesTheCloudGame() {
        Backend.data.getAsJsonObject("users").addProperty("u1", 60);
        getApplication().getSharedPreferences("kuka", 0).edit().putString("userID", "u1").commit();
        HmCloudConstant.MEMBER_CODE = "1";
        FeaturedRecommendationsFragment fragment = open();
        String[] phone = {"android.permission.READ_PHONE_STATE"};
        item(R.id.recyclerViewHorizontal, 1).findViewById(R.id.bt_start).performClick();
        idle();
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, phone, new int[]{-1});
        assertEquals("权限被拒绝", ShadowToast.getTextOfLatestToast());
        shadowOf(getApplication()).grantPermissions(phone);
        ReflectionHelpers.setField(fragment, "lastClickTime", 0L);
        String opened = click(item(R.id.recyclerViewHorizontal, 1).findViewById(R.id.bt_start));
        assertTrue(opened, opened.matches("HmCloudMainActivityBundle\\[\\{bean=2 com.kuka.war 60 false kky u1 kuka [-0-9a-f]{36}}]\n"));
    }

    @Test
    public void newerVersionOffersAForcedUpdateWhoseConfirmDownloadsAndInstallsTheApk() throws Exception {
        Backend.data.getAsJsonObject("version").addProperty("newVersion", "1.0.1");
        open();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(popup).isCancelable());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        popup.findViewById(R.id.bt_confirm).performClick();
        idle();
        assertEquals("正在下载 100%", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertEquals("application/vnd.android.package-archive", shadowOf(getApplication()).getNextStartedActivity().getType());
        assertArrayEquals(Files.readAllBytes(Paths.get("target/app.apk")), Files.readAllBytes(activity.getCacheDir().toPath().resolve("update.apk")));
    }

    @Test
    public void adImageTopsUpCloseClosesAndAnEmptyPathShowsNoAd() {
        for (int id : new int[]{R.id.iv_ad, R.id.iv_top_up_close}) {
            open();
            AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(id == R.id.iv_ad ? "TopUpActivitynull\n" : "", click(ad.findViewById(id)));
            assertFalse(ad.isShowing());
        }
        ShadowAlertDialog.reset();
        Backend.data.getAsJsonObject("advertisement").addProperty("imagePath", "");
        open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
