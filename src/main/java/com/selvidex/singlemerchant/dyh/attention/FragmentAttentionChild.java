/*
 * Shows one page of followed goods in a pull-to-refresh list. onCreateView registers with EventBus
 * and for a "sendMove" broadcast, reads the stored user id and pageId, wires the views and
 * adapter, then loads page 1. Refresh, load-more, the broadcast and a "refresh" event all go
 * through httpDataMove, which posts page, uid and status and then either replaces or appends the
 * adapter data. A row tap opens ShopDetailActivity with the row's mid, and a grid photo tap opens
 * a photo preview. onDestroyView undoes both registrations, so they must stay paired with
 * onCreateView.
 */
package com.selvidex.singlemerchant.dyh.attention;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvidex.singlemerchant.R;
import com.selvidex.singlemerchant.activity.selfshop.ShopDetailActivity;
import com.selvidex.singlemerchant.dyh.attention.tool.GridItemDecoration;
import com.selvidex.singlemerchant.dyh.attention.tool.IfJsonNull;
import com.selvidex.singlemerchant.dyh.attention.tool.MyLogUtils;
import com.selvidex.singlemerchant.dyh.attention.tool.ShowToast;
import com.selvidex.singlemerchant.event.MessageEvent;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.brisarix.constant.MeConstant;
import com.brisarix.utils.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentAttentionChild extends Fragment implements View.OnClickListener
        , BaseQuickAdapter.OnItemClickListener
        , BaseQuickAdapter.OnItemChildClickListener
        , AttentionChildAdapter.IOnItemImagePreviewClickListener {
    private TextView txtMes;
    private RecyclerView mRecyclerView;
    private TextView txtEmpty;
    private SmartRefreshLayout smartRefreshLayout;
    private AttentionChildAdapter mAdapterMove;
    /**
     * Latest page list handed to the adapter; it becomes null after an empty first page or a
     * failed refresh, and setNewData then receives null.
     */
    private List<AttentionListBean.GoodsBean> mTieziData =new ArrayList<>();
    private WeakHashMap<String, Object> weakHashMap;
    /**
     * Overwritten in onCreateView with the UID stored in SPHelper, as a string, with 0 as the
     * fallback passed in, so the request uid is "0" when none is stored.
     */
    private String getSelfId="8";//默认用户id
    /**
     * Taken from the "pageId" argument and left at 0 when there are no arguments; only the
     * instance with pageId 0 answers the "refresh" event.
     */
    private int pageId;
    /**
     * Page number of the most recent request, starting at 1 and kept in step by httpDataMove and
     * its callbacks.
     */
    private int page=1;
    /**
     * Position of the last row opened in ShopDetailActivity, -1 until a row is tapped.
     */
    private int pageIndexDetial=-1;
    /**
     * Stores pid under "pageId" and pType under "pageType" in the arguments; onCreateView reads
     * back only "pageId".
     */
    public static FragmentAttentionChild create(int pid, String pType) {
        Bundle args = new Bundle();
        args.putInt("pageId", pid);
        args.putString("pageType", pType);
        FragmentAttentionChild fragment = new FragmentAttentionChild();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Runs on the main thread through EventBus. For a "refresh" tag on the pageId 0 page, it
     * re-enables pull-to-refresh and starts it, which fires the OnRefreshListener and so reloads
     * page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTop(MessageEvent messageEvent){
        String tag = messageEvent.getTag();
        if ("refresh".equals(tag) && pageId==0){
            smartRefreshLayout.setEnableRefresh(true);
            smartRefreshLayout.autoRefresh();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both registrations happen in onCreateView, so each view creation is undone here;
        // unregistering a receiver that was never registered makes Android throw
        // IllegalArgumentException.
        getActivity().unregisterReceiver(receiver);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_recycleview_new, container, false);
        // Registered per view and released in onDestroyView; registering the same subscriber twice
        // without unregistering makes EventBus throw.
        EventBus.getDefault().register(this);
        getSelfId=""+SPHelper.getInt(MeConstant.UID,0);

        Bundle bundle = getArguments();
        if (bundle != null){
            pageId =bundle.getInt("pageId");
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sendMove");
        // The receiver is registered on the host activity. Any "sendMove" broadcast reloads page
        // 1, and onDestroyView unregisters it.
        getActivity().registerReceiver(receiver,intentFilter);

        // The order matters: initRecyclerView uses the mRecyclerView found by initView, and the
        // first request's callback writes to txtMes, txtEmpty and mAdapterMove, so the request
        // goes last.
        initView(view);
        initRecyclerView();
        httpDataMove(false);
        return view;
    }
    private void initView(View view) {
        txtMes = (TextView) view.findViewById(R.id.txtMes);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        txtEmpty = (TextView) view.findViewById(R.id.txtEmpty);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                // The header closes after 1.5 seconds whatever the request does, and the list only
                // changes when the response arrives.
                refreshlayout.finishRefresh(1500);
                httpDataMove(false);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshlayout) {
                // As with refresh, the footer closes after 1.5 seconds, independent of the
                // load-more response.
                refreshlayout.finishLoadMore(1500);
                httpDataMove(true);
            }
        });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
    public FragmentAttentionChild() {
        // Required empty public constructor
    }

    private void initRecyclerView() {
        LinearLayoutManager mManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mManager);
        // GridItemDecoration draws the divider_shape drawable between rows.
        mRecyclerView.addItemDecoration(new GridItemDecoration(this.getResources().getDrawable(R.drawable.divider_shape)));
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapterMove =new AttentionChildAdapter(R.layout.item_attention_child);
        mRecyclerView.setAdapter(mAdapterMove);
        //条目点击，产品详情
        mAdapterMove.setOnItemClickListener(this);
        mAdapterMove.setOnItemChildClickListener(this);
        // The adapter forwards grid photo taps to onPreview below.
        mAdapterMove.setOnItemImagePreviewListener(this);
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's mid is sent as the "sId" extra to ShopDetailActivity.
        pageIndexDetial =position;
        Intent intent=new Intent(getActivity(), ShopDetailActivity.class);
        intent.putExtra("sId", mAdapterMove.getData().get(position).getMid());
        startActivity(intent);
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.imgHead:

                break;
        }
    }
    @Override
    public void onPreview(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // Previewed images are saved into a BGAPhotoPickerDownload folder at the root of external
        // storage.
        File downloadDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerDownload");
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(getActivity())
                .saveImgDir(downloadDir); // 保存图片的目录
        // With one photo, only the clicked one is previewed. With more, the whole list opens at
        // the clicked index, so tapping the third of five opens at position 2. With no items
        // neither branch runs and the builder is started as it is.
        if (ninePhotoLayout.getItemCount() == 1) {
            photoPreviewIntentBuilder.previewPhoto(ninePhotoLayout.getCurrentClickItem());
        } else if (ninePhotoLayout.getItemCount() > 1) {
            photoPreviewIntentBuilder.previewPhotos(ninePhotoLayout.getData())
                    .currentPosition(ninePhotoLayout.getCurrentClickItemPosition()); // 当前预览图片的位置
        }
        startActivity(photoPreviewIntentBuilder.build());
    }
    /**
     * Created once with the fragment, so the same instance is registered in onCreateView and
     * unregistered in onDestroyView.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("sendMove")){
                httpDataMove(false);
            }
        }
    };
    private void httpDataMove2(boolean isLoadMore){

    }
    private void httpDataMove(final boolean isLoadMore) {
        // Load-more increments page before the request and refresh resets it to 1. For example,
        // two load-mores after a refresh request page 3. A failed load-more steps it back in
        // onError.
        if (isLoadMore){
            page ++;
        }else{
            page =1;
        }
        // Each request posts the page number, the user id and a fixed status of "1".
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("uid", getSelfId);
        params.put("status", "1");
        ((PostRequest) OkGo.post("http://www.shop.example/api/guanzhu/lists").params(params)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body=response.body();
                MyLogUtils.debug("TAG", "--------关注 首页  body: "+body);
                JSONObject jsonObject = JSON.parseObject(body);
                // Keys are read through IfJsonNull. Only code 1 is handled, and any other code
                // leaves the list, page and empty text unchanged.
                int code= IfJsonNull.isObjectEmptyInt(jsonObject,"code");
                String msg=IfJsonNull.isObjectEmpty(jsonObject,"msg");
                if (code ==1){
                    Gson gson=new Gson();
                    // Gson builds the bean list, then fastjson walks data.goods by index and
                    // resets each bean's fields from the same JSON through IfJsonNull.
                    AttentionListBean getbean= gson.fromJson(body, AttentionListBean.class);
                    AttentionListBean.DataBean getData =getbean.getData();
                    List<AttentionListBean.GoodsBean> tieziData =getData.getGoods();

                    JSONObject job = JSON.parseObject(body).getJSONObject("data");
                    int today=IfJsonNull.isObjectEmptyInt(job,"today");
                    // The data.today count is shown above the list, so 5 gives "今日更新5条".
                    txtMes.setText("今日更新"+today+"条");
                    txtMes.setVisibility(View.VISIBLE);
                    JSONArray jsonArray=job.getJSONArray("goods");
                    if (jsonArray != null && jsonArray.size() >0){
                        for (int i=0;i<jsonArray.size();i++){
                           JSONObject jsonObject1=JSON.parseObject(jsonArray.getString(i));
                            tieziData.get(i).setId(IfJsonNull.isObjectEmptyInt(jsonObject1,"id"));
                            tieziData.get(i).setTitle(IfJsonNull.isObjectEmpty(jsonObject1,"title"));
                            tieziData.get(i).setImage(IfJsonNull.isObjectEmpty(jsonObject1,"image"));
                            tieziData.get(i).setPrice(IfJsonNull.isObjectEmpty(jsonObject1,"price"));
                            tieziData.get(i).setMid(IfJsonNull.isObjectEmptyInt(jsonObject1,"mid"));
                            tieziData.get(i).setHour(IfJsonNull.isObjectEmpty(jsonObject1,"hour"));
                            tieziData.get(i).setImages(IfJsonNull.isObjectEmpty(jsonObject1,"images"));
                        }
                        // A refresh replaces the rows with this page, and a load-more appends them
                        // after the existing rows.
                        mTieziData =tieziData;
                        if (isLoadMore){
                            mAdapterMove.addData(tieziData);
                        }else{
                            mAdapterMove.setNewData(tieziData);
                        }
                        if (txtEmpty.getVisibility() != View.GONE){
                            txtEmpty.setVisibility(View.GONE);
                        }
                    }else{
                        // An empty first page clears the adapter and shows the empty text.
                        if (page ==1){
                            if (mAdapterMove != null){
                                mTieziData =null;
                                mAdapterMove.setNewData(mTieziData);
                            }
                            txtEmpty.setVisibility(View.VISIBLE);
                        }else if (page >1){
                            mAdapterMove.loadMoreEnd(!isLoadMore);
                            page--;
                        }
                    }
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Stops here once the fragment is detached, since the toast needs an activity.
                if (getActivity() == null) return;
                ShowToast.ShowShorttoast(getActivity(),response.toString());
                // A refresh error clears the whole list and shows the empty text. A load-more
                // error keeps the list and steps page back.
                if (isLoadMore) {
                    page --;
                }
                if (mAdapterMove != null && !isLoadMore){
                    mTieziData =null;
                    mAdapterMove.setNewData(mTieziData);
                }
                if (!isLoadMore) {
                    txtEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // getView is null before onCreateView and after onDestroyView, so the root view is shown
        // or hidden only while it exists; when the menu is not visible, the whole page is hidden.
        if (this.getView() != null){
            this.getView().setVisibility(menuVisible ? View.VISIBLE: View.GONE);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
