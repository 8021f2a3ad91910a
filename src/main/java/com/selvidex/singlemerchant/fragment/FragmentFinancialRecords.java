/*
 * Paged list of financial records. The type argument picks one of two GET endpoints, and each JSON
 * page of FinancialBean items is appended to the adapter. A refresh resets page to 1 and empties
 * the list. Load-more requests the current page, which advances only after a response of 10 or
 * more items. A shorter, empty or failed response turns load-more off until the next refresh. The
 * fragment registers with EventBus in onCreateView and unregisters in onDestroyView, and in
 * between it collects MAIN_TOP messages into titleList.
 */
package com.selvidex.singlemerchant.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.selvidex.singlemerchant.adapter.FragmentFinancialAdapter;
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

public class FragmentFinancialRecords extends BaseFragment {

  @BindView(R.id.find_srl)
  SmartRefreshToLayout findSrl;
  private FragmentFinancialAdapter atAdapter;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  private Unbinder bind;
  /**
   * Set to true in onDestroyView, and TimeCount.onFinish checks it before counting.
   */
  private boolean isFinish = false;
  private Context mContext;
  private boolean isFirst = true;
  /**
   * A value of 2 requests the withdrawal log; 1 and any other value request the money log.
   */
  private int type = 1;

  /**
   * The type goes into the arguments bundle, which Android keeps across fragment recreation, and
   * onCreateView reads it back.
   */
  public static FragmentFinancialRecords newInstance(int type) {
    Bundle b = new Bundle();
    FragmentFinancialRecords fragment = new FragmentFinancialRecords();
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
    // Falls back to 1 when the key is absent.
    type = getArguments().getInt("type", 1);
    mContext = getContext();
    initNormal();
    // Loads the first page as soon as the view exists; initNormal must run first because httpData
    // uses atAdapter.
    httpData(true);
    return view;
  }

  @Override
  public void onResume() {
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
    // Only MAIN_TOP events are collected; events with any other tag are ignored.
    if (EventTag.MAIN_TOP.equals(messageEvent.getTag())) {
      titleList.add(messageEvent.getMessage());
      if (isFirst) {
        isFirst = false;
      }
    }
  }

  /**
   * Next page number to request; it starts at 1 and is reset to 1 on every refresh.
   */
  private int page = 1;
  private ArrayList<String> titleList = new ArrayList<>();

  @Override
  public void initNormal() {
    atAdapter = new FragmentFinancialAdapter(mContext, type);
    RvManage.setLm(mContext, recyclerview, atAdapter);

    findSrl.setOnRefreshListener(
        refreshLayout -> {
          // The indicator is finished on a fixed 1500 ms delay, independent of the response.
          // Load-more is switched back on, so a list that had reached its end can page again.
          refreshLayout.finishRefresh(1500);
          httpData(true);
          findSrl.setEnableLoadMore(true);
        });
    findSrl.setOnLoadMoreListener(
        onLoadMoreListener -> {
          onLoadMoreListener.finishLoadMore(1500);
          // Sends the current page value, which onSuccess already advanced after the last full
          // page.
          httpData(false);
        });
  }

  private void httpData(boolean isGetWDS) {
    if (isGetWDS) {
      // A refresh restarts at page 1 and empties the adapter before the request is sent.
      page = 1;
      atAdapter.clearData();
    }
    HttpParams params = new HttpParams();
    params.put("token", SPHelper.getString(MeConstant.Token, ""));
    params.put("page", page);
    String url = "https://www.shop-api.example/api/user/money_log?";
    if (type == 1) {
      url = "https://www.shop-api.example/api/user/money_log?";
    } else if (type == 2) {
      url = "https://www.shop-api.example/api/user/withdrawal_log?";
    }
    // Callbacks arrive asynchronously, possibly after onDestroyView has unbound the views and set
    // findSrl to null, so each callback checks findSrl first.
    HpGo.newInstance()
        .HttpGoGet(
            getActivity(),
            url,
            params,
            new HpCallback() {
              @Override
              public void onSuccess(String body, String msg) {
                if (findSrl == null) return;
                // The body is read as a JSON array of FinancialBean, and a null result is handled
                // like an empty page.
                List<FinancialBean> asBean =
                    new Gson()
                        .fromJson(
                            body, new TypeToken<List<FinancialBean>>() {}.getType());
                if (asBean != null && asBean.size() > 0) {
                  // a full page of 10 means more pages may follow
                  if (asBean.size() >= 10) {
                    // Example: 10 items on page 1 move page to 2 and keep load-more on, while 7
                    // items leave page at 1 and turn load-more off.
                    findSrl.setEnableLoadMore(true);
                    page++;
                  } else {
                    findSrl.setEnableLoadMore(false);
                  }
                  // Clearing again here drops rows that another response added after the clear at
                  // the start of httpData.
                  if (isGetWDS) {
                    atAdapter.clearData();
                  }
                  atAdapter.addData(asBean);
                } else {
                  findSrl.setEnableLoadMore(false);
                }
              }

              @Override
              public void onFailed(int code, String msg, String body) {
                // The message goes to mytoast0 before the null check, so it is shown even when the
                // view is gone.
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
    isFinish = true;
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  private int top_size = 0;

  /**
   * Countdown whose onTick does nothing; when it finishes, it increments top_size unless the view
   * has been destroyed.
   */
  class TimeCount extends CountDownTimer {
    public TimeCount(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
      if (!isFinish) {
        top_size++;
      }
    }
  }
}
