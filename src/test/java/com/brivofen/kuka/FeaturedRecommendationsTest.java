package com.brivofen.kuka;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.app.constant.HmCloudConstant;
import com.brivofen.kuka.function.maintable.model.FeaturedRecommenViewModel;
import com.brivofen.kuka.function.maintable.view.FeaturedRecommendationsFragment;
import com.brivofen.kuka.function.maintable.view.MainActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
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
        server = Backend.start(RuntimeEnvironment.getApplication());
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
        Fragment center = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        return (FeaturedRecommendationsFragment) center.getChildFragmentManager().findFragmentById(R.id.fl_featured);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private int count(int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    private void click(int list, int position, int view) {
        View item = ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
        (view == 0 ? item : item.findViewById(view)).performClick();
        idle();
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertStarted(String activity, String extras) {
        Intent intent = started();
        assertEquals(activity, intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(extras, intent.getExtras() == null ? "" : intent.getExtras().keySet().stream().sorted()
                .map(key -> key + "=" + intent.getExtras().get(key)).reduce((a, b) -> a + " " + b).orElse(""));
    }

    @Test
    public void pageShowsListsBannersBroadcastAndLoopingVideo() {
        FeaturedRecommendationsFragment fragment = open();
        assertEquals("托管云单", ((TextView) activity.findViewById(R.id.tvGameMap)).getText().toString());
        assertEquals(4, count(R.id.recyclerViewHorizontal));
        assertEquals(2, count(R.id.recyclerViewZj));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvGameZj).getVisibility());
        assertEquals(3, count(R.id.recyclerViewVertical3));
        assertEquals(8, ((Banner<?, ?>) activity.findViewById(R.id.banner)).getRealCount());
        assertEquals("新游戏上线　周末会员双倍时长", ((TextView) activity.findViewById(R.id.tv_broadcast)).getText().toString());
        StyledPlayerView playerView = activity.findViewById(R.id.playerView);
        assertEquals(Player.REPEAT_MODE_ONE, playerView.getPlayer().getRepeatMode());
        assertFalse(playerView.getUseController());
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, playerView.getResizeMode());
        controller.destroy();
        assertNull(ReflectionHelpers.getField(fragment, "player"));
    }

    @Test
    public void emptyAlbumIsHidden() {
        Backend.data.add("zjGames", new JsonArray());
        open();
        assertEquals(View.GONE, activity.findViewById(R.id.tvGameZj).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerViewZj).getVisibility());
    }

    @Test
    public void refreshGoesBackToPageOneLoadMoreAddsTheNextAndAnEmptyPageClears() {
        FeaturedRecommenViewModel viewModel = new ViewModelProvider(open()).get(FeaturedRecommenViewModel.class);
        SmartRefreshLayout refresh = activity.findViewById(R.id.sfRefresh);
        viewModel.size = 2;
        refresh.autoRefresh();
        idle();
        assertEquals(2, count(R.id.recyclerViewVertical3));
        refresh.autoLoadMore();
        idle();
        assertEquals(3, count(R.id.recyclerViewVertical3));
        refresh.autoRefresh();
        idle();
        assertEquals(2, count(R.id.recyclerViewVertical3));
        Backend.data.add("allGames", new JsonArray());
        refresh.autoRefresh();
        idle();
        assertEquals(0, count(R.id.recyclerViewVertical3));
    }

    @Test
    public void bannerClicksOpenWhatTheirTypesSay() {
        open();
        ShadowAlertDialog.reset();
        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        banner.stop();
        String[] expected = {null, "GameDetailActivity id=b1 isExternalLink=false", "GameDownloadActivity id=b2",
                "GameDetailActivity id=b3 isExternalLink=true", "CloudGameDetailActivity id=b4", null, null,
                "UrlWebActivity title=null url=http://localhost:18080/messages"};
        for (int i = 0; i < expected.length; i++) {
            banner.setCurrentItem(i + 1, false);
            idle();
            ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(i + 1).itemView.performClick();
            idle();
            if (expected[i] == null) {
                assertNull(started());
            } else {
                assertStarted(expected[i].split(" ", 2)[0], expected[i].contains(" ") ? expected[i].split(" ", 2)[1] : "");
            }
            assertEquals(i >= 5, ShadowAlertDialog.getLatestAlertDialog() != null);
        }
        assertEquals(2, ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());
    }

    @Test
    public void itemClicksOpenTheScreenOfTheirAppTypeAndSearchOpensSearch() {
        open();
        click(R.id.recyclerViewHorizontal, 0, 0);
        assertStarted("GameDetailActivity", "id=r1 isExternalLink=false");
        click(R.id.recyclerViewHorizontal, 1, 0);
        assertStarted("GameDownloadActivity", "id=r2");
        click(R.id.recyclerViewHorizontal, 2, 0);
        assertStarted("GameDetailActivity", "id=r3 isExternalLink=true");
        click(R.id.recyclerViewHorizontal, 3, 0);
        assertStarted("CloudGameDetailActivity", "id=r4");
        click(R.id.recyclerViewZj, 1, 0);
        assertStarted("GameDetailActivity", "id=z2 isExternalLink=false");
        click(R.id.recyclerViewVertical3, 1, 0);
        assertStarted("CloudGameDetailActivity", "id=a2");
        activity.findViewById(R.id.tvSearch).performClick();
        assertStarted("GameSearchActivity", "");
    }

    @Test
    public void startRefusesNonMembersTimeOutAndDoubleClicks() {
        open();
        click(R.id.recyclerViewZj, 1, R.id.bt_start);
        assertEquals("请先开通会员", ShadowToast.getTextOfLatestToast());
        click(R.id.recyclerViewHorizontal, 0, R.id.bt_start);
        assertEquals("当前套餐时长不足", ShadowToast.getTextOfLatestToast());
        click(R.id.recyclerViewVertical3, 0, R.id.bt_start);
        assertEquals("游戏正在启动，请勿多次点击", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    @Test
    public void startWithoutUserIdAsksToLogIn() {
        Backend.data.getAsJsonObject("users").addProperty("", 60);
        open();
        click(R.id.recyclerViewHorizontal, 0, R.id.bt_start);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("登录已失效，请重新登录", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertStarted("LoginActivity", "");
    }

    @Test
    public void startAsksForThePhonePermissionThenLaunchesTheCloudGame() {
        Backend.data.getAsJsonObject("users").addProperty("u1", 60);
        RuntimeEnvironment.getApplication().getSharedPreferences("kuka", 0).edit().putString("userID", "u1").commit();
        HmCloudConstant.MEMBER_CODE = "1";
        open();
        click(R.id.recyclerViewHorizontal, 1, R.id.bt_start);
        String[] permission = {"android.permission.READ_PHONE_STATE"};
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, permission, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("权限被拒绝", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        ReflectionHelpers.setField(activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0), "lastClickTime", 0L);
        click(R.id.recyclerViewHorizontal, 1, R.id.bt_start);
        String bean = started().getSerializableExtra("bean").toString();
        assertTrue(bean, bean.matches("gameType=2 packageName=com.kuka.war remainingDuration=60 isArchive=false appChannel=kky userId=u1 channelCode=kuka ctoken=\\S{36}"));
    }

    @Test
    public void newerVersionOffersTheUpdateWhoseConfirmDownloadsAndInstallsTheApk() throws Exception {
        Backend.data.getAsJsonObject("version").addProperty("newVersion", "1.0.1");
        open();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(popup).isCancelable());
        assertEquals("发现新版本 1.0.1", ((TextView) popup.findViewById(R.id.tv_content)).getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        popup.findViewById(R.id.bt_confirm).performClick();
        idle();
        assertEquals("正在下载 100%", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertEquals("application/vnd.android.package-archive", started().getType());
        assertArrayEquals(Files.readAllBytes(Paths.get("target/app.apk")), Files.readAllBytes(activity.getCacheDir().toPath().resolve("update.apk")));
    }

    @Test
    public void sameVersionShowsTheAdWhoseImageTopsUpAndCloseCloses() {
        open();
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        ad.findViewById(R.id.iv_ad).performClick();
        assertFalse(ad.isShowing());
        assertStarted("TopUpActivity", "");
        open();
        ad = ShadowAlertDialog.getLatestAlertDialog();
        ad.findViewById(R.id.iv_top_up_close).performClick();
        assertFalse(ad.isShowing());
        assertNull(started());
    }

    @Test
    public void emptyAdPathShowsNoDialog() {
        Backend.data.getAsJsonObject("advertisement").addProperty("imagePath", "");
        open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
