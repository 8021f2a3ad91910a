package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.constant.MeConstant;
import com.brisarix.utils.SPHelper;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.Shop;

/**
 * Reviews: writing them for a points order's goods, reading a goods item's reviews page by page.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
    private final Phone phone = new Phone();
    private final Shop shop = Phone.server().shop();

    @Before
    public void signIn() {
        SPHelper.applyString(MeConstant.Token, "t1");
        SPHelper.applyInt(MeConstant.UID, 1);
    }

    @Test
    public void readsAGoodsItemsReviewsPageByPage() throws Exception {
        int total = 0;
        for (JsonObject c : shop.where("comments", "goods_id", 11)) {
            total += "self".equals(c.get("kind").getAsString()) ? 1 : 0;
        }
        phone.start(".activity.home.CommentListActivity", "where:int=31", "gId:int=11");
        phone.waitMs(500);
        RecyclerView list = (RecyclerView) phone.find("normal_rv");
        assertEquals(10, list.getAdapter().getItemCount());

        list.scrollBy(0, 100000);
        phone.waitMs(500);
        assertEquals(total, list.getAdapter().getItemCount());

        phone.waitMs(1600);
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        phone.waitMs(500);
        assertEquals(total, list.getAdapter().getItemCount());
        assertEquals("没有更多了~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGoodsItemWithoutReviewsSaysSo() throws Exception {
        phone.start(".activity.home.CommentListActivity", "gId:int=999");
        phone.waitMs(500);
        assertEquals(View.VISIBLE, phone.find("nodata_tv").getVisibility());
        phone.start(".activity.home.CommentListActivity", "gId:int=1");
        phone.waitMs(500);
        assertTrue(phone.find("发货快，质量好") != null);
    }
}
