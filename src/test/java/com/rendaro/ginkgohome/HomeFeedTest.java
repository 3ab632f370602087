/*
 * Tests the home tab's card pager and the screens reached from it, with native graphics so the
 * bitmaps drawn for sharing and for the greeting card hold real pixels. Cards are read through
 * card, which waits until the fragment the pager's FragmentStateAdapter tagged for a position is
 * resumed. The feed's source is varied by stopping BackendServer, seeding Env.newsData or pointing
 * ginkgo.base.url at a small JDK HttpServer. Effects are checked where they land: the URL a
 * WebView last loaded, the activities Robolectric recorded as started, the request the WeChat SDK
 * put into its intent, and lines in the server's log.
 */
package com.rendaro.ginkgohome;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.rendaro.ginkgohome.base.WebActivity;
import com.rendaro.ginkgohome.bean.GreetingCardBean;
import com.rendaro.ginkgohome.common.HomeActivity;
import com.rendaro.ginkgohome.event.HomeCardPositionEvent;
import com.rendaro.ginkgohome.event.VideoEvent;
import com.rendaro.ginkgohome.home.ArticleFragment;
import com.rendaro.ginkgohome.home.CalendarDetailActivity;
import com.rendaro.ginkgohome.home.GreetingCardActivity;
import com.rendaro.ginkgohome.home.HomeFragment;
import com.rendaro.ginkgohome.home.TipsFragment;
import com.rendaro.ginkgohome.home.VideoFragment;
import com.rendaro.ginkgohome.mall.OnlineSucActivity;
import com.rendaro.ginkgohome.util.JavaScriptInterface;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.yalantis.ucrop.UCrop;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import cn.jzvd.Jzvd;
import ginkgo.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home tab: the card feed, article pages and their bridge, the video card, sharing, greeting cards.
 * Real graphics, so snapshots and share thumbnails are real PNGs (as small as WeChat wants them).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFeedTest extends AppTestBase {

    @Before
    public void resetCards() {
        // HomeFragment.currentItemIndex is static, so it is reset to -1 before each test; a
        // position left by an earlier test would otherwise carry over.
        HomeFragment.currentItemIndex = -1;
        // Jzvd keeps the playing player in the static CURRENT_JZVD, which the video tests compare
        // against, so a player left from an earlier test is released first.
        Jzvd.releaseAllVideos();
    }

    @Test
    public void homeTabShowsTheServersCardsInAnEndlessLoop() {
        HomeActivity home = start(HomeActivity.class);
        // Position 1 is the first real card, because position 0 holds the copy of the last one:
        // with 4 cards kept, the pager holds D' A B C D A', and position 1 is A.
        Fragment tips = card(home, 1);

        assertTrue(tips instanceof TipsFragment);
        assertEquals("早睡早起，适量运动，饮食清淡，注意保暖。", text(tips, R.id.title));
        // 6 served, the advertisement (type 9) dropped, a copy of each end added: 4 + 2 pages, 4 kept.
        ViewPager2 pager = pager(home);
        assertEquals(6, pager.getAdapter().getItemCount());
        // Env.newsData is the saved copy of the feed: one served title must be in it, and one must
        // not, since that card was filtered out.
        assertTrue(env().newsData.contains("秋季养生小贴士") && !env().newsData.contains("银杏家上门护理服务"));

        // Swiping from the last card onto the copy of the first lands on the first card.
        pager.setCurrentItem(4, false);
        // The idle lets the jump to position 4, the last real card, settle before dragging.
        Screens.idle(100);
        pager.beginFakeDrag();
        // Dragging left by 80% of the width moves from position 4 onto 5, the copy of the first
        // card, after which the pager must jump to position 1 on its own.
        pager.fakeDragBy(-pager.getWidth() * 0.8f);
        pager.endFakeDrag();
        Screens.waitFor("the jump back to the first card", () -> pager.getCurrentItem() == 1);
    }

    @Test
    public void serverDownShowsTheAssetsCards() {
        // The server is stopped before the screen starts and no feed was saved (Env was cleared
        // before the test), so the cards come from the app's assets.
        server.stop();
        HomeActivity home = start(HomeActivity.class);

        assertEquals("居家照护小知识：如何帮助老人预防跌倒", text(card(home, 1), R.id.tv_title));
    }

    @Test
    public void serverDownShowsTheSavedCardsBeforeTheAssets() {
        // One saved card of type 4; with the server down it fills the pager as 1 real card plus 2
        // copies, which gives the 3 items checked below.
        env().updateNewsData("[{\"neiRongXl\":4,\"neiRongTxt\":\"上次的卡片\"}]");
        server.stop();
        HomeActivity home = start(HomeActivity.class);

        assertEquals("上次的卡片", text(card(home, 1), R.id.title));
        assertEquals(3, pager(home).getAdapter().getItemCount());
    }

    @Test
    public void aServerWithoutShowableCardsLeavesTheSavedOnes() throws IOException {
        env().updateNewsData("[{\"neiRongXl\":4,\"neiRongTxt\":\"上次的卡片\"}]");
        // A JDK HttpServer on a free loopback port answers the feed path with only a type-9 card
        // and every other path with 404.
        HttpServer ads = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        ads.createContext("/", exchange -> {
            byte[] body = "{\"returnCode\":200,\"returnData\":[{\"neiRongXl\":9}]}".getBytes(StandardCharsets.UTF_8);
            boolean cards = exchange.getRequestURI().getPath().endsWith("getListNeiRong");
            // A length of -1 tells HttpExchange there is no body; for 200 the exact byte count is
            // given.
            exchange.sendResponseHeaders(cards ? 200 : 404, cards ? body.length : -1);
            if (cards) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        ads.start();
        try {
            // The address is replaced for this test only; the next test's startBackend sets it
            // again.
            System.setProperty("ginkgo.base.url", "http://127.0.0.1:" + ads.getAddress().getPort() + "/");
            HomeActivity home = start(HomeActivity.class);
            assertEquals("上次的卡片", text(card(home, 1), R.id.title));
            // A feed with nothing showable must neither replace the shown card nor overwrite the
            // saved data.
            assertTrue(env().newsData.contains("上次的卡片"));
        } finally {
            // stop(0) shuts the extra server down without waiting for open exchanges.
            ads.stop(0);
        }
    }

    @Test
    public void newCardsRedrawThePagesThatChanged() {
        env().updateNewsData("[{\"neiRongXl\":4,\"neiRongTxt\":\"上次的卡片\"}]");
        server.stop();
        HomeActivity home = start(HomeActivity.class);
        assertEquals("上次的卡片", text(card(home, 1), R.id.title));

        // A new server gets a new port, so the property is updated before the event that triggers
        // the reload.
        server = BackendServer.start(0);
        System.setProperty("ginkgo.base.url", server.baseUrl());
        // Type 2 is the event EntryTest sees when the home tab is chosen; here it makes the page
        // fetch the feed again.
        EventBus.getDefault().post(new VideoEvent(2));
        // 6 items mean the server's 4 cards plus the two end copies replaced the single saved
        // card.
        Screens.waitFor("the server's cards", () -> pager(home).getAdapter().getItemCount() == 6);
        assertEquals("早睡早起，适量运动，饮食清淡，注意保暖。", text(card(home, 1), R.id.title));
    }

    @Test
    public void tappingAnArticleOpensItsPage() {
        HomeActivity home = start(HomeActivity.class);
        // Position 2 is the second real card, an article.
        pager(home).setCurrentItem(2, false);
        Fragment article = card(home, 2);
        assertTrue(article instanceof ArticleFragment);
        assertEquals("居家护理：如何预防老人跌倒", text(article, R.id.tv_title));

        article.getView().findViewById(R.id.bg).performClick();

        Activity web = Screens.next(home);
        assertEquals(WebActivity.class, web.getClass());
        WebView page = web.findViewById(R.id.web_view);
        // The article's page is the server base plus news/n2.html, and the web screen must load
        // it.
        assertEquals(server.baseUrl() + "news/n2.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void pageBridgeAnswersThePageAndOpensOrderSuccess() {
        // DATA gives the page to load; ORDER_ID must reach the success screen, as checked below.
        Intent intent = new Intent().putExtra(WebActivity.DATA, server.baseUrl() + "news/n2.html")
                .putExtra(WebActivity.ORDER_ID, "O100");
        WebActivity web = start(WebActivity.class, intent);
        WebView page = web.findViewById(R.id.web_view);
        // The object registered under the name AppProxy is called directly, as the page's script
        // would call it.
        JavaScriptInterface proxy = (JavaScriptInterface) shadowOf(page).getJavascriptInterface("AppProxy");

        // A message other than success is sent back to the page: paid? becomes
        // javascript:nativeToJavaScript('paid?').
        proxy.javaScriptToNative("paid?");
        Screens.idle(100);
        assertEquals("javascript:nativeToJavaScript('paid?')", shadowOf(page).getLastEvaluatedJavascript());

        // success opens OnlineSucActivity with the order id and finishes the web screen.
        proxy.javaScriptToNative("success");
        Activity suc = Screens.next(web);
        assertEquals(OnlineSucActivity.class, suc.getClass());
        assertEquals("O100", suc.getIntent().getStringExtra(OnlineSucActivity.ORDER_ID));
        assertTrue(web.isFinishing());
    }

    @Test
    public void linksToOtherSitesLeaveThePageForTheBrowser() {
        WebActivity web = start(WebActivity.class, new Intent().putExtra(WebActivity.DATA, server.baseUrl() + "news/n2.html"));
        WebView page = web.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // The page never allows mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());

        // A link on the same server stays in the WebView; a link to another host leaves the last
        // loaded URL unchanged and starts an ACTION_VIEW intent for the browser instead.
        client.shouldOverrideUrlLoading(page, server.baseUrl() + "news/n1.html");
        assertEquals(server.baseUrl() + "news/n1.html", shadowOf(page).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(page, "https://portal.example/other.html");
        assertEquals(server.baseUrl() + "news/n1.html", shadowOf(page).getLastLoadedUrl());
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://portal.example/other.html", browser.getDataString());
    }

    @Test
    public void orderPagesRightImageGoesHome() {
        // With a title and an order id, the title is shown and close_img is visible.
        WebActivity web = start(WebActivity.class, new Intent().putExtra(WebActivity.DATA, server.baseUrl())
                .putExtra(WebActivity.TITLE, "订单支付").putExtra(WebActivity.ORDER_ID, "O100"));
        assertEquals("订单支付", ((TextView) web.findViewById(R.id.title)).getText().toString());
        View home = web.findViewById(R.id.close_img);
        assertEquals(View.VISIBLE, home.getVisibility());

        home.performClick();

        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity forward and closes the screens
        // above it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void inquiryPageLogsItsVisitAndMinutes() {
        // The seeded user is logged in through the app's own call before the page opens.
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(WebActivity.DATA, server.baseUrl()).putExtra(WebActivity.LogType, true);
        // The controller is kept instead of get(), so the test can drive pause and stop later.
        ActivityController<WebActivity> web = Robolectric.buildActivity(WebActivity.class, intent).setup();
        // With LogType set, opening the page makes a server log line with type Inquiry; after
        // pause and stop, a visit of well under a minute is expected to report minutes=0.
        Screens.waitFor("the visit's log", () -> serverSaid("{type=Inquiry}"));

        web.pause().stop();
        Screens.waitFor("the visit's minutes", () -> serverSaid("minutes=0"));
    }

    @Test
    public void videoCardPlaysWhenCurrentStopsOnAnotherTabAndPlaysAgainOnReturn() {
        HomeActivity home = start(HomeActivity.class);
        // Position 3 is the video card.
        pager(home).setCurrentItem(3, false);
        Fragment video = card(home, 3);
        assertTrue(video instanceof VideoFragment);
        Jzvd player = video.getView().findViewById(R.id.video_player);
        // Jzvd.CURRENT_JZVD names the player that is playing, so equality with this card's player
        // means it started.
        Screens.waitFor("the video to start", () -> Jzvd.CURRENT_JZVD == player);

        home.findViewById(R.id.service_tab).performClick();
        Screens.waitFor("the video to stop", () -> Jzvd.CURRENT_JZVD == null);

        home.findViewById(R.id.home_tab).performClick();
        // Coming back shows a loading dialog while the cards reload; afterwards the pager must
        // still be at position 3 and a video must play again.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        Screens.waitFor("the cards to reload", () -> !loading.isShowing());
        assertEquals(3, pager(home).getCurrentItem());
        Screens.waitFor("the video to start again", () -> Jzvd.CURRENT_JZVD != null);
    }

    @Test
    public void anotherVideoCardLeavesTheShownCardPlaying() {
        // Two saved video cards with the server down make positions 1 and 2 both video cards.
        env().updateNewsData("[{\"xuHao\":\"v1\",\"neiRongXl\":5,\"wenJianUrl\":\"https://portal.example/v1.mp4\"},"
                + "{\"xuHao\":\"v2\",\"neiRongXl\":5,\"wenJianUrl\":\"https://portal.example/v2.mp4\"}]");
        server.stop();
        HomeActivity home = start(HomeActivity.class);
        // Visiting position 2 first creates its fragment, so a second video card exists while
        // position 1 is shown.
        pager(home).setCurrentItem(2, false);
        card(home, 2);
        pager(home).setCurrentItem(1, false);
        Jzvd player = card(home, 1).getView().findViewById(R.id.video_player);
        Screens.waitFor("the shown card's video", () -> Jzvd.CURRENT_JZVD == player);

        // The assert follows the post directly, so it checks the state right after the event was
        // handled.
        EventBus.getDefault().post(new HomeCardPositionEvent(1));
        assertEquals(player, Jzvd.CURRENT_JZVD);
    }

    @Test
    public void sharingATipsCardSendsItsPictureToWechat() throws Exception {
        // WeChat is installed before the screen starts, and the user is logged in, before sharing.
        installWechat();
        login();
        HomeActivity home = start(HomeActivity.class);
        card(home, 1).getView().findViewById(R.id.tv_share).performClick();

        clickText(ShadowDialog.getLatestDialog(), "分享到微信");
        SendMessageToWX.Req req = wechatRequest();

        // WXSceneSession is a chat share; it must carry an image object with a non-empty
        // thumbnail.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(req.message.mediaObject instanceof WXImageObject);
        assertTrue(req.message.thumbData.length > 0);
        Screens.waitFor("the share's log", () -> serverSaid("{type=HomeShare}"));
    }

    @Test
    public void sharingAnArticleSendsItsLinkToMoments() throws Exception {
        installWechat();
        HomeActivity home = start(HomeActivity.class);
        pager(home).setCurrentItem(2, false);
        card(home, 2).getView().findViewById(R.id.img_share).performClick();

        clickText(ShadowDialog.getLatestDialog(), "分享到朋友圈");
        SendMessageToWX.Req req = wechatRequest();

        // WXSceneTimeline is a Moments share; it must carry a webpage object with the article's
        // URL and title.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals(server.baseUrl() + "news/n2.html", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("居家护理：如何预防老人跌倒", req.message.title);
    }

    @Test
    public void greetingCardTakesACroppedPhotoAndIsSaved() throws Exception {
        // Camera is granted up front, so the picture change goes straight to the choice sheet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GreetingCardActivity card = start(GreetingCardActivity.class, templates());
        card.findViewById(R.id.tv_change_pic).performClick();
        Screens.idle(100);
        clickText(ShadowDialog.getLatestDialog(), "选取照片");
        Intent gallery = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The gallery pick is answered with a content URI, as a gallery app would return it.
        shadowOf(card).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(card).getNextStartedActivity();
        // The crop is asked with an aspect of 134 to 89, so the test writes a blank 134 by 89 PNG
        // into the cache and returns its file URI as UCrop's output.
        assertEquals(134f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals(89f, crop.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);
        File cropped = new File(card.getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            Bitmap.createBitmap(134, 89, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(card).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));
        ImageView avatar = card.findViewById(R.id.avatar);
        // The avatar holds a BitmapDrawable once the cropped file is loaded.
        Screens.waitFor("the cropped photo", () -> avatar.getDrawable() instanceof BitmapDrawable);

        card.findViewById(R.id.tv_save).performClick();
        assertEquals("贺卡已保存", toast());
    }

    @Test
    public void sharingAGreetingCardSendsItsPictureToWechat() throws Exception {
        installWechat();
        GreetingCardActivity card = start(GreetingCardActivity.class, templates());
        card.findViewById(R.id.tv_share).performClick();

        clickText(ShadowDialog.getLatestDialog(), "分享到微信");

        assertTrue(wechatRequest().message.mediaObject instanceof WXImageObject);
        Screens.waitFor("the share's log", () -> serverSaid("{type=CardShare}"));
    }

    @Test
    public void calendarDetailShowsItsPicture() {
        CalendarDetailActivity detail = start(CalendarDetailActivity.class,
                new Intent().putExtra(CalendarDetailActivity.DATA, String.valueOf(R.drawable.guide_1)));

        ImageView img = detail.findViewById(R.id.img);
        assertEquals(R.drawable.guide_1, shadowOf(img.getDrawable()).getCreatedFromResId());
    }

    // --- helpers ---

    private static ViewPager2 pager(HomeActivity home) {
        return home.findViewById(R.id.h_pager);
    }

    /** The card fragment at a pager position once its view is there (FragmentStateAdapter tags "f" + id). */
    private static Fragment card(HomeActivity home, int position) {
        // A one-element array lets the lambda hand its result out, since a lambda cannot assign a
        // local variable.
        Fragment[] card = new Fragment[1];
        Screens.waitFor("card " + position, () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment) {
                    // FragmentStateAdapter tags each page's fragment "f" plus its item id in the
                    // child manager of the fragment hosting the pager; if several HomeFragments
                    // are found, the last one wins.
                    card[0] = f.getChildFragmentManager().findFragmentByTag("f" + pager(home).getAdapter().getItemId(position));
                }
            }
            // The wait ends only when the fragment exists, has its view and is resumed, so text
            // and clicks act on a live page.
            return card[0] != null && card[0].getView() != null && card[0].isResumed();
        });
        return card[0];
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private boolean serverSaid(String text) {
        // True when any server log line contains the text.
        return server.log().stream().anyMatch(line -> line.contains(text));
    }

    private Intent templates() {
        ArrayList<GreetingCardBean.DataBean> list = new ArrayList<>();
        // Two templates, each with its card face served from the server's files path.
        for (String name : new String[]{"seed-pic.png", "seed-tips.png"}) {
            GreetingCardBean.DataBean bean = new GreetingCardBean.DataBean();
            bean.cardFace = server.baseUrl() + "files/" + name;
            bean.title = "新春快乐";
            bean.content1 = "愿您身体健康，万事如意。";
            bean.content2 = "银杏家";
            bean.txtColor = "#333333";
            bean.hasTxt = true;
            bean.txtType = 1;
            list.add(bean);
        }
        return new Intent().putExtra(GreetingCardActivity.DATA, list);
    }

    /** Registers WeChat as installed, signed as its SDK checks, so the SDK lets the request leave. */
    private static void installWechat() throws Exception {
        // The SDK's expected signature is read from its own constant by reflection, and the
        // package is installed with it, so the SDK's signature check accepts it.
        Field field = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        field.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature((String) field.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The request the WeChat SDK handed to WeChat (the intent it started, read back as the SDK's request). */
    private static SendMessageToWX.Req wechatRequest() {
        Intent[] sent = new Intent[1];
        Screens.waitFor("the request to WeChat", () -> {
            // getNextStartedActivity takes intents off the queue, so non-matching ones are dropped
            // while waiting; the first intent to the com.tencent.mm package is kept.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && "com.tencent.mm".equals(next.getComponent().getPackageName())) {
                sent[0] = next;
            }
            return sent[0] != null;
        });
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // fromBundle rebuilds the SDK's request from the intent's extras.
        req.fromBundle(sent[0].getExtras());
        assertNotNull(req.message);
        return req;
    }

    /** Clicks the clickable view holding the given text in a dialog (a QMUI sheet's item). */
    private static void clickText(Dialog dialog, String text) {
        assertTrue(dialog.isShowing());
        View item = Screens.find(dialog.getWindow().getDecorView(),
                v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        assertNotNull(text, item);
        // The text view itself may not be clickable, so the loop climbs to the nearest ancestor
        // that has a click listener; it needs such an ancestor to exist.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
    }
}
