/*
 * Builds the home screen from one index request: a title bar, an image banner, a paged grid of
 * categories, a notice line and a list of goods. httpData sends the page field, and its callback
 * parses a HomeBean. On page 1 the callback rebuilds the banner and the category grid, and
 * whenever goods arrive it attaches a new HotGoodsAdapter. The request fires from onCreateView,
 * again from onResume through onHiddenChanged(false), each time the fragment is unhidden, and on
 * pull-to-refresh, each time with page set to 1. Notice text arrives separately as EventBus
 * messages tagged "top", and the subscription lasts from onCreateView to onDestroyView.
 */
package com.selvidex.singlemerchant.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.mtjsoft.www.gridviewpager_recycleview.GridViewPager;

import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.activity.ClassificationActivity;
import com.selvidex.singlemerchant.activity.GoodsDetailActivity;
import com.selvidex.singlemerchant.activity.LoginActivity;
import com.selvidex.singlemerchant.activity.MessageListActivity;
import com.selvidex.singlemerchant.activity.SearchActivity;
import com.selvidex.singlemerchant.adapter.HotGoodsAdapter;
import com.selvidex.singlemerchant.apshare.MyBannerAdapter;
import com.selvidex.singlemerchant.bean.BannerBean;
import com.selvidex.singlemerchant.bean.HomeBean;
import com.selvidex.singlemerchant.bean.HomeShopBean;
import com.selvidex.singlemerchant.bean.MyBannerBean;
import com.selvidex.singlemerchant.event.MessageEvent;
import com.selvidex.singlemerchant.view.SmartRefreshToLayout;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.brisarix.base.BaseFragment;
import com.brisarix.constant.MeConstant;
import com.brisarix.http.HpCallback;
import com.brisarix.http.HpGo;
import com.brisarix.utils.GlideImgUtil;
import com.brisarix.utils.MyUtil;
import com.brisarix.utils.RvManage;
import com.brisarix.utils.SPHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.ll_v)
    View llV;
    @BindView(R.id.hf_view)
    View hfView;
    @BindView(R.id.hf_tosearch_tv)
    TextView hfTosearchTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.search_rl)
    RelativeLayout searchRl;
    @BindView(R.id.hf_banner)
    Banner hfBanner;
    @BindView(R.id.hf_notice_tv)
    TextView hfNoticeTv;
    @BindView(R.id.hf_cv)
    CardView hfCv;
    @BindView(R.id.notice_tv)
    TextView noticeTv;
    @BindView(R.id.notice_ll)
    LinearLayout noticeLl;
    @BindView(R.id.gridviewpager)
    GridViewPager gridviewpager;
    @BindView(R.id.hf_hot)
    LinearLayout hfHot;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.find_srl)
    SmartRefreshToLayout findSrl;
    /**
     * Replaced by a fresh adapter on each response that carries goods, so click positions always
     * refer to the list of the latest such response.
     */
    private HotGoodsAdapter atAdapter;

    private Unbinder bind;
    private Context mContext;
    /**
     * Page sent to the index request; every caller shown sets it to 1 before requesting.
     */
    private int page = 1;
    /**
     * True after a response carried at least 10 goods; while it is false, httpData refuses any
     * page other than 1.
     */
    private boolean isLoadMore = false;
    private boolean isFinish = false;
    private List<HomeShopBean> zhuanqu;
    /**
     * Lets only the first "top" message set the notice text; later messages are only appended to
     * titleList.
     */
    private boolean isFirst = true;

    /**
     * Notice messages in arrival order; this class never clears the list.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    /**
     * Index into titleList of the notice that is displayed; it stays 0 here, so the first message
     * received is the one shown.
     */
    private int top_size = 0;

    /**
     * Attaches an empty argument Bundle so getArguments() is non-null for this fragment.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, null, false);
        // Bindings must exist before initNormal and the request callback touch the views; the
        // Unbinder is released in onDestroyView.
        bind = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so a recreated view depends on that unregister having run.
        EventBus.getDefault().register(this);
        // initNormal, the toasts and the intents below all read mContext, so it is set before any
        // of them.
        mContext = getContext();
        initNormal();
        // First request; onResume issues another page-1 request shortly after, through
        // onHiddenChanged(false).
        httpData(page);
        return view;
    }

    @Override
    public void onResume() {
        // Treats every resume as becoming visible, so returning to this screen reloads page 1.
        onHiddenChanged(false);
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e("adt", "onHiddenChanged");
        // Only a change to visible triggers a reload, and it always restarts from page 1.
        if (!hidden) {
            page = 1;
            httpData(page);
        }
        super.onHiddenChanged(hidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTop(MessageEvent messageEvent) {
        if ("top".equals(messageEvent.getTag())) {
            titleList.add(messageEvent.getMessage());
            if (isFirst) {
                isFirst = false;
                hfNoticeTv.setVisibility(View.VISIBLE);
                hfNoticeTv.setText(titleList.get(top_size));
            }
        }
    }

    @Override
    public void initNormal() {
        // Top padding equal to the status bar height pushes the title content below the status bar
        // while the colored background fills the area behind it.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        titleLlt.setBackgroundColor(getResources().getColor(R.color.colorMain));
        llV.setBackgroundColor(getResources().getColor(R.color.colorMain));
        titleTv.setText(getResources().getText(R.string.home));
        titleTv.setTextColor(getResources().getColor(R.color.white));
        backIv.setVisibility(View.GONE);
        hfBanner.addBannerLifecycleObserver(this);//添加观察者

        // Pull-to-refresh reloads page 1. finishRefresh(1500) closes the indicator after a 1500 ms
        // delay rather than when the response arrives. Load-more is turned off, so this layout
        // never asks for a later page.
        findSrl.setOnRefreshListener(refreshLayout -> {
                    page = 1;
                    httpData(page);
                    refreshLayout.finishRefresh(1500);
                })
                .setEnableLoadMore(false);
    }


    @OnClick({R.id.hf_tosearch_tv, R.id.notice_ll})
    public void onViewClicked(View view) {
        Intent intentsh;
        switch (view.getId()) {
            case R.id.hf_tosearch_tv:
                intentsh = new Intent(mContext, SearchActivity.class);
                startActivity(intentsh);
                break;
            case R.id.notice_ll:
                // Treats a missing token and an empty token alike as logged out; in either case
                // the user is sent to login instead of the message list.
                if (SPHelper.getString(MeConstant.Token, null) == null || SPHelper.getString(MeConstant.Token, null).equals("")) {
                    MyUtil.mytoast(mContext, "请登录！");
                    intentsh = new Intent(mContext, LoginActivity.class);
                    startActivity(intentsh);
                } else {
                    Intent intentsh1 = new Intent(mContext, MessageListActivity.class);
                    startActivity(intentsh1);
                }
                break;
        }
    }

    /**
     * Requests the index data for the page field. If page is past 1 and the last response did not
     * set isLoadMore, it shows a no-more toast and sends nothing.
     */
    private void httpData(int isGetWDS) {
        if (page != 1 && !isLoadMore) {
            MyUtil.mytoast(mContext, "没有更多了~");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("page", page);
        HpGo.newInstance().HttpGo(getActivity(), "http://api.example/api/index/index?", params, new HpCallback() {

            @Override
            public void onSuccess(String body, String msg) {
                try {
                    // A malformed body makes Gson throw, and the catch below turns that into a
                    // toast.
                    HomeBean asBean = new Gson().fromJson(body, HomeBean.class);
                    // The banner and categories belong only to the first page; later pages
                    // contribute goods only.
                    if (page == 1) {
                        if (asBean.getBanner_list() != null && asBean.getBanner_list().size() > 0) {//添加顶部数据
                            initBanner(hfBanner, asBean.getBanner_list());
                        }
                        if (asBean.getCategory_list() != null && asBean.getCategory_list().size() > 0) {
                            // setDataAllCount sets how many cells exist. The loader is then given
                            // each cell index i and fills that cell from the same category list.
                            gridviewpager.setDataAllCount(asBean.getCategory_list().size()).setCoverPageTransformer().setImageTextLoaderInterface(new GridViewPager.ImageTextLoaderInterface() {
                                @Override
                                public void displayImageText(ImageView imageView, TextView textView, int i) {
                                    Log.e("adt",asBean.getCategory_list().get(i).getImage());
                                    imageView.setImageURI(Uri.parse(asBean.getCategory_list().get(i).getImage()));
                                    GlideImgUtil.glidePicNo(mContext, asBean.getCategory_list().get(i).getImage(), imageView, 54);
                                    textView.setText(asBean.getCategory_list().get(i).getName());
                                }
                            }).setGridItemClickListener(new GridViewPager.GridItemClickListener() {
                                @Override
                                public void click(int pos) {
                                    Intent intent = new Intent();
                                    intent.setClass(getContext(), ClassificationActivity.class);
                                    // Both extras are sent as strings, because concatenating with
                                    // "" turns the name and id into text; the receiving activity
                                    // must read them as string extras.
                                    intent.putExtra("Title",""+ asBean.getCategory_list().get(pos).getName());
                                    intent.putExtra("categoryId", ""+asBean.getCategory_list().get(pos).getId());
                                    getContext().startActivity(intent);
                                }
                            }).show();
                        }
                    }

                    if (asBean.getGoods_list() != null && asBean.getGoods_list().size() > 0) {
                        // A new adapter is created and set on the RecyclerView for each response
                        // that has goods, replacing the previous one.
                        atAdapter = new HotGoodsAdapter(mContext);
                        RvManage.setLm(mContext, recyclerview, atAdapter);
                        atAdapter.setOnOneClick(pos -> {
                            Log.e("adt","点击++++++++"+pos);
                        });
                        atAdapter.setOnTwoClick(pos -> {
                            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                            // pos indexes the goods list of the response this adapter was built
                            // for.
                            intent.putExtra("goodsId", asBean.getGoods_list().get(pos).getId());
                            startActivity(intent);
                        });
                        // Page 1 replaces the rows; a later page appends its rows and then
                        // advances page.
                        if (page == 1) {
                            atAdapter.setNewData(asBean.getGoods_list());
                        } else {
                            atAdapter.addData(asBean.getGoods_list());
                            page++;
                        }
                        // A batch of 10 or more is taken to mean another page may exist: for
                        // example, 10 goods set isLoadMore to true and 7 set it to false.
                        if (asBean.getGoods_list().size() >= 10) {
                            isLoadMore = true;
                        } else {
                            isLoadMore = false;
                        }
                    } else {
                        // A response with no goods at all also ends paging.
                        isLoadMore = false;
                    }
                } catch (Exception e) {
                    // Any exception while parsing or binding is logged and reported with a toast;
                    // views updated before the failure keep their new state.
                    Log.e("adt", "home data error", e);
                    MyUtil.mytoast0(mContext, "数据加载失败");
                    return;
                }
            }

            @Override
            public void onFailed(int code, String msg, String body) {
                // The request completed but was reported as failed; its message is shown as is.
                MyUtil.mytoast0(mContext, msg);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // A request error is shown as the code, a comma, then the error message.
                MyUtil.mytoast0(mContext, code + "," + errorMsg);
            }
        });
    }

    /**
     * Wraps each banner image URL in a MyBannerBean marked as not a video. It then sets the banner
     * to start at the first item, loop automatically and show circle indicators.
     */
    private void initBanner(Banner banner, List<BannerBean> banlist) {
        List<MyBannerBean> mDataList = new ArrayList<>();
        List<Boolean> isVideoList = new ArrayList<>();
        for (BannerBean bean : banlist) {
            MyBannerBean myBannerBean = new MyBannerBean();
            myBannerBean.setUrl(bean.getImage());
            myBannerBean.setVideo(false);
            mDataList.add(myBannerBean);
        }

        MyBannerAdapter adapter = new MyBannerAdapter(getContext(), mDataList);

        banner.setStartPosition(0)
                .setAdapter(adapter, false)
                .isAutoLoop(true)
                .setIndicator(new CircleIndicator(getContext()))
                .start();

        // Selecting any page other than the first makes the adapter stop video playback through
        // setVideoStop; selecting position 0 leaves playback alone.
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("TGA",position+"");
                if (position != 0) {
                    adapter.setVideoStop();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields set by HomeFragment_ViewBinding and detaches its click
        // listeners.
        if (bind != null) {
            bind.unbind();
        }
        isFinish = true;
        // Unregisters only while the registration made in onCreateView is still in effect.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
