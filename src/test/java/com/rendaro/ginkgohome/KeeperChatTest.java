/*
 * Drives the keeper list, chat, conversation list and system-notice screens under Robolectric by
 * feeding messages into ImServiceStandIn before a screen opens and then reading its views back. A
 * test usually seeds messages with send or custom, signs in through signIn so the IM login has
 * finished, starts an activity and waits through Screens until background loading has drawn the
 * views it checks. ImServiceStandIn keeps its user and chats in static fields, so clearIm empties
 * them before and after every test; without that, chats and the login user from one test would
 * leak into the next. Row lookups force a layout pass so RecyclerView has built the view holders
 * that are read.
 */
package com.rendaro.ginkgohome;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rendaro.ginkgohome.common.HomeActivity;
import com.rendaro.ginkgohome.common.LogCheckActivity;
import com.rendaro.ginkgohome.im.ChatActivity;
import com.rendaro.ginkgohome.im.ConversationListActivity;
import com.rendaro.ginkgohome.im.KeeperListActivity;
import com.rendaro.ginkgohome.im.KeeperListFragment;
import com.rendaro.ginkgohome.im.SysMsgFragment;
import com.rendaro.ginkgohome.user.WorkerActivity;
import com.tencent.qcloud.tim.uikit.ImServiceStandIn;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Keepers and chat: keeper list, chat, conversation list, system notices, keeper cards. */
public class KeeperChatTest extends AppTestBase {
    /** The seeded account's IM user: IM_USER_PREFIX + its user id. */
    private static final String ME = BuildConfig.IM_USER_PREFIX + PHONE;
    /**
     * IM ids of the two keepers messages come from; the contact button's chat is expected to
     * target MAIN_KEEPER, and KEEPER is expected as the one row of the keeper conversation list.
     */
    private static final String MAIN_KEEPER = "w2001";
    private static final String KEEPER = "w2002";

    /** The IM service stand-in keeps its user and chats in static fields, which outlive a test. */
    @Before
    @After
    public void clearIm() throws IllegalAccessException {
        // Inspects each declared field of ImServiceStandIn by reflection, whatever its name. Map
        // and Collection values are emptied in place, so the same containers stay referenced, and
        // String values are set to null; fields of any other type keep their values.
        for (Field field : ImServiceStandIn.class.getDeclaredFields()) {
            // The fields may be private, so access checks are turned off before reading or writing
            // them.
            field.setAccessible(true);
            Object value = field.get(null);
            if (value instanceof Map) {
                ((Map<?, ?>) value).clear();
            } else if (value instanceof Collection) {
                ((Collection<?>) value).clear();
            } else if (value instanceof String) {
                // Nulling strings matters for signIn, which waits until getLoginUser equals ME; a
                // user left from an earlier test could satisfy that wait before this test's login
                // has run.
                field.set(null, null);
            }
        }
    }

    @Test
    public void keeperListShowsTheUsersKeepersAndConversations() {
        // Two one-to-one messages from the main keeper are expected to give a badge of 2, while
        // the group message and the message from an account that is not one of the user's keepers
        // add no keeper rows.
        send(MAIN_KEEPER, ME, "您好");
        send(MAIN_KEEPER, ME, "明天上门");
        // Type 2 is used for the chat expected under the group list; send and custom use type 1
        // for one-to-one chats.
        ChatInfo group = chat(2, "g1", "护理服务群");
        ImServiceStandIn.deliver(KEEPER, group, MessageInfoUtil.buildTextMessage("大家好"));
        send("u_stranger", ME, "推广");
        // Messages are seeded before signing in and before the screen starts, so the list sees
        // them on its first load.
        signIn();

        KeeperListActivity list = start(KeeperListActivity.class);
        View page = keeperPage(list);
        // rl_keeper stays GONE when loading fails, as the no-login test shows, so waiting for it
        // to become visible keeps the asserts from reading a half-loaded page.
        waitVisible(page.findViewById(R.id.rl_keeper));

        // No toast means loading did not fail.
        assertNull(toast());
        assertEquals("李秀英", text(page, R.id.name));
        assertEquals("2", badgeText(keeperFragment(list)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_group).getVisibility());
        assertEquals("护理服务群", text(row(page, R.id.group_list, 0), R.id.name));
        assertEquals("大家好", text(row(page, R.id.group_list, 0), R.id.msg));
        // Only KEEPER appears in the keeper list; its one-to-one chat has no messages because
        // KEEPER only wrote in the group, so its preview shows the empty-chat text.
        RecyclerView keepers = page.findViewById(R.id.keeper_conversation_list);
        assertEquals(1, keepers.getAdapter().getItemCount());
        assertEquals("王建国", text(row(page, R.id.keeper_conversation_list, 0), R.id.name));
        assertEquals("暂无消息", text(row(page, R.id.keeper_conversation_list, 0), R.id.msg));
    }

    @Test
    public void mainKeeperBadgeCapsAt99Plus() {
        // 100 unread messages, one more than 99, so the badge must show the capped text rather
        // than the count.
        for (int i = 0; i < 100; i++) {
            send(MAIN_KEEPER, ME, "消息" + i);
        }
        signIn();
        KeeperListActivity list = start(KeeperListActivity.class);
        waitVisible(keeperPage(list).findViewById(R.id.rl_keeper));

        assertEquals("99+", badgeText(keeperFragment(list)));
    }

    @Test
    public void withoutImLoginTheConversationsFailToLoad() {
        // Unlike signIn, only login runs here, with no home screen started and no wait for the IM
        // login; the expected result is a failure toast with the keeper header left hidden.
        login();
        KeeperListActivity list = start(KeeperListActivity.class);
        Screens.waitFor("toast", () -> "加载消息失败".equals(toast()));

        assertEquals(View.GONE, keeperPage(list).findViewById(R.id.rl_keeper).getVisibility());
    }

    @Test
    public void contactButtonsChatWithAndDialTheMainKeeper() {
        signIn();
        KeeperListActivity list = start(KeeperListActivity.class);
        View page = keeperPage(list);
        waitVisible(page.findViewById(R.id.rl_keeper));

        // The chat button should start ChatActivity with a serialized chatInfo extra aimed at
        // MAIN_KEEPER, and the chat window should show the keeper's name.
        page.findViewById(R.id.tv_im_contact).performClick();
        Activity chat = Screens.next(list);
        assertEquals(ChatActivity.class, chat.getClass());
        ChatInfo info = (ChatInfo) chat.getIntent().getSerializableExtra("chatInfo");
        assertEquals(MAIN_KEEPER, info.getId());
        assertNotNull(findText(chat.getWindow().getDecorView(), "李秀英"));

        page.findViewById(R.id.tv_phone_contact).performClick();
        // Screens.next has already taken the ChatActivity intent off the shadow's queue, so the
        // next started intent is the dial one, whose action and tel: data are checked directly.
        Intent dial = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    @Test
    public void messageSentInChatShowsInChatAndList() {
        signIn();
        KeeperListActivity list = start(KeeperListActivity.class);
        View page = keeperPage(list);
        // Waits for the single keeper row rather than for rl_keeper, because the row is what gets
        // clicked.
        Screens.waitFor("keeper row", () -> ((RecyclerView) page.findViewById(R.id.keeper_conversation_list))
                .getAdapter().getItemCount() == 1);
        row(page, R.id.keeper_conversation_list, 0).performClick();
        Activity chat = Screens.next(list);

        // Types into the chat input, presses its send button and lets the looper run briefly so
        // the message is drawn.
        sendThroughInput(chat, "请明天九点上门");

        assertNotNull(findText(chat.getWindow().getDecorView(), "请明天九点上门"));
        // A fresh KeeperListActivity reloads from ImServiceStandIn, so the row preview showing the
        // sent text proves the message reached the IM service and not only the chat view.
        KeeperListActivity again = start(KeeperListActivity.class);
        View page2 = keeperPage(again);
        Screens.waitFor("keeper row", () -> ((RecyclerView) page2.findViewById(R.id.keeper_conversation_list))
                .getAdapter().getItemCount() == 1);
        assertEquals("请明天九点上门", text(row(page2, R.id.keeper_conversation_list, 0), R.id.msg));
    }

    @Test
    public void conversationListFromMainOpensTheChatAndClearsItsUnread() {
        send(KEEPER, "demo_user", "您好，我是王建国"); // the IM user that openIM logs in
        MainActivity main = start(MainActivity.class);
        // openIM runs with a null argument and no signIn; it is expected to open
        // ConversationListActivity as the IM user named in the comment above.
        main.openIM(null);
        Activity conversations = Screens.next(main);
        assertEquals(ConversationListActivity.class, conversations.getClass());
        // findList returns the first RecyclerView under conversation_layout, searching depth
        // first.
        RecyclerView rows = findList(conversations.findViewById(R.id.conversation_layout));
        View row = row(rows, 0);
        assertNotNull(findText(row, "您好，我是王建国"));
        // The row shows an unread count of 1 for the one delivered message.
        assertNotNull(findText(row, "1"));

        row.performClick();
        Activity chat = Screens.next(conversations);

        assertEquals(ChatActivity.class, chat.getClass());
        assertNotNull(findText(chat.getWindow().getDecorView(), "您好，我是王建国"));
        // Runs the looper for about 50 ms after the chat opens so the conversation list can
        // refresh; the same row, laid out again, should then have no unread count.
        Screens.idle(50);
        assertNull(findText(row(rows, 0), "1"));
    }

    @Test
    public void systemNoticeShowsInNoticesTabAndOpensItsServiceLog() {
        // Three messages come from the system account: plain text and malformed JSON must both be
        // left out of the notices, leaving only the action-207 custom message as a card, hence the
        // count of 1.
        send(BuildConfig.SYSTEM_MSG_ID, ME, "纯文本不是通知");
        custom(BuildConfig.SYSTEM_MSG_ID, ME, "{bad json");
        custom(BuildConfig.SYSTEM_MSG_ID, ME, "{\"action\":207,\"id\":\"3001\",\"name\":\"居家康复理疗\",\"name2\":\"王建国\"}");
        signIn();
        KeeperListActivity list = start(KeeperListActivity.class);
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        // Tab 1 is expected to show SysMsgFragment; the fragment is looked up after the tab switch
        // and a short idle, so that its view has been created.
        tabs.getTabAt(1).select();
        Screens.idle(50);
        View notices = null;
        for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SysMsgFragment) {
                notices = fragment.getView();
            }
        }

        RecyclerView msgs = notices.findViewById(R.id.msg_list);
        assertEquals(1, msgs.getAdapter().getItemCount());
        View card = row(notices, R.id.msg_list, 0);
        // The card text is expected to be built from the JSON's name and name2 values.
        assertEquals("您的居家康复理疗服务日志已由王建国上传，请点击查看详情。", text(card, R.id.content));

        // The detail link should open LogCheckActivity, whose person line loads in the background,
        // so the test waits for it instead of asserting at once.
        card.findViewById(R.id.goto_datail).performClick();
        Activity log = Screens.next(list);
        assertEquals(LogCheckActivity.class, log.getClass());
        TextView person = log.findViewById(R.id.cover_service);
        Screens.waitFor("service log", () -> "被照护人：张桂兰".equals(person.getText().toString()));
    }

    @Test
    public void cardsInChatOpenTheKeepersProfileAndTheServiceLog() {
        // Action 202 carries a keeper card and action 207 a service-log card; both are sent
        // one-to-one from the main keeper, so they show in the chat that mainKeeperChat opens.
        custom(MAIN_KEEPER, ME, "{\"action\":202,\"id\":\"2002\",\"name\":\"王建国\",\"sex\":\"男\","
                + "\"phone\":\"13900000002\",\"postName\":\"东城服务站\"}");
        custom(MAIN_KEEPER, ME, "{\"action\":207,\"id\":\"3001\",\"name\":\"居家康复理疗\",\"name2\":\"王建国\"}");
        Activity chat = mainKeeperChat();

        // The card's label is found by its text, and its parent view holds the gotoDetail button.
        View card = findText(chat.getWindow().getDecorView(), "管家姓名：王建国");
        assertNotNull(card);
        ((View) card.getParent()).findViewById(R.id.gotoDetail).performClick();
        Activity worker = Screens.next(chat);

        assertEquals(WorkerActivity.class, worker.getClass());
        TextView position = worker.findViewById(R.id.position);
        // The position shown comes from WorkerActivity's own load, not from the card, since the
        // card JSON has no position; hence the wait.
        Screens.waitFor("keeper detail", () -> "康复师".equals(position.getText().toString()));
        assertEquals("王建国", ((TextView) worker.findViewById(R.id.name)).getText().toString());

        View log = findText(chat.getWindow().getDecorView(), "您的居家康复理疗服务日志已由王建国上传，请点击查看详情。");
        ((View) log.getParent()).findViewById(R.id.goto_datail).performClick();
        assertEquals(LogCheckActivity.class, Screens.next(chat).getClass());
    }

    @Test
    public void aCustomMessageWithoutBusinessIdIsLeftUndrawn() {
        // businessID is explicitly null; such a message is still delivered but should not be drawn
        // as a keeper card.
        custom(MAIN_KEEPER, ME, "{\"businessID\":null,\"action\":202,\"name\":\"王建国\"}");
        Activity chat = mainKeeperChat();

        assertNull(findText(chat.getWindow().getDecorView(), "管家姓名：王建国"));
    }

    // --- helpers

    /** Signs in and opens the chat with the main keeper from the keeper page's contact button. */
    private Activity mainKeeperChat() {
        signIn();
        KeeperListActivity list = start(KeeperListActivity.class);
        View page = keeperPage(list);
        waitVisible(page.findViewById(R.id.rl_keeper));
        page.findViewById(R.id.tv_im_contact).performClick();
        return Screens.next(list);
    }

    /** Signs the seeded account in through Env, as LoginActivity does, with the home screen open. */
    private void signIn() {
        // HomeActivity is started before login so that the IM login the next wait watches for can
        // follow.
        start(HomeActivity.class);
        login();
        // Waits up to ten seconds for ImServiceStandIn to report ME as its user; tests that check
        // list contents depend on that login having finished.
        Screens.waitFor("IM login", () -> ME.equals(ImServiceStandIn.getLoginUser()));
    }

    /**
     * Builds a chat target; send and custom pass type 1 with the recipient's id and no chat name.
     */
    private static ChatInfo chat(int type, String id, String name) {
        ChatInfo info = new ChatInfo();
        info.setType(type);
        info.setId(id);
        info.setChatName(name);
        return info;
    }

    /**
     * Delivers a text message as if sent by from into the one-to-one chat of to.
     */
    private static void send(String from, String to, String text) {
        ImServiceStandIn.deliver(from, chat(1, to, null), MessageInfoUtil.buildTextMessage(text));
    }

    /**
     * Like send, but wraps the string as a custom message, which the cards and notices in these
     * tests are read from.
     */
    private static void custom(String from, String to, String json) {
        ImServiceStandIn.deliver(from, chat(1, to, null), MessageInfoUtil.buildCustomMessage(json));
    }

    /**
     * Uses the first EditText and the first Button labelled with the send text under chat_layout,
     * depth first; if either is absent, find returns null and the call on it throws.
     */
    private static void sendThroughInput(Activity chat, String text) {
        View root = chat.findViewById(R.id.chat_layout);
        EditText input = (EditText) Screens.find(root, v -> v instanceof EditText);
        input.setText(text);
        Screens.find(root, v -> v instanceof Button && "发送".contentEquals(((Button) v).getText())).performClick();
        Screens.idle(50);
    }

    private static KeeperListFragment keeperFragment(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof KeeperListFragment) {
                return (KeeperListFragment) fragment;
            }
        }
        // Failing with an AssertionError here gives a clear message instead of a null pointer in
        // the caller.
        throw new AssertionError("no KeeperListFragment");
    }

    private static View keeperPage(FragmentActivity activity) {
        // getView is null until the fragment has created its view.
        return keeperFragment(activity).getView();
    }

    private static void waitVisible(View view) {
        // Fails after the ten-second limit of Screens.waitFor.
        Screens.waitFor("view shown", () -> view.getVisibility() == View.VISIBLE);
    }

    /** The QBadgeView's text (the stand-in draws it and keeps it in its field). */
    private static String badgeText(KeeperListFragment fragment) {
        // Reads KeeperListFragment's private badge field, then that object's own text field; any
        // reflection failure is rethrown as an AssertionError so the test fails rather than
        // erroring.
        try {
            Field badge = KeeperListFragment.class.getDeclaredField("badge");
            badge.setAccessible(true);
            Object view = badge.get(fragment);
            // getDeclaredField on the runtime class finds only fields declared on that exact
            // class, so text must not live in a superclass.
            Field text = view.getClass().getDeclaredField("text");
            text.setAccessible(true);
            return (String) text.get(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static View row(View page, int listId, int position) {
        return row((RecyclerView) page.findViewById(listId), position);
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView creates view holders only during layout; measuring and laying out at
        // exactly 1080 by 1920 gives holders for the rows that fit in that height, and a position
        // beyond them fails the assert below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static RecyclerView findList(View root) {
        return (RecyclerView) Screens.find(root, v -> v instanceof RecyclerView);
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if nothing
     * has that id.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View findText(View root, String text) {
        // Only shown views match, so text inside a hidden view is not found; contentEquals
        // compares the CharSequence directly.
        return Screens.find(root, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
    }
}
