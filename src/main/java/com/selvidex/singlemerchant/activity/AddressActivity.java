/*
 * Loads the user's addresses from the server into a list and keeps that list in step: a delete, or
 * a return from the add/edit screen with result code 2, fetches it again. Every request sends the
 * token read once in onCreate. The pick flag, set from the intent, chooses the title and decides
 * whether a row tap returns that address to the caller.
 */
package com.selvidex.singlemerchant.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.adapter.OyAdapter;
import com.brisarix.base.BaseActivity;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.bean.AddressBean;
import com.selvidex.singlemerchant.dyh.address.AddEditAddressActivity;

import java.util.List;

/**
 * The user's shipping addresses: add, edit, delete. With pageType "my" (profile) it only manages
 * them; opened from an order (no pageType, or "order") a tapped address is returned with
 * resultCode 5 and its fields as String extras.
 */
public class AddressActivity extends BaseActivity {
    private ImageView backIv;
    private TextView titleTv;
    private LinearLayout titleLlt;
    private RecyclerView addressRv;
    private TextView addressEmptyTv;
    private TextView addressAddTv;

    private AddressActivity mContext;
    private String token;
    private boolean pick;
    private AddressAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        mContext = this;
        // Read once; a missing token becomes an empty string in every request.
        token = SPHelper.getString(MeConstant.Token, "");
        // A missing extra makes "my".equals(null) false, so the screen picks.
        pick = !"my".equals(getIntent().getStringExtra("pageType"));
        backIv = findViewById(R.id.back_iv);
        titleTv = findViewById(R.id.title_tv);
        titleLlt = findViewById(R.id.title_llt);
        addressRv = findViewById(R.id.address_rv);
        addressEmptyTv = findViewById(R.id.address_empty_tv);
        addressAddTv = findViewById(R.id.address_add_tv);
        initNormal();
        // Fetched after initNormal so the adapter exists when the reply arrives.
        httpList();
    }

    @Override
    public void initNormal() {
        titleTv.setText(pick ? "选择收货地址" : "收货地址");
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorMain);
        // setStatusBar lays the screen out under the status bar, so the title bar is padded down
        // by its height.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        // An opaque white tint makes the back arrow stand out on the main colour.
        backIv.setColorFilter(Color.argb(255, 255, 255, 255));
        backIv.setOnClickListener(v -> finish());

        adapter = new AddressAdapter();
        addressRv.setLayoutManager(new LinearLayoutManager(this));
        addressRv.setAdapter(adapter);
        // Adding opens the same editor with an empty id.
        addressAddTv.setOnClickListener(v -> edit("add", ""));
    }

    private void httpList() {
        HttpParams params = new HttpParams();
        params.put("token", token);
        HpGo.newInstance().HttpGoGet(this, "https://www.shop.example/api/user/address_list?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                // The reply body is parsed as a JSON array of addresses.
                List<AddressBean> list = new Gson().fromJson(body, new TypeToken<List<AddressBean>>() {
                }.getType());
                adapter.setNewData(list);
                // The empty hint shows only when the server returns no addresses.
                addressEmptyTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Errors show the code and the message joined by a comma, e.g. code 500 and
                // message timeout show as 500,timeout.
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

    private void httpDelete(int id) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("id", id);
        HpGo.newInstance().HttpGo(this, "https://www.shop.example/api/user/delete_address?", params, new HpCallback() {
            @Override
            public void onSuccess(String body, String msg) {
                MyUtil.mytoast0(mContext, msg);
                // Reloads so the rows match the server after a delete.
                httpList();
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

    /**
     * pageType tells the editor whether to add ("add", empty id) or to edit the address with this
     * id.
     */
    private void edit(String pageType, String addressId) {
        Intent intent = new Intent(mContext, AddEditAddressActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("addressId", addressId);
        // Request code 2; onActivityResult reacts to the result code instead.
        startActivityForResult(intent, 2);
    }

    private void choose(AddressBean bean) {
        Intent intent = new Intent();
        // The id is turned into a String, so all seven extras are Strings.
        intent.putExtra("addressId", bean.getId() + "");
        intent.putExtra("addressName", bean.getUsername());
        intent.putExtra("addressMobile", bean.getMobile());
        intent.putExtra("addressProvince", bean.getProvince());
        intent.putExtra("addressCity", bean.getCity());
        // The area goes under the key addressXian.
        intent.putExtra("addressXian", bean.getArea());
        intent.putExtra("address", bean.getAddress());
        // Result code 5 tells the caller an address was chosen; finish returns it at once.
        setResult(5, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen that finishes with result code 2 reloads the list, whichever request started
        // it.
        if (resultCode == 2) {
            httpList();
        }
    }

    /**
     * One row an address: tapping it picks it (when picking), 编辑 and 删除 act on it.
     */
    private class AddressAdapter extends OyAdapter<AddressBean> {

        AddressAdapter() {
            super(mContext);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty subclass wraps the row; its views
            // are looked up on each bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View v = holder.itemView;
            AddressBean bean = datalist.get(position);
            ((TextView) v.findViewById(R.id.ia_name_tv)).setText(bean.getUsername() + "  " + bean.getMobile());
            ((TextView) v.findViewById(R.id.ia_address_tv)).setText(bean.getProvince() + bean.getCity() + bean.getArea() + bean.getAddress());
            // The default badge shows only when is_default is 1.
            v.findViewById(R.id.ia_default_tv).setVisibility(bean.getIs_default() == 1 ? View.VISIBLE : View.GONE);
            // Listeners are set again on every bind, since a reused row would otherwise act on the
            // address it showed before; when not picking, a row tap does nothing.
            v.setOnClickListener(view -> {
                if (pick) {
                    choose(bean);
                }
            });
            v.findViewById(R.id.ia_edit_tv).setOnClickListener(view -> edit("edit", bean.getId() + ""));
            // Deletes by id straight away; the list reloads when the server confirms.
            v.findViewById(R.id.ia_delete_tv).setOnClickListener(view -> httpDelete(bean.getId()));
        }
    }
}
