/*
 * Connects a MeFragment's field references to the child views of an inflated layout and sends
 * clicks on many of those views to one handler on the fragment. The constructor finds each view by
 * resource id, checks its type, stores it on the fragment, and for clickable views also keeps the
 * view here and attaches a debounced listener. unbind reverses this: it clears the fragment's
 * fields, detaches every listener, and drops the stored views. The constructor must run before
 * unbind, and unbind may run once per binding.
 */
package com.selvidex.singlemerchant.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvidex.singlemerchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the bound fragment and one View per clickable id, so that unbind can later remove the
 * listeners it attached without looking the views up again.
 */
public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind; a null value here is how unbind
     * detects that it has already run.
     */
    private MeFragment target;
    /**
     * Each of these View fields is the same object stored on the fragment, but typed as a plain
     * View and kept only so unbind can call setOnClickListener(null) on it.
     */
    private View mfImgCivView;
    private View mfNamephoneLlView;
    private View mfMyorderallTvView;
    private View mfOrderstate0TvView;
    private View mfOrderstate1TvView;
    private View mfOrderstate2TvView;
    private View mfOrderstate3TvView;
    private View mfOrderstate4TvView;
    private View txtJiFenSendView;
    private View txtJiFenReceivingView;
    private View txtJiFenPlView;
    private View txtJiFenTotalView;
    private View mfShareTvView;
    private View mfComeinshopTvView;
    private View mfShopmgTvView;
    private View mfShoporderTvView;
    private View mfGoodsmanggeTvView;
    private View mfShopconditionTvView;
    private View mfMembershipLevelView;
    private View mfMyInfluenceView;
    private View mfMywalletView;
    private View mfMyServiceView;
    private View mfSetUpView;
    private View mfOptionTvView;

    /**
     * Requires every listed id to exist under source; Utils.findRequiredView and
     * findRequiredViewAsType throw IllegalStateException when a view is missing, and the quoted
     * description string names the field and method in that error. Binding therefore fails on the
     * first missing id, and fields assigned before it stay set on the fragment.
     */
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        // One local reused for each clickable view, because the view is needed three times: for
        // the cast, the stored reference and the listener.
        View view;
        // Clickable views use the two-step pattern of finding an untyped View and then casting it
        // with castView, which throws if the view at that id is not a CircleImageView. Views that
        // are only displayed use findRequiredViewAsType in a single call.
        view = Utils.findRequiredView(source, R.id.mf_img_civ, "field 'mfImgCiv' and method 'onViewClicked'");
        target.mfImgCiv = Utils.castView(view, R.id.mf_img_civ, "field 'mfImgCiv'", CircleImageView.class);
        mfImgCivView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // such listener is still being handled, so a fast double tap does not call the handler
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this class reports to this same onViewClicked(View),
                // passing the clicked view, so the fragment has to tell the sources apart,
                // typically by view id.
                target.onViewClicked(p0);
            }
        });
        // The name and phone text views are only assigned; no listener is attached and no View is
        // kept here, so unbind just nulls them on the fragment.
        target.mfNameTv = Utils.findRequiredViewAsType(source, R.id.mf_name_tv, "field 'mfNameTv'", TextView.class);
        target.mfPhoneTv = Utils.findRequiredViewAsType(source, R.id.mf_phone_tv, "field 'mfPhoneTv'", TextView.class);
        // The row holding the name and phone is bound as a LinearLayout and is clickable in its
        // own right, separate from the avatar above.
        view = Utils.findRequiredView(source, R.id.mf_namephone_ll, "field 'mfNamephoneLl' and method 'onViewClicked'");
        target.mfNamephoneLl = Utils.castView(view, R.id.mf_namephone_ll, "field 'mfNamephoneLl'", LinearLayout.class);
        mfNamephoneLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are assigned without listeners, so clicks on them never reach onViewClicked
        // from this binding.
        target.mfLeftarrowIm = Utils.findRequiredViewAsType(source, R.id.mf_leftarrow_im, "field 'mfLeftarrowIm'", ImageView.class);
        target.mfTv0 = Utils.findRequiredViewAsType(source, R.id.mf_tv0, "field 'mfTv0'", TextView.class);
        // From here on, each clickable view repeats the same find, cast, store and listen steps;
        // only the id, the field and the expected class change.
        view = Utils.findRequiredView(source, R.id.mf_myorderall_tv, "field 'mfMyorderallTv' and method 'onViewClicked'");
        target.mfMyorderallTv = Utils.castView(view, R.id.mf_myorderall_tv, "field 'mfMyorderallTv'", TextView.class);
        mfMyorderallTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The five order-state text views, numbered 0 to 4, each get their own listener but share
        // the single handler, so adding a sixth state needs a field, a stored View, a listener
        // here and matching lines in unbind.
        view = Utils.findRequiredView(source, R.id.mf_orderstate0_tv, "field 'mfOrderstate0Tv' and method 'onViewClicked'");
        target.mfOrderstate0Tv = Utils.castView(view, R.id.mf_orderstate0_tv, "field 'mfOrderstate0Tv'", TextView.class);
        mfOrderstate0TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mf_orderstate1_tv, "field 'mfOrderstate1Tv' and method 'onViewClicked'");
        target.mfOrderstate1Tv = Utils.castView(view, R.id.mf_orderstate1_tv, "field 'mfOrderstate1Tv'", TextView.class);
        mfOrderstate1TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mf_orderstate2_tv, "field 'mfOrderstate2Tv' and method 'onViewClicked'");
        target.mfOrderstate2Tv = Utils.castView(view, R.id.mf_orderstate2_tv, "field 'mfOrderstate2Tv'", TextView.class);
        mfOrderstate2TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mf_orderstate3_tv, "field 'mfOrderstate3Tv' and method 'onViewClicked'");
        target.mfOrderstate3Tv = Utils.castView(view, R.id.mf_orderstate3_tv, "field 'mfOrderstate3Tv'", TextView.class);
        mfOrderstate3TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mf_orderstate4_tv, "field 'mfOrderstate4Tv' and method 'onViewClicked'");
        target.mfOrderstate4Tv = Utils.castView(view, R.id.mf_orderstate4_tv, "field 'mfOrderstate4Tv'", TextView.class);
        mfOrderstate4TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // txtJiFen has no listener, unlike the four txtJiFen views after it, which are all
        // clickable.
        target.txtJiFen = Utils.findRequiredViewAsType(source, R.id.txtJiFen, "field 'txtJiFen'", TextView.class);
        // The txtJiFen group of four clickable views follows the same pattern; each has a matching
        // listener removal in unbind.
        view = Utils.findRequiredView(source, R.id.txtJiFenSend, "field 'txtJiFenSend' and method 'onViewClicked'");
        target.txtJiFenSend = Utils.castView(view, R.id.txtJiFenSend, "field 'txtJiFenSend'", TextView.class);
        txtJiFenSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtJiFenReceiving, "field 'txtJiFenReceiving' and method 'onViewClicked'");
        target.txtJiFenReceiving = Utils.castView(view, R.id.txtJiFenReceiving, "field 'txtJiFenReceiving'", TextView.class);
        txtJiFenReceivingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtJiFenPl, "field 'txtJiFenPl' and method 'onViewClicked'");
        target.txtJiFenPl = Utils.castView(view, R.id.txtJiFenPl, "field 'txtJiFenPl'", TextView.class);
        txtJiFenPlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtJiFenTotal, "field 'txtJiFenTotal' and method 'onViewClicked'");
        target.txtJiFenTotal = Utils.castView(view, R.id.txtJiFenTotal, "field 'txtJiFenTotal'", TextView.class);
        txtJiFenTotalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mfTv1 is only assigned and has no listener.
        target.mfTv1 = Utils.findRequiredViewAsType(source, R.id.mf_tv1, "field 'mfTv1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mf_share_tv, "field 'mfShareTv' and method 'onViewClicked'");
        // Although the field name ends in Tv, the cast expects an ImageView, so the layout must
        // supply an ImageView or a subclass at this id, or castView throws.
        target.mfShareTv = Utils.castView(view, R.id.mf_share_tv, "field 'mfShareTv'", ImageView.class);
        mfShareTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The shop-related group of five clickable text views starts here; all of them route to
        // the shared handler.
        view = Utils.findRequiredView(source, R.id.mf_comeinshop_tv, "field 'mfComeinshopTv' and method 'onViewClicked'");
        target.mfComeinshopTv = Utils.castView(view, R.id.mf_comeinshop_tv, "field 'mfComeinshopTv'", TextView.class);
        mfComeinshopTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mf_shopmg_tv, "field 'mfShopmgTv' and method 'onViewClicked'");
        target.mfShopmgTv = Utils.castView(view, R.id.mf_shopmg_tv, "field 'mfShopmgTv'", TextView.class);
        mfShopmgTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mf_shoporder_tv, "field 'mfShoporderTv' and method 'onViewClicked'");
        target.mfShoporderTv = Utils.castView(view, R.id.mf_shoporder_tv, "field 'mfShoporderTv'", TextView.class);
        mfShoporderTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mf_goodsmangge_tv, "field 'mfGoodsmanggeTv' and method 'onViewClicked'");
        target.mfGoodsmanggeTv = Utils.castView(view, R.id.mf_goodsmangge_tv, "field 'mfGoodsmanggeTv'", TextView.class);
        mfGoodsmanggeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mf_shopcondition_tv, "field 'mfShopconditionTv' and method 'onViewClicked'");
        target.mfShopconditionTv = Utils.castView(view, R.id.mf_shopcondition_tv, "field 'mfShopconditionTv'", TextView.class);
        mfShopconditionTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mfTv3 has no listener and no stored View.
        target.mfTv3 = Utils.findRequiredViewAsType(source, R.id.mf_tv3, "field 'mfTv3'", TextView.class);
        // Membership level, influence and wallet are clickable TextViews bound the same way as the
        // groups above.
        view = Utils.findRequiredView(source, R.id.mf_membership_level, "field 'mfMembershipLevel' and method 'onViewClicked'");
        target.mfMembershipLevel = Utils.castView(view, R.id.mf_membership_level, "field 'mfMembershipLevel'", TextView.class);
        mfMembershipLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mf_my_influence, "field 'mfMyInfluence' and method 'onViewClicked'");
        target.mfMyInfluence = Utils.castView(view, R.id.mf_my_influence, "field 'mfMyInfluence'", TextView.class);
        mfMyInfluenceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mf_mywallet, "field 'mfMywallet' and method 'onViewClicked'");
        target.mfMywallet = Utils.castView(view, R.id.mf_mywallet, "field 'mfMywallet'", TextView.class);
        mfMywalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mfAccountManagement and mfLl are only assigned, so the account-management text gets no
        // click handling from this binding.
        target.mfAccountManagement = Utils.findRequiredViewAsType(source, R.id.mf_account_management, "field 'mfAccountManagement'", TextView.class);
        target.mfLl = Utils.findRequiredViewAsType(source, R.id.mf_ll, "field 'mfLl'", LinearLayout.class);
        // Service, set-up and option are the last three clickable views; each adds one stored View
        // field and one pair of lines in unbind.
        view = Utils.findRequiredView(source, R.id.mf_my_service, "field 'mfMyService' and method 'onViewClicked'");
        target.mfMyService = Utils.castView(view, R.id.mf_my_service, "field 'mfMyService'", TextView.class);
        mfMyServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mf_set_up, "field 'mfSetUp' and method 'onViewClicked'");
        target.mfSetUp = Utils.castView(view, R.id.mf_set_up, "field 'mfSetUp'", TextView.class);
        mfSetUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mf_option_tv, "field 'mfOptionTv' and method 'onViewClicked'");
        target.mfOptionTv = Utils.castView(view, R.id.mf_option_tv, "field 'mfOptionTv'", TextView.class);
        mfOptionTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mfSetTv is the last field bound; it has no listener, so unbind only nulls it on the
        // fragment.
        target.mfSetTv = Utils.findRequiredViewAsType(source, R.id.mf_set_tv, "field 'mfSetTv'", TextView.class);
    }

    /**
     * Must be called at most once per instance, after the constructor has finished; a second call
     * throws because target is already null.
     */
    @Override
    public void unbind() {
        // Copies target into a local so the field can be cleared right away while the rest of the
        // method still reaches the fragment.
        MeFragment target = this.target;
        // Guards against a second unbind; otherwise the later lines would throw a less clear
        // NullPointerException on the already-cleared View fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind call fail at the check
        // above, even if a step below throws partway through.
        this.target = null;

        // Nulls every field the constructor assigned on the fragment, both clickable and
        // display-only, so the fragment holds no references to this view tree after unbinding. The
        // list must match the constructor's assignments one for one.
        target.mfImgCiv = null;
        target.mfNameTv = null;
        target.mfPhoneTv = null;
        target.mfNamephoneLl = null;
        target.mfLeftarrowIm = null;
        target.mfTv0 = null;
        target.mfMyorderallTv = null;
        target.mfOrderstate0Tv = null;
        target.mfOrderstate1Tv = null;
        target.mfOrderstate2Tv = null;
        target.mfOrderstate3Tv = null;
        target.mfOrderstate4Tv = null;
        target.txtJiFen = null;
        target.txtJiFenSend = null;
        target.txtJiFenReceiving = null;
        target.txtJiFenPl = null;
        target.txtJiFenTotal = null;
        target.mfTv1 = null;
        target.mfShareTv = null;
        target.mfComeinshopTv = null;
        target.mfShopmgTv = null;
        target.mfShoporderTv = null;
        target.mfGoodsmanggeTv = null;
        target.mfShopconditionTv = null;
        target.mfTv3 = null;
        target.mfMembershipLevel = null;
        target.mfMyInfluence = null;
        target.mfMywallet = null;
        target.mfAccountManagement = null;
        target.mfLl = null;
        target.mfMyService = null;
        target.mfSetUp = null;
        target.mfOptionTv = null;
        target.mfSetTv = null;

        // Each anonymous listener captures the fragment through the final constructor parameter,
        // so removing it stops the views from keeping the fragment reachable; the View field is
        // then cleared too. Only the views that got a listener in the constructor appear here.
        mfImgCivView.setOnClickListener(null);
        mfImgCivView = null;
        mfNamephoneLlView.setOnClickListener(null);
        mfNamephoneLlView = null;
        mfMyorderallTvView.setOnClickListener(null);
        mfMyorderallTvView = null;
        mfOrderstate0TvView.setOnClickListener(null);
        mfOrderstate0TvView = null;
        mfOrderstate1TvView.setOnClickListener(null);
        mfOrderstate1TvView = null;
        mfOrderstate2TvView.setOnClickListener(null);
        mfOrderstate2TvView = null;
        mfOrderstate3TvView.setOnClickListener(null);
        mfOrderstate3TvView = null;
        mfOrderstate4TvView.setOnClickListener(null);
        mfOrderstate4TvView = null;
        txtJiFenSendView.setOnClickListener(null);
        txtJiFenSendView = null;
        txtJiFenReceivingView.setOnClickListener(null);
        txtJiFenReceivingView = null;
        txtJiFenPlView.setOnClickListener(null);
        txtJiFenPlView = null;
        txtJiFenTotalView.setOnClickListener(null);
        txtJiFenTotalView = null;
        mfShareTvView.setOnClickListener(null);
        mfShareTvView = null;
        mfComeinshopTvView.setOnClickListener(null);
        mfComeinshopTvView = null;
        mfShopmgTvView.setOnClickListener(null);
        mfShopmgTvView = null;
        mfShoporderTvView.setOnClickListener(null);
        mfShoporderTvView = null;
        mfGoodsmanggeTvView.setOnClickListener(null);
        mfGoodsmanggeTvView = null;
        mfShopconditionTvView.setOnClickListener(null);
        mfShopconditionTvView = null;
        mfMembershipLevelView.setOnClickListener(null);
        mfMembershipLevelView = null;
        mfMyInfluenceView.setOnClickListener(null);
        mfMyInfluenceView = null;
        mfMywalletView.setOnClickListener(null);
        mfMywalletView = null;
        mfMyServiceView.setOnClickListener(null);
        mfMyServiceView = null;
        mfSetUpView.setOnClickListener(null);
        mfSetUpView = null;
        // mfOptionTv is the last listener removal, matching the last listener attached in the
        // constructor.
        mfOptionTvView.setOnClickListener(null);
        mfOptionTvView = null;
    }
}
