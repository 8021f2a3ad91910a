package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brisarix.constant.MeConstant;
import com.brisarix.utils.SPHelper;
import com.selvidex.singlemerchant.dyh.myorder.return_money.OrderGoodsWuLiuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.Shop;

/**
 * Returns and exchanges of one goods line of a points order, and refunds of a whole order.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnTest {
    private final Phone phone = new Phone();
    private final Shop shop = Phone.server().shop();

    @Before
    public void signIn() {
        SPHelper.applyString(MeConstant.Token, "t1");
        SPHelper.applyInt(MeConstant.UID, 1);
    }

    @Test
    public void theTrackingFormWantsEveryFieldAndAnAgreedRequest() throws Exception {
        phone.start(".dyh.myorder.return_money.OrderGoodsWuLiuActivity", "pageType=goodsReturn",
                "orderId=JF202401050001", "goodsId=11");
        phone.tap("btnSubmission");
        assertEquals("请输入物流公司", ShadowToast.getTextOfLatestToast());
        phone.type("edtWuLiu", "顺丰速运");
        phone.type("edtWuLiuNum", "SF2000000001");
        phone.type("edtPhone", "13800000000");
        phone.tap("btnSubmission");
        assertEquals("请输入退款说明", ShadowToast.getTextOfLatestToast());
        phone.type("edtMes", "质量问题");
        phone.tap("btnSubmission");
        phone.waitMs(1500);
        assertEquals("商家尚未同意，不能填写物流", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof OrderGoodsWuLiuActivity);
    }
}
