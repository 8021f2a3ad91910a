/*
 * Tests on shipping addresses as user 1, run against the fake server's addresses table.
 * AddressActivity runs in two modes: with pageType=my it only manages the list, and without it a
 * tapped row is handed back as the activity's result. count reads the list's adapter, and the
 * tests pass it to waitFor until it matches the server's row count, so every check is made after a
 * load. text reads a field from one row.
 */
package com.selvidex.singlemerchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selvidex.singlemerchant.activity.AddressActivity;
import com.selvidex.singlemerchant.dyh.address.AddEditAddressActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shopserver.Shop;

/**
 * Shipping addresses: list, add with the region picker, edit, delete; picking one for an order.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @Rule
    public final Phone phone = new Phone();
    /**
     * Handle on the server data, used to read expected counts and the saved fields.
     */
    private final Shop shop = Phone.server().shop();

    /**
     * Every test runs as user 1, whose seeded addresses fill the lists.
     */
    @Before
    public void signIn() {
        Phone.signIn("t1", 1);
    }

    @Test
    public void addEditAndDeleteAnAddress() throws Exception {
        // The server count is taken first, and the list is waited on until it shows the same
        // number of rows.
        int before = shop.where("addresses", "user_id", 1).size();
        phone.start(".activity.AddressActivity", "pageType=my");
        phone.waitFor(() -> count() == before);

        phone.tap("address_add_tv");
        assertTrue(phone.top() instanceof AddEditAddressActivity);
        phone.type("edtName", "王五");
        phone.type("edtMobile", "13700000000");
        // The region picker is driven by visible text: province, city and district, then 确定.
        phone.tap("llSelectAddress");
        phone.tap("广东省");
        phone.tap("广州市");
        phone.tap("天河区");
        phone.tap("确定");
        phone.type("edtAddressDetail", "天河路 1 号");
        // Turns on the default switch; the asserts then check that this address is the only
        // default in the whole table.
        phone.tap("switchAdd");
        phone.tap("btnSave");
        phone.waitFor(() -> count() == before + 1);
        assertTrue(phone.top() instanceof AddressActivity);
        List<JsonObject> mine = shop.where("addresses", "username", "王五");
        assertEquals(1, mine.size());
        JsonObject added = mine.get(0);
        assertEquals("广州市", added.get("city").getAsString());
        assertEquals("天河区", added.get("area").getAsString());
        assertEquals(1, added.get("is_default").getAsInt());
        assertEquals(1, shop.where("addresses", "is_default", 1).size());
        // Row 0 joins province, city, district and detail with no separators, and the new default
        // address comes first.
        assertEquals("广东省广州市天河区天河路 1 号", text(0, "ia_address_tv"));

        phone.tap("ia_edit_tv", 0);
        // Waits until the edit form shows the stored name, so the change is made to the loaded
        // address.
        phone.waitFor(() -> phone.find("edtName") != null && ((TextView) phone.find("edtName")).getText().toString().equals("王五"));
        phone.type("edtAddressDetail", "天河路 2 号");
        phone.tap("btnSave");
        phone.waitFor(() -> phone.top() instanceof AddressActivity && text(0, "ia_address_tv").endsWith("2 号"));
        // Looks the record up by its id, so the change is checked on this address and not on a new
        // one.
        assertEquals("天河路 2 号", shop.find("addresses", added.get("id")).get("address").getAsString());

        phone.tap("ia_delete_tv", 0);
        phone.waitFor(() -> count() == before);
        assertNull(shop.find("addresses", added.get("id")));
    }

    @Test
    public void tappedAddressIsReturnedToTheOrder() throws Exception {
        // No pageType opens picker mode.
        Activity picker = phone.start(".activity.AddressActivity");
        phone.waitFor(() -> count() > 1);
        phone.item(1, "address_rv");
        assertTrue(picker.isFinishing());
        // A pick finishes with result code 5 and one extra per field; the district arrives under
        // addressXian.
        assertEquals(5, shadowOf(picker).getResultCode());
        Intent data = shadowOf(picker).getResultIntent();
        JsonObject picked = shop.find("addresses", data.getStringExtra("addressId"));
        assertEquals(picked.get("username").getAsString(), data.getStringExtra("addressName"));
        assertEquals(picked.get("mobile").getAsString(), data.getStringExtra("addressMobile"));
        assertEquals(picked.get("province").getAsString(), data.getStringExtra("addressProvince"));
        assertEquals(picked.get("city").getAsString(), data.getStringExtra("addressCity"));
        assertEquals(picked.get("area").getAsString(), data.getStringExtra("addressXian"));
        assertEquals(picked.get("address").getAsString(), data.getStringExtra("address"));
    }

    @Test
    public void profileListIsManageOnly() throws Exception {
        Activity manager = phone.start(".activity.AddressActivity", "pageType=my");
        phone.waitFor(() -> count() > 0);
        // In manage mode a row tap neither closes the screen nor changes the top screen.
        phone.item(0, "address_rv");
        assertSame(manager, phone.top());
        assertFalse(manager.isFinishing());
    }

    @Test
    public void emptyOrWrongFieldsShowTheirMessage() throws Exception {
        // Saving checks the fields in turn: name, mobile present, mobile format (the seven-digit
        // 1380000 fails), region, then detail.
        phone.start(".dyh.address.AddEditAddressActivity", "pageType=add");
        int before = shop.list("addresses").size();
        phone.tap("btnSave");
        assertEquals("请输入收货人姓名！", ShadowToast.getTextOfLatestToast());
        phone.type("edtName", "赵六");
        phone.tap("btnSave");
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        phone.type("edtMobile", "1380000");
        phone.tap("btnSave");
        assertEquals("手机号格式错误！", ShadowToast.getTextOfLatestToast());
        phone.type("edtMobile", "13800000001");
        phone.tap("btnSave");
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        phone.tap("llSelectAddress");
        // Confirming the picker without tapping a place gets past the region check, so the next
        // message is the detail one.
        phone.tap("确定");
        phone.tap("btnSave");
        assertEquals("请输入详细地址！", ShadowToast.getTextOfLatestToast());
        phone.waitMs(300);
        // After the short wait the table still holds the same number of addresses, so no failed
        // save reached the server.
        assertEquals(before, shop.list("addresses").size());
    }

    /**
     * Returns -1 while the list is not yet on screen, so the waits on counts of 0 or more cannot
     * pass early.
     */
    private int count() {
        View list = phone.find("address_rv");
        return list == null ? -1 : ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** The text of the view of this id in row n. */
    private String text(int n, String id) {
        // Row n is taken to be the nth view with this id that findAll returns.
        return ((TextView) phone.findAll(id).get(n)).getText().toString();
    }
}
