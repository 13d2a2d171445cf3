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
    private FeaturedRecommendationsFragment fragment;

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

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        fragment = (FeaturedRecommendationsFragment) controller.get().getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private <T extends View> T view(int id) {
        return controller.get().findViewById(id);
    }

    private int count(int list) {
        return ((RecyclerView) view(list)).getAdapter().getItemCount();
    }

    private View item(int list, int position, int id) {
        View item = ((RecyclerView) view(list)).findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    //Clicks the view and tells the screen it opened
    private static String click(View view) {
        view.performClick();
        idle();
        Intent intent = shadowOf(getApplication()).getNextStartedActivity();
        return intent == null ? "" : intent.getComponent().getShortClassName().replaceAll(".*\\.|Activity", "") + intent.getExtras() + "\n";
    }

    @Test
    public void pageShowsListsBannersBroadcastAndLoopingVideo() {
        open();
        StyledPlayerView player = view(R.id.playerView);
        assertEquals("托管云单 4 2 3 8 新游戏上线　周末会员双倍时长 1 false 3", ((TextView) view(R.id.tvGameMap)).getText() + " " + count(R.id.recyclerViewHorizontal)
                + " " + count(R.id.recyclerViewZj) + " " + count(R.id.recyclerViewVertical3) + " " + ((Banner<?, ?>) view(R.id.banner)).getRealCount() + " "
                + ((TextView) view(R.id.tv_broadcast)).getText() + " " + player.getPlayer().getRepeatMode() + " " + player.getUseController() + " " + player.getResizeMode());
        controller.destroy();
        assertNull(ReflectionHelpers.getField(fragment, "player"));
    }

    @Test
    public void refreshGoesBackToPageOneLoadMoreAddsAPageAndEmptyAnswersClear() {
        open();
        new ViewModelProvider(fragment).get(FeaturedRecommenViewModel.class).size = 2;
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
        assertEquals("GameDetailBundle[{id=b1, isExternalLink=false}]\nGameDownloadBundle[{id=b2}]\nGameDetailBundle[{id=b3, isExternalLink=true}]\n"
                + "CloudGameDetailBundle[{id=b4}]\nUrlWebBundle[{url=http://localhost:18080/messages, title=null}]\n", opened);
        assertEquals("新游戏上线　周末会员双倍时长", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void itemClicksOpenTheScreenOfTheirAppTypeAndSearchOpensSearch() {
        open();
        String opened = "";
        for (int i = 0; i < 4; i++) {
            opened += click(item(R.id.recyclerViewHorizontal, i, 0));
        }
        opened += click(item(R.id.recyclerViewZj, 1, 0)) + click(item(R.id.recyclerViewVertical3, 1, 0)) + click(view(R.id.tvSearch));
        assertEquals("GameDetailBundle[{id=r1, isExternalLink=false}]\nGameDownloadBundle[{id=r2}]\nGameDetailBundle[{id=r3, isExternalLink=true}]\n"
                + "CloudGameDetailBundle[{id=r4}]\nGameDetailBundle[{id=z2, isExternalLink=false}]\nCloudGameDetailBundle[{id=a2}]\nGameSearchnull\n", opened);
    }

    @Test
    public void startRefusesNonMembersShortTimeAndDoubleClicks() {
        open();
        String toasts = "";
        for (int list : new int[]{R.id.recyclerViewZj, R.id.recyclerViewHorizontal, R.id.recyclerViewVertical3}) {
            click(item(list, list == R.id.recyclerViewZj ? 1 : 0, R.id.bt_start));
            toasts += ShadowToast.getTextOfLatestToast() + " ";
        }
        assertEquals("请先开通会员 当前套餐时长不足 游戏正在启动，请勿多次点击 ", toasts);
    }

    @Test
    public void startWithoutUserIdAsksToLogIn() {
        Backend.data.getAsJsonObject("users").addProperty("", 60);
        open();
        click(item(R.id.recyclerViewHorizontal, 0, R.id.bt_start));
        assertEquals("Loginnull\n", click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE)));
    }

    @Test
    public void startAsksForThePhonePermissionThenLaunchesTheCloudGame() {
        Backend.data.getAsJsonObject("users").addProperty("u1", 60);
        getApplication().getSharedPreferences("kuka", 0).edit().putString("userID", "u1").commit();
        HmCloudConstant.MEMBER_CODE = "1";
        open();
        String[] phone = {"android.permission.READ_PHONE_STATE"};
        item(R.id.recyclerViewHorizontal, 1, R.id.bt_start).performClick();
        idle();
        controller.get().onRequestPermissionsResult(shadowOf(controller.get()).getLastRequestedPermission().requestCode, phone, new int[]{-1});
        assertEquals("权限被拒绝", ShadowToast.getTextOfLatestToast());
        shadowOf(getApplication()).grantPermissions(phone);
        ReflectionHelpers.setField(fragment, "lastClickTime", 0L);
        String opened = click(item(R.id.recyclerViewHorizontal, 1, R.id.bt_start));
        assertTrue(opened, opened.matches("HmCloudMainBundle\\[\\{bean=2 war 60 false kky u1 kuka [-0-9a-f]{36}}]\n"));
    }

    @Test
    public void newerVersionOffersAForcedUpdateWhoseConfirmDownloadsAndInstallsTheApk() throws Exception {
        Backend.data.getAsJsonObject("version").addProperty("newVersion", "1.0.1");
        open();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(popup).isCancelable() || ShadowAlertDialog.getLatestAlertDialog() != null);
        popup.findViewById(R.id.bt_confirm).performClick();
        idle();
        assertEquals("正在下载 100%", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertEquals("application/vnd.android.package-archive", shadowOf(getApplication()).getNextStartedActivity().getType());
        assertArrayEquals(Files.readAllBytes(Paths.get("target/app.apk")), Files.readAllBytes(controller.get().getCacheDir().toPath().resolve("update.apk")));
    }

    @Test
    public void adImageTopsUpCloseClosesAndAnEmptyPathShowsNoAd() {
        for (int id : new int[]{R.id.iv_ad, R.id.iv_top_up_close}) {
            open();
            AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(id == R.id.iv_ad ? "TopUpnull\n" : "", click(ad.findViewById(id)));
            assertFalse(ad.isShowing());
        }
        ShadowAlertDialog.reset();
        Backend.data.getAsJsonObject("advertisement").addProperty("imagePath", "");
        open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
