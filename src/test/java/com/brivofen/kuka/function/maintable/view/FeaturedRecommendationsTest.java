/*
 * Tests the featured page inside MainActivity under Robolectric against Backend, a local HTTP
 * server on base_url's port that answers from data.json. Each test calls start, which builds the
 * activity, idles the main looper so posted answers arrive, and finds the fragment. Helpers then
 * turn list sizes, toasts and started intents into strings that one assertion compares.
 */
package com.brivofen.kuka.function.maintable.view;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.app.constant.HmCloudConstant;
import com.brivofen.kuka.function.maintable.model.FeaturedRecommenViewModel;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.*;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.Duration;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.robolectric.util.ReflectionHelpers.getField;

@RunWith(RobolectricTestRunner.class)
public class FeaturedRecommendationsTest {
    /**
     * Short names for the three lists and the row start button, used with count and item.
     */
    private static final int H = R.id.recyclerViewHorizontal, Z = R.id.recyclerViewZj, V = R.id.recyclerViewVertical3, GO = R.id.bt_start;
    private MainActivity app;
    private FeaturedRecommendationsFragment fragment;

    @Before
    public void startBackend() throws Exception {
        // Trampoline runs each request on the calling thread, so only the main-thread callbacks
        // remain queued until idle; stopBackend's reset brings back the real scheduler.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Backend.start rereads data.json for every test, so a change one test makes to
        // Backend.data does not reach the next; the server itself stays up.
        Backend.start(getApplication());
    }

    @After
    public void stopBackend() {
        RxJavaPlugins.reset();
        // MEMBER_CODE is static, so a test that changes it would otherwise affect the tests after
        // it.
        HmCloudConstant.MEMBER_CODE = "0";
    }

    private void start() {
        app = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The fragment is found from the banner view that it hosts.
        fragment = FragmentManager.findFragment(view(R.id.banner));
    }

    private static void idle() {
        // Three seconds of looper time lets posted answers and delayed work, such as the delayed
        // refresh finish, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private <T extends View> T view(int id) {
        return app.findViewById(id);
    }

    private String count(int list) {
        return ((RecyclerView) view(list)).getAdapter().getItemCount() + " ";
    }

    private View item(int list, int position, int button) {
        View item = ((RecyclerView) view(list)).findViewHolderForAdapterPosition(position).itemView;
        // A button of 0 means the row itself; any other value is the id of a view inside the row.
        return button == 0 ? item : item.findViewById(button);
    }

    private static String click(View view) {
        view.performClick();
        idle();
        Intent intent = shadowOf(getApplication()).getNextStartedActivity();
        // Reports what a click led to: the latest toast text if no activity started, the intent's
        // URI if it has no component, otherwise the class and extras with their prefixes removed.
        // Example: GameDetailActivity with id b1 and isExternalLink false gives
        // ".function.maintable.view.GameDetailActivityBundle[{id=b1, isExternalLink=false}]",
        // which becomes "Detail[{b1, false}]".
        return intent == null ? ShadowToast.getTextOfLatestToast() + " " : intent.getComponent() == null ? intent.toUri(0) : (intent.getComponent().getShortClassName() + intent.getExtras()).replaceAll(".*\\.|Game|Activity|Bundle|\\w+=", "") + " ";
    }

    //Also the start command: prints the page
    @Test
    public void pageShowsListsBannersBroadcastAndLoopingVideo() {
        start();
        System.out.println(shadowOf(app.getWindow().getDecorView()).innerText());
        StyledPlayerView player = view(R.id.playerView);
        // Expected: the tvGameMap text, 4 horizontal, 2 zj and 3 vertical rows, 8 banners, both
        // broadcast messages, repeat mode 1 (REPEAT_MODE_ONE, so the video loops), no controller
        // and resize mode 3.
        assertEquals("托管云单 4 2 3 8 新游戏上线　周末会员双倍时长 1 false 3", ((TextView) view(R.id.tvGameMap)).getText() + " " + count(H) + count(Z) + count(V)
                + ((Banner<?, ?>) view(R.id.banner)).getRealCount() + " " + ((TextView) view(R.id.tv_broadcast)).getText() + " " + player.getPlayer().getRepeatMode()
                + " " + player.getUseController() + " " + player.getResizeMode());
        Object first = player.getPlayer();
        // Calling initData again has to release the first player, and onDestroy has to clear the
        // player field.
        fragment.initData();
        assertTrue(getField(first, "playerReleased"));
        fragment.onDestroy();
        assertNull(getField(fragment, "player"));
    }

    @Test
    public void refreshReloadsPageOneLoadMoreAddsAPageAndEmptyAnswersClear() {
        start();
        ((FeaturedRecommenViewModel) getField(fragment, "viewModel")).size = 2;
        SmartRefreshLayout refresh = view(R.id.sfRefresh);
        String counts = "";
        // With the page size set to 2: step 0 refreshes page 1 (2 rows), step 1 loads page 2 and
        // appends it (3 rows, so this type has 3 matches), step 2 refreshes back to 2 rows, and
        // step 3 empties allGames and zjGames, so the refresh shows 0 rows and the zj list is
        // hidden.
        for (int step = 0; step < 4; step++) {
            if (step == 3) {
                Backend.data.add("allGames", new JsonArray());
                Backend.data.add("zjGames", new JsonArray());
            }
            boolean started = step == 1 ? refresh.autoLoadMore() : refresh.autoRefresh();
            idle();
            counts += count(V);
        }
        assertEquals("2 3 2 0 " + View.GONE, counts + view(Z).getVisibility());
    }

    @Test
    public void bannersAndItemsOpenWhatTheirTypesSayAndSearchOpensSearch() {
        start();
        Banner<?, ?> banner = view(R.id.banner);
        // Autoplay is stopped, so only setCurrentItem decides which banner is shown.
        banner.stop();
        String opened = "";
        for (int i = 1; i <= 8; i++) {
            banner.setCurrentItem(i, false);
            idle();
            opened += click(((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(i).itemView);
        }
        opened += shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage() + " " + click(view(R.id.tvSearch));
        for (int i = 0; i < 4; i++) {
            opened += click(item(H, i, 0));
        }
        // Banners and horizontal rows map in the same way: their types open GameDetail,
        // GameDownload, GameDetail with isExternalLink true and CloudGameDetail; "null" means
        // neither an activity nor a toast followed. Search opens with no extras, hence
        // "Searchnull".
        assertEquals("null Detail[{b1, false}] Download[{b2}] Detail[{b3, true}] CloudDetail[{b4}] null null UrlWeb[{http://localhost:18080/messages, null}] 新游戏上线　"
                + "周末会员双倍时长 Searchnull Detail[{r1, false}] Download[{r2}] Detail[{r3, true}] CloudDetail[{r4}] ", opened);
    }

    @Test
    public void startChecksMembershipClicksTimeAndLoginBeforeLaunching() {
        start();
        // Expected in order: two refusal toasts, then the starting toast, repeated once after time
        // is granted, then LoginActivity from the dialog's confirm button, and last
        // HmCloudMainActivity with the bean, whose ctoken is a random UUID.
        String said = click(item(Z, 1, GO)) + click(item(H, 0, GO)) + click(item(V, 0, GO));
        JsonObject users = Backend.data.getAsJsonObject("users");
        // The empty key gives 60 of remaining time to a user with no stored userID, because
        // openInfo is then asked with an empty userID.
        users.addProperty("", 60);
        start();
        said += click(item(H, 0, GO)) + click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        users.addProperty("u1", 60);
        // The stored u1, MEMBER_CODE 1 and the READ_PHONE_STATE grant are what the test sets up
        // before the final start click opens the cloud game.
        getApplication().getSharedPreferences("kuka", Context.MODE_PRIVATE).edit().putString("userID", "u1").commit();
        HmCloudConstant.MEMBER_CODE = "1";
        shadowOf(getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        start();
        said += click(item(Z, 1, GO));
        assertTrue(said, said.matches("请先开通会员 当前套餐时长不足 (游戏正在启动，请勿多次点击 ){2}Loginnull HmCloudMain\\[\\{HmOpenBean\\(2, ball, 60, false, kky, u1, kuka, [-0-9a-f]{36}\\)}] "));
    }

    @Test
    public void adTopsUpAndANewerVersionOffersAForcedUpdateThatDownloadsTheApk() {
        start();
        // The image in the ad dialog leads to MainActivity's top-up answer, whose message is 未支付.
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.iv_ad));
        assertEquals("未支付", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        ShadowAlertDialog.reset();
        // With an empty imagePath and a newer version name, no ad dialog appears, and the update
        // popup's confirm button downloads the APK and starts the installer with the FileProvider
        // URI and FLAG_GRANT_READ_URI_PERMISSION, shown as 0x1.
        Backend.data.getAsJsonObject("advertisement").addProperty("imagePath", "");
        Backend.data.getAsJsonObject("version").addProperty("newVersion", "1.1");
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("content://com.brivofen.kuka/cache/update.apk#Intent;type=application/vnd.android.package-archive;launchFlags=0x1;end",
                click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm)));
    }
}
