/*
 * Tests the news screen against the server's news and news_reads tables. A news item counts as
 * read for user 1 when news_reads has a row with its newsid and uid 1. The read and unread helpers
 * compute that the same way for the expected values. One test opens the first row, checks the URL
 * built from the news id, and checks the unread count drops by one unless that item was already
 * read. It then checks the unread tab no longer lists it. The other test marks every item read and
 * expects the empty view.
 */
package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.activity.WebActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.Shop;

/**
 * News messages (MessageActivity, from its manifest entry): all, read and unread tabs; reading one.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Rule
    public final Phone phone = new Phone();
    /**
     * JUnit makes a new instance per test, so this lookup runs once per test.
     */
    private final Shop shop = Phone.server().shop();

    @Before
    public void signIn() {
        Phone.signIn("t1", 1);
    }

    @Test
    public void readingANewsOpensItsPageAndTakesItOffTheUnreadTab() throws Exception {
        phone.start(".activity.home.MessageActivity");
        // Waits until the list exists and has loaded rows, since the first lookup can come before
        // the data arrives.
        phone.waitFor(() -> list() != null && list().getAdapter().getItemCount() > 0);
        assertEquals(shop.list("news").size(), list().getAdapter().getItemCount());
        int unread = unread();
        // The last news in the server's list is expected in row 0, the newest shown first.
        JsonObject newest = shop.list("news").get(shop.list("news").size() - 1).getAsJsonObject();
        boolean wasRead = read(newest);
        phone.item(0, null);
        phone.waitFor(() -> phone.top() instanceof WebActivity);
        assertTrue(phone.screen(), phone.top() instanceof WebActivity);
        assertEquals("http://www.shop.example/tkd/article/news/id/" + newest.get("id") + ".html",
                phone.top().getIntent().getStringExtra("url"));
        // With 3 unread and the newest unread, the count becomes 2; had it been read already, it
        // stays 3.
        assertEquals(unread - (wasRead ? 0 : 1), unread());

        phone.back();
        phone.tap("未读");
        // The unread tab reloads, so the wait compares against the count recomputed from the
        // server.
        phone.waitFor(() -> list() != null && list().getAdapter().getItemCount() == unread());
        assertEquals(unread(), list().getAdapter().getItemCount());
        // Only rows currently laid out are checked, as the loop uses child views.
        for (int i = 0; i < list().getChildCount(); i++) {
            TextView title = list().getChildAt(i).findViewById(R.id.im_title_tv);
            assertNotEquals(newest.get("title").getAsString(), title.getText().toString());
        }
    }

    @Test
    public void anEmptyTabSaysSo() throws Exception {
        // Adds a news_reads row for every item user 1 has not read, so the unread tab must be
        // empty.
        for (JsonElement n : shop.list("news")) {
            if (!read(n.getAsJsonObject())) {
                JsonObject r = new JsonObject();
                r.addProperty("uid", 1);
                r.add("newsid", n.getAsJsonObject().get("id"));
                shop.add("news_reads", r);
            }
        }
        phone.start(".activity.home.MessageActivity");
        phone.tap("未读");
        phone.waitFor(() -> phone.find("nodata_tv") != null);
        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, phone.find("nodata_tv").getVisibility());
    }

    private RecyclerView list() {
        return (RecyclerView) phone.find("normal_rv");
    }

    private boolean read(JsonObject news) {
        // where matches rows by newsid; only a row whose uid is 1 counts as read.
        for (JsonObject r : shop.where("news_reads", "newsid", news.get("id"))) {
            if (r.get("uid").getAsInt() == 1) {
                return true;
            }
        }
        return false;
    }

    private int unread() {
        int n = 0;
        for (JsonElement e : shop.list("news")) {
            n += read(e.getAsJsonObject()) ? 0 : 1;
        }
        return n;
    }
}
