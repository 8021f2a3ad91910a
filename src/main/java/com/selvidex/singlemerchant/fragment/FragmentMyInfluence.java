/*
 * Paged list of influence entries. It reuses the financial records layout and the same refresh and
 * load-more flow, and it parses each page as FinancialBean items. Type 1 requests the direct push
 * list, type 2 the indirect list, and any other value falls back to the money log. A refresh
 * resets page to 1 and clears the rows, while load-more sends the current page. Page only advances
 * after 10 or more items arrive, and a short, empty or failed response turns load-more off.
 */
package com.selvidex.singlemerchant.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.adapter.FragmentMyInfluenceAdapter;
import com.selvidex.singlemerchant.bean.FinancialBean;
import com.selvidex.singlemerchant.event.EventTag;
import com.selvidex.singlemerchant.event.MessageEvent;
import com.selvidex.singlemerchant.view.SmartRefreshToLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseFragment;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.brisarix.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentMyInfluence extends BaseFragment {

  @BindView(R.id.find_srl)
  SmartRefreshToLayout findSrl;
  private FragmentMyInfluenceAdapter atAdapter;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  private Unbinder bind;
  /**
   * Becomes true in onDestroyView; nothing else in this class reads it.
   */
  private boolean isFinish = false;
  private Context mContext;
  private boolean isFirst = true;
  /**
   * Chooses the endpoint in httpData: 1 for the direct list, 2 for the indirect list.
   */
  private int type = 1;

  /**
   * Stores type in the arguments bundle so that onCreateView can read it back, including after
   * recreation.
   */
  public static FragmentMyInfluence newInstance(int type) {
    Bundle b = new Bundle();
    FragmentMyInfluence fragment = new FragmentMyInfluence();
    b.putInt("type", type);
    fragment.setArguments(b);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_financial_records, null, false);
    bind = ButterKnife.bind(this, view);
    EventBus.getDefault().register(this);
    // Reads the type before initNormal, because the adapter is built with it.
    type = getArguments().getInt("type", 1);
    mContext = getContext();
    initNormal();
    // initNormal has to run before this call, because httpData clears and fills atAdapter.
    httpData(true);
    return view;
  }

  @Override
  public void onResume() {
    // Each resume goes through onHiddenChanged(false), which only logs and defers to the base
    // class.
    onHiddenChanged(false);
    super.onResume();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    // 不在最前端界面显示
    Log.e("adt", "onHiddenChanged");
    super.onHiddenChanged(hidden);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getTop(MessageEvent messageEvent) {
    // Events with tags other than MAIN_TOP are ignored.
    if (EventTag.MAIN_TOP.equals(messageEvent.getTag())) {
      titleList.add(messageEvent.getMessage());
      if (isFirst) {
        isFirst = false;
      }
    }
  }

  /**
   * Page to request next; refresh sets it back to 1, and only a full page moves it forward.
   */
  private int page = 1;
  private ArrayList<String> titleList = new ArrayList<>();

  @Override
  public void initNormal() {
    atAdapter = new FragmentMyInfluenceAdapter(mContext, type);
    RvManage.setLm(mContext, recyclerview, atAdapter);

    findSrl.setOnRefreshListener(
        refreshLayout -> {
          // The refresh indicator is closed after a fixed 1500 ms, whatever the response time.
          // Load-more is re-enabled so that a list that hit its end can page again.
          refreshLayout.finishRefresh(1500);
          httpData(true);
          findSrl.setEnableLoadMore(true);
        });
    findSrl.setOnLoadMoreListener(
        onLoadMoreListener -> {
          onLoadMoreListener.finishLoadMore(1500);
          // Uses the page already incremented by the previous full response.
          httpData(false);
        });
  }

  private void httpData(boolean isGetWDS) {
    if (isGetWDS) {
      // A refresh starts from page 1 with an empty adapter.
      page = 1;
      atAdapter.clearData();
    }
    HttpParams params = new HttpParams();
    params.put("token", SPHelper.getString(MeConstant.Token, ""));
    params.put("page", page);
    // The money log endpoint remains the URL for any type other than 1 or 2.
    String url = "https://www.shop-api.example/api/user/money_log?";
    if (type == 1) {
      url = "https://www.shop-api.example/api/user/direct_push_list?";

    } else if (type == 2) {
      url = "https://www.shop-api.example/api/user/indirect_list?";
    }
    // The request completes asynchronously, and findSrl is null once the view is unbound, so every
    // callback checks it before touching views.
    HpGo.newInstance()
        .HttpGoGet(
            getActivity(),
            url,
            params,
            new HpCallback() {
              @Override
              public void onSuccess(String body, String msg) {
            if (findSrl == null) return;
            // A null parse result, as for an empty body, is handled the same as an empty list.
            List<FinancialBean> asBean =
                new Gson()
                    .fromJson(body, new TypeToken<List<FinancialBean>>() {}.getType());
            if (asBean != null && asBean.size() > 0) {
              // a full page of 10 means more pages may follow
              if (asBean.size() >= 10) {
                // Example: 12 items on page 3 set page to 4 and keep load-more enabled, while 4
                // items keep page at 3 and disable it.
                page++;
                findSrl.setEnableLoadMore(true);
              } else {
                findSrl.setEnableLoadMore(false);
              }
              if (isGetWDS) {
                // A second clear discards rows that any other response appended since the clear at
                // the start of httpData.
                atAdapter.clearData();
              }
              atAdapter.addData(asBean);
            } else {
              findSrl.setEnableLoadMore(false);
            }
              }

              @Override
              public void onFailed(int code, String msg, String body) {
                // The message is passed to mytoast0 even when the view has already been destroyed.
                MyUtil.mytoast0(mContext, msg);
                if (findSrl == null) return;
                findSrl.setEnableLoadMore(false);
              }

              @Override
              public void onError(int code, String errorMsg) {
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
                if (findSrl == null) return;
                findSrl.setEnableLoadMore(false);
              }
            });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (bind != null) bind.unbind();
    // Marks the view as destroyed; the EventBus registration made in onCreateView is removed only
    // if it is still present.
    isFinish = true;
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }
}
