/*
 * Lists the merchant's goods one page at a time for a status fixed at creation. Each row can be
 * put on top, edited, taken down or put up, deleted, or used to dial the shop. Paging goes through
 * the refresh layout and initData, which share the page counter and the list the adapter renders.
 * Row buttons arrive in onItemChildClick, which records the position and sends a request keyed by
 * that row's goods id. Edit passes through a confirm dialog that supplies title and price. A
 * successful edit, delete, up or down starts an automatic refresh that reloads from page 1.
 */
package com.selvidex.singlemerchant.fragment.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.adapter.JYGoodsManagerAdapter;
import com.selvidex.singlemerchant.bean.JYAllSmallManagerBean;
import com.selvidex.singlemerchant.bean.JyGoodsManagerBean;
import com.selvidex.singlemerchant.view.rxdialog.RxEditGoodsSureCancel;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.brisarix.bean.BaseBean;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JYGoodsManagerFragment extends JYFragmentLazy implements BaseQuickAdapter.OnItemChildClickListener {
    Unbinder unbinder;
    @BindView(R.id.rec_main)
    RecyclerView recMain;
    @BindView(R.id.none)
    ImageView none;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;
    /**
     * 1-based page of the latest request; raised before load-more, lowered after a failed reply,
     * never below 1.
     */
    private int page = 1;
    /**
     * The same list object the adapter renders; rows are read from it by position for every row
     * action, so it is only cleared and appended to, never reassigned.
     */
    private List<JyGoodsManagerBean> mList;
    private JYGoodsManagerAdapter mAdapter;
    /**
     * Sent as the status parameter and given to the adapter; for tv_3 the value 1 takes goods down
     * and any other value puts them up.
     */
    private int fragmentId;
    /**
     * Built once per view in initEditDialog and reused; its two text fields are cleared each time
     * it is opened.
     */
    RxEditGoodsSureCancel rxEditGoodsSureCancel;
    /**
     * Row of the last child click; edit reads it when the dialog is confirmed, so it indexes mList
     * as the list stands at that moment.
     */
    private int mPos;

    private void initSrl() {
        // The page rises before the request and the spinner closes on a 1500 ms timer; initData
        // lowers the page on failure so the same page is asked for again.
        srlAll.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1500);
            page++;
            initData();
        });
        srlAll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1500);
                page = 1;
                // Clearing before the request makes page 1 replace the shown rows; the automatic
                // refresh after row actions comes through here as well.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }

    /**
     * Keeps fragmentId in the field and in the arguments; initViews prefers the bundle value and
     * uses the field only when the key is absent.
     */
    public static JYGoodsManagerFragment getInstance(int fragmentId) {
        JYGoodsManagerFragment f = new JYGoodsManagerFragment();
        f.fragmentId = fragmentId;
        Bundle args = new Bundle();
        args.putInt("fragmentId", fragmentId);
        f.setArguments(args);
        return f;
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            fragmentId = getArguments().getInt("fragmentId", fragmentId);
        }
        // The layout must contain rec_main, none and srl_all, because the generated binding
        // requires all three and fails without them.
        View view = inflater.inflate(R.layout.jy_fragment_record_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initRec must run before any refresh, since the refresh listener clears mList and
        // notifies mAdapter, which initRec creates.
        initRec();
        initSrl();
        initEditDialog();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initRec() {
        mList = new ArrayList<>();
        LinearLayoutManager linear = new LinearLayoutManager(mContext);
        recMain.setLayoutManager(linear);
        mAdapter = new JYGoodsManagerAdapter(R.layout.item_goods_manager, mList, fragmentId);
        recMain.setNestedScrollingEnabled(false);
        recMain.setAdapter(mAdapter);
        // Taps on the row's child views go to onItemChildClick; the adapter decides which child
        // views are clickable.
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        HttpParams mParams = new HttpParams();
        // Sends the stored uid, or 0 when none is saved.
        mParams.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        mParams.put("page", page);
        mParams.put("status", fragmentId);
        OkGo.<String>post("http://shop.example/api/myxiaodian/goods")
                .params(mParams)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // srlAll is null after the view is destroyed and unbound, so a late reply
                        // is ignored rather than touching released views.
                        if (srlAll == null) {
                            return;
                        }
                        String body = response.body();
                        BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                        int status = baseBean.getCode();
                        String statusRemarks = baseBean.getMsg();
                        if (status == 1) {
                            JYAllSmallManagerBean mBean = new Gson().fromJson(body, JYAllSmallManagerBean.class);
                            // Only an empty first page shows the placeholder and stops load-more;
                            // an empty later page keeps load-more on and adds nothing.
                            if (mBean.getData().getGoods().isEmpty() && page == 1) {
                                none.setVisibility(View.VISIBLE);
                                srlAll.setEnableLoadMore(false);
                            } else {
                                srlAll.setEnableLoadMore(true);
                                none.setVisibility(View.INVISIBLE);
                                mList.addAll(mBean.getData().getGoods());
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (page > 1) {
                                page--;
                            }
                            MyUtil.mytoast(mContext, statusRemarks);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Failure rolls the page back like a rejected reply and toasts the
                        // response's string form.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(mContext, response.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void initEditDialog() {
        rxEditGoodsSureCancel = new RxEditGoodsSureCancel(mContext);
        rxEditGoodsSureCancel.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog, then sends the edit for the row stored in mPos.
                rxEditGoodsSureCancel.dismiss();
                edit();
            }
        });
        rxEditGoodsSureCancel.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxEditGoodsSureCancel.dismiss();
            }
        });
    }

    private void edit() {
        HttpParams mParams = new HttpParams();
        mParams.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        mParams.put("goodsid", mList.get(mPos).getId());
        // Title and price are sent exactly as typed, as empty strings when left blank.
        mParams.put("title", rxEditGoodsSureCancel.getmEtTitle().getText().toString());
        mParams.put("money", rxEditGoodsSureCancel.getmEtPrice().getText().toString());
        HpGo.newInstance().HttpGoNo("http://shop.example/api/myxiaodian/edit", mParams, new HpCallback() {
            @Override
            public void onSuccess(String bodyData, String msg) {
                // Reloads from page 1 through the refresh listener so the edited row shows;
                // skipped once the view is gone.
                if (srlAll != null) srlAll.autoRefresh();
                MyUtil.mytoast(mContext, msg);
            }

            @Override
            public void onFailed(int statusCode, String msg, String requestBody) {
                MyUtil.mytoast(mContext, msg);
            }

            @Override
            public void onError(int statusCode, String errorMsg) {
                MyUtil.mytoast(mContext, errorMsg);
            }
        });
    }

    private void call(String mobile) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Recorded for every child tap, not only edit, so edit's later confirm always targets the
        // most recently tapped row.
        mPos = position;
        switch (view.getId()) {
            case R.id.tv_1:
                ToTop(position);
                break;
            case R.id.tv_2:
                // Both fields are emptied before showing, so values from an earlier edit are not
                // sent again.
                rxEditGoodsSureCancel.getmEtPrice().setText("");
                rxEditGoodsSureCancel.getmEtTitle().setText("");
                rxEditGoodsSureCancel.show();
                break;
            case R.id.tv_3:
                // The same button means take down on status 1 and put up on every other status.
                if (fragmentId == 1) {
                    goodsDown(position);
                } else {
                    goodsUp(position);
                }
                break;
            case R.id.tv_4:
                goodsDelete(position);
                break;
            case R.id.tv_call_shop:
                // Dials the number stored on the tapped row.
                call(mList.get(position).getMobile());
                break;
        }
    }

    private void goodsDelete(int position) {
        HttpParams mParams = new HttpParams();
        mParams.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        // Deletion is keyed only by uid and the row's goods id.
        mParams.put("goodsid", mList.get(position).getId());
        HpGo.newInstance().HttpGoNo("http://shop.example/api/myxiaodian/delGoods", mParams, new HpCallback() {
                    @Override
                    public void onSuccess(String bodyData, String msg) {
                        // On success the list reloads from page 1 so the removed row disappears;
                        // skipped if the view is already destroyed.
                        if (srlAll != null) srlAll.autoRefresh();
                        MyUtil.mytoast(mContext, msg);
                    }

                    @Override
                    public void onFailed(int statusCode, String msg, String requestBody) {
                        MyUtil.mytoast(mContext, msg);
                    }

                    @Override
                    public void onError(int statusCode, String errorMsg) {
                        MyUtil.mytoast(mContext, errorMsg);
                    }
                }
        );
    }

    /**
     * Same request shape and callbacks as goodsDelete, sent to the upGoods endpoint, with a
     * refresh on success.
     */
    private void goodsUp(int pos) {
        HttpParams mParams = new HttpParams();
        mParams.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        mParams.put("goodsid", mList.get(pos).getId());
        HpGo.newInstance().HttpGoNo("http://shop.example/api/myxiaodian/upGoods", mParams, new HpCallback() {
                    @Override
                    public void onSuccess(String bodyData, String msg) {
                        if (srlAll != null) srlAll.autoRefresh();
                        MyUtil.mytoast(mContext, msg);
                    }

                    @Override
                    public void onFailed(int statusCode, String msg, String requestBody) {
                        MyUtil.mytoast(mContext, msg);
                    }

                    @Override
                    public void onError(int statusCode, String errorMsg) {
                        MyUtil.mytoast(mContext, errorMsg);
                    }
                }
        );
    }

    /**
     * Same request shape as goodsUp, sent to the downGoods endpoint; chosen instead of goodsUp
     * when fragmentId is 1.
     */
    private void goodsDown(int pos) {
        HttpParams mParams = new HttpParams();
        mParams.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        mParams.put("goodsid", mList.get(pos).getId());
        HpGo.newInstance().HttpGoNo("http://shop.example/api/myxiaodian/downGoods", mParams, new HpCallback() {
                    @Override
                    public void onSuccess(String bodyData, String msg) {
                        if (srlAll != null) srlAll.autoRefresh();
                        MyUtil.mytoast(mContext, msg);
                    }

                    @Override
                    public void onFailed(int statusCode, String msg, String requestBody) {
                        MyUtil.mytoast(mContext, msg);
                    }

                    @Override
                    public void onError(int statusCode, String errorMsg) {
                        MyUtil.mytoast(mContext, errorMsg);
                    }
                }
        );
    }

    /**
     * Unlike the other row actions, a successful top request only toasts and starts no refresh, so
     * the shown list stays as it is until the next refresh.
     */
    private void ToTop(int pos) {
        HttpParams mParams = new HttpParams();
        mParams.put("uid", SPHelper.getInt(MeConstant.UID, 0));
        mParams.put("goodsid", mList.get(pos).getId());
        HpGo.newInstance().HttpGoNo("http://shop.example/api/myxiaodian/top", mParams, new HpCallback() {
                    @Override
                    public void onSuccess(String bodyData, String msg) {
                        MyUtil.mytoast(mContext, msg);
                    }

                    @Override
                    public void onFailed(int statusCode, String msg, String requestBody) {
                        MyUtil.mytoast(mContext, msg);
                    }

                    @Override
                    public void onError(int statusCode, String errorMsg) {
                        MyUtil.mytoast(mContext, errorMsg);
                    }
                }
        );
    }
}
