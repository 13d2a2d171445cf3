package com.brivofen.kuka;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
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
    private static final String[] PHONE = {"android.permission.READ_PHONE_STATE"};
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

    private void click(int list, int position, int button) {
        View item = ((RecyclerView) view(list)).findViewHolderForAdapterPosition(position).itemView;
        (button == 0 ? item : item.findViewById(button)).performClick();
        idle();
    }

    private static String started() {
        Intent intent = shadowOf(getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + intent.getExtras();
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
        StringBuilder counts = new StringBuilder();
        for (int step = 0; step < 4; step++) {
            if (step == 3) {
                Backend.data.add("allGames", new JsonArray());
                Backend.data.add("zjGames", new JsonArray());
            }
            boolean loading = step == 1 ? refresh.autoLoadMore() : refresh.autoRefresh();
            idle();
            counts.append(count(R.id.recyclerViewVertical3));
        }
        assertEquals("2320", counts.toString());
        assertEquals(View.GONE, view(R.id.tvGameZj).getVisibility() | view(R.id.recyclerViewZj).getVisibility());
    }

    @Test
    public void bannerClicksOpenWhatTheirTypesSay() {
        open();
        Banner<?, ?> banner = view(R.id.banner);
        banner.stop();
        StringBuilder opened = new StringBuilder();
        for (int i = 1; i <= 8; i++) {
            banner.setCurrentItem(i, false);
            idle();
            ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(i).itemView.performClick();
            idle();
            opened.append(started()).append(i == 6 ? ShadowAlertDialog.getLatestAlertDialog().getListView().getCount() : "").append('\n');
        }
        assertEquals("null\nGameDetailActivity Bundle[{id=b1, isExternalLink=false}]\nGameDownloadActivity Bundle[{id=b2}]\n"
                + "GameDetailActivity Bundle[{id=b3, isExternalLink=true}]\nCloudGameDetailActivity Bundle[{id=b4}]\nnull2\nnull\n"
                + "UrlWebActivity Bundle[{url=http://localhost:18080/messages, title=null}]\n", opened.toString());
    }

    @Test
    public void itemClicksOpenTheScreenOfTheirAppTypeAndSearchOpensSearch() {
        open();
        StringBuilder opened = new StringBuilder();
        int[][] clicks = {{R.id.recyclerViewHorizontal, 0}, {R.id.recyclerViewHorizontal, 1}, {R.id.recyclerViewHorizontal, 2},
                {R.id.recyclerViewHorizontal, 3}, {R.id.recyclerViewZj, 1}, {R.id.recyclerViewVertical3, 1}};
        for (int[] list : clicks) {
            click(list[0], list[1], 0);
            opened.append(started()).append('\n');
        }
        view(R.id.tvSearch).performClick();
        assertEquals("GameDetailActivity Bundle[{id=r1, isExternalLink=false}]\nGameDownloadActivity Bundle[{id=r2}]\n"
                + "GameDetailActivity Bundle[{id=r3, isExternalLink=true}]\nCloudGameDetailActivity Bundle[{id=r4}]\n"
                + "GameDetailActivity Bundle[{id=z2, isExternalLink=false}]\nCloudGameDetailActivity Bundle[{id=a2}]\nGameSearchActivity null", opened + started());
    }

    @Test
    public void startRefusesNonMembersShortTimeAndDoubleClicks() {
        open();
        click(R.id.recyclerViewZj, 1, R.id.bt_start);
        assertEquals("请先开通会员", ShadowToast.getTextOfLatestToast());
        click(R.id.recyclerViewHorizontal, 0, R.id.bt_start);
        assertEquals("当前套餐时长不足", ShadowToast.getTextOfLatestToast());
        click(R.id.recyclerViewVertical3, 0, R.id.bt_start);
        assertEquals("游戏正在启动，请勿多次点击", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startWithoutUserIdAsksToLogIn() {
        Backend.data.getAsJsonObject("users").addProperty("", 60);
        open();
        click(R.id.recyclerViewHorizontal, 0, R.id.bt_start);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("LoginActivity null", started());
    }

    @Test
    public void startAsksForThePhonePermissionThenLaunchesTheCloudGame() {
        Backend.data.getAsJsonObject("users").addProperty("u1", 60);
        getApplication().getSharedPreferences("kuka", 0).edit().putString("userID", "u1").commit();
        HmCloudConstant.MEMBER_CODE = "1";
        FeaturedRecommendationsFragment fragment = open();
        click(R.id.recyclerViewHorizontal, 1, R.id.bt_start);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, PHONE, new int[]{-1});
        assertEquals("权限被拒绝", ShadowToast.getTextOfLatestToast());
        shadowOf(getApplication()).grantPermissions(PHONE);
        ReflectionHelpers.setField(fragment, "lastClickTime", 0L);
        click(R.id.recyclerViewHorizontal, 1, R.id.bt_start);
        assertTrue(started().matches("HmCloudMainActivity .*gameType=2 packageName=com.kuka.war remainingDuration=60 isArchive=false appChannel=kky userId=u1 channelCode=kuka ctoken=\\S{36}}]"));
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
            ad.findViewById(id).performClick();
            assertFalse(ad.isShowing());
            assertEquals(id == R.id.iv_ad ? "TopUpActivity null" : null, started());
        }
        ShadowAlertDialog.reset();
        Backend.data.getAsJsonObject("advertisement").addProperty("imagePath", "");
        open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
