package com.brivofen.kuka;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.app.constant.HmCloudConstant;
import com.brivofen.kuka.function.maintable.model.FeaturedRecommenViewModel;
import com.brivofen.kuka.function.maintable.view.MainActivity;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.*;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;
import com.youth.banner.Banner;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.nio.file.*;
import java.time.Duration;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class FeaturedRecommendationsTest {
    private static final int H = R.id.recyclerViewHorizontal, Z = R.id.recyclerViewZj, V = R.id.recyclerViewVertical3, GO = R.id.bt_start;
    private HttpServer server;
    private ActivityController<MainActivity> app;
    private Fragment fragment;

    @Before
    public void startBackend() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        server = Backend.start(getApplication());
    }

    @After
    public void stopBackend() {
        server.stop(0);
        RxJavaPlugins.reset();
        HmCloudConstant.MEMBER_CODE = "0";
    }

    private JsonObject data(String key) {
        return Backend.data.getAsJsonObject(key);
    }

    private void start() {
        app = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        fragment = app.get().getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private <T extends View> T view(int id) {
        return app.get().findViewById(id);
    }

    private View item(int list, int position, int id) {
        View item = ((RecyclerView) view(list)).findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    //Clicks; tells the screen opened with its extras, else the latest toast
    private static String click(View view) {
        view.performClick();
        idle();
        Intent intent = shadowOf(getApplication()).getNextStartedActivity();
        return intent == null ? ShadowToast.getTextOfLatestToast() + " " : (intent.getComponent().getShortClassName() + intent.getExtras()).replaceAll(".*\\.|Activity|Bundle|\\w+=", "") + " ";
    }

    //Also the start command: prints the page and draws it to target/screen.png
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pageShowsListsBannersBroadcastAndLoopingVideo() throws Exception {
        start();
        View root = app.get().getWindow().getDecorView();
        String page = shadowOf(root).innerText();
        System.out.println(page);
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        screen.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
        StyledPlayerView player = view(R.id.playerView);
        assertEquals("新游戏上线　周末会员双倍时长 00:00:00 · 00:00 搜索游戏 托管云单 极速赛车 开始游戏 王者战场 开始游戏 开心农场 开始游戏 天空之城 开始游戏 专辑游戏 象棋大师 开始游戏 街头篮球 "
                + "开始游戏 全部游戏 冒险岛 开始游戏 星际远征 开始游戏 钓鱼达人 开始游戏 8 1 false 3", page + ((Banner<?, ?>) view(R.id.banner)).getRealCount() + " "
                + player.getPlayer().getRepeatMode() + " " + player.getUseController() + " " + player.getResizeMode());
        app.destroy();
        assertNull(ReflectionHelpers.getField(fragment, "player"));
    }

    @Test
    public void refreshReloadsPageOneLoadMoreAddsAPageAndEmptyAnswersClear() {
        start();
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
            counts += ((RecyclerView) view(V)).getAdapter().getItemCount();
        }
        assertEquals("2320" + View.GONE, counts + (view(R.id.tvGameZj).getVisibility() & view(Z).getVisibility()));
    }

    @Test
    public void bannersAndItemsOpenWhatTheirTypesSayAndSearchOpensSearch() {
        start();
        Banner<?, ?> banner = view(R.id.banner);
        banner.stop();
        String opened = "";
        for (int i = 1; i <= 8; i++) {
            banner.setCurrentItem(i, false);
            idle();
            opened += click(((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(i).itemView);
        }
        opened += shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage() + " " + click(item(Z, 1, 0)) + click(item(V, 1, 0)) + click(view(R.id.tvSearch));
        for (int i = 0; i < 4; i++) {
            opened += click(item(H, i, 0));
        }
        assertEquals("null GameDetail[{b1, false}] GameDownload[{b2}] GameDetail[{b3, true}] CloudGameDetail[{b4}] null null UrlWeb[{http://localhost:18080/messages, null}] "
                + "新游戏上线　周末会员双倍时长 GameDetail[{z2, false}] CloudGameDetail[{a2}] GameSearchnull GameDetail[{r1, false}] GameDownload[{r2}] GameDetail[{r3, true}] "
                + "CloudGameDetail[{r4}] ", opened);
    }

    @Test
    public void startChecksMembershipClicksTimeLoginAndPermissionBeforeLaunching() {
        start();
        String said = click(item(Z, 1, GO)) + click(item(H, 0, GO)) + click(item(V, 0, GO));
        data("users").addProperty("", 60);
        start();
        click(item(H, 0, GO));
        said += click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        data("users").addProperty("u1", 60);
        getApplication().getSharedPreferences("kuka", 0).edit().putString("userID", "u1").commit();
        HmCloudConstant.MEMBER_CODE = "1";
        String[] phone = {"android.permission.READ_PHONE_STATE"};
        start();
        item(Z, 1, GO).performClick();
        idle();
        app.get().onRequestPermissionsResult(shadowOf(app.get()).getLastRequestedPermission().requestCode, phone, new int[]{-1});
        shadowOf(getApplication()).grantPermissions(phone);
        start();
        said += ShadowToast.getTextOfLatestToast() + click(item(Z, 1, GO));
        assertTrue(said, said.matches("请先开通会员 当前套餐时长不足 游戏正在启动，请勿多次点击 Loginnull 权限被拒绝HmCloudMain\\[\\{2 ball 60 false kky u1 kuka [-0-9a-f]{36}}] "));
    }

    @Test
    public void adTopsUpOrClosesAndANewerVersionOffersAForcedUpdateThatDownloadsAndInstallsTheApk() throws Exception {
        for (int id : new int[]{R.id.iv_ad, R.id.iv_top_up_close}) {
            start();
            AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
            click(ad.findViewById(id));
            assertEquals(id == R.id.iv_ad ? "false 未支付" : "false ", ad.isShowing() + " " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        }
        ShadowAlertDialog.reset();
        data("advertisement").addProperty("imagePath", "");
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        data("version").addProperty("newVersion", "1.0.1");
        start();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(popup).isCancelable());
        popup.findViewById(R.id.bt_confirm).performClick();
        idle();
        assertEquals("正在下载 100% application/vnd.android.package-archive", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText() + " "
                + shadowOf(getApplication()).getNextStartedActivity().getType());
        assertArrayEquals(Files.readAllBytes(Paths.get("target/app.apk")), Files.readAllBytes(app.get().getCacheDir().toPath().resolve("update.apk")));
    }
}
