/*
 * Connects ZQMineFragment's 19 view fields to views under a supplied root, and gives 25 views a
 * click listener that forwards to the fragment's single OnClick method. Eight of the clicked views
 * are also stored in fragment fields; the other 17 are bound for clicks only. unbind nulls every
 * field and removes every listener, and it can run only once, since a second call throws
 * IllegalStateException. There is no window-based constructor, so the caller must pass the root
 * that holds all of these ids.
 */
package com.example.light_year.view.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.light_year.R;
import com.example.light_year.view.home.view.RadiusImageView;

public class ZQMineFragment_ViewBinding implements Unbinder {
    private ZQMineFragment target;
    /**
     * Each of these 25 fields keeps one clicked view only so unbind can clear its listener;
     * nothing else in this class reads them.
     */
    private View view7f0a02ca;
    private View view7f0a038a;
    private View view7f0a0390;
    private View view7f0a0291;
    private View view7f0a0292;
    private View view7f0a0293;
    private View view7f0a04e9;
    private View view7f0a047e;
    private View view7f0a0404;
    private View view7f0a038c;
    private View view7f0a038e;
    private View view7f0a0388;
    private View view7f0a0384;
    private View view7f0a038b;
    private View view7f0a0387;
    private View view7f0a038d;
    private View view7f0a0386;
    private View view7f0a038f;
    private View view7f0a0385;
    private View view7f0a0389;
    private View view7f0a0382;
    private View view7f0a0383;
    private View view7f0a0380;
    private View view7f0a037f;
    private View view7f0a0381;

    /**
     * The root must contain every id listed here. A missing id, or a view of another type, throws
     * immediately, and no later binding in the constructor is made.
     */
    public ZQMineFragment_ViewBinding(final ZQMineFragment target, View source) {
        // target is stored first so unbind can check it later and then release the fragment.
        this.target = target;
        // rootView gets no listener; it is only handed to the fragment as a RelativeLayout.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        // A view that is both a field and a click target is looked up once, cast to the field's
        // type, stored in the fragment, and only then given its listener.
        View view = Utils.findRequiredView(source, R.id.invitationLayout, "field 'invitationLayout' and method 'OnClick'");
        target.invitationLayout = Utils.castView(view, R.id.invitationLayout, "field 'invitationLayout'", RelativeLayout.class);
        this.view7f0a02ca = view;
        // The anonymous listener captures the final target parameter, so this view keeps the
        // fragment reachable until unbind clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The id mine_invitation_layout fills the field fillInInvitationLayout; the description
        // string records this pairing for error messages.
        View view2 = Utils.findRequiredView(source, R.id.mine_invitation_layout, "field 'fillInInvitationLayout' and method 'OnClick'");
        target.fillInInvitationLayout = Utils.castView(view2, R.id.mine_invitation_layout, "field 'fillInInvitationLayout'", LinearLayout.class);
        this.view7f0a038a = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Cast to TextView, so the layout must use a TextView, or a subclass, for this id, or
        // castView throws.
        View view3 = Utils.findRequiredView(source, R.id.mine_sign_out_layout, "field 'signOutLayout' and method 'OnClick'");
        target.signOutLayout = Utils.castView(view3, R.id.mine_sign_out_layout, "field 'signOutLayout'", TextView.class);
        this.view7f0a0390 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // These three fields get no click handling here; in particular, no listener of any kind is
        // set on the Switch.
        target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switchBtn, "field 'switchBtn'", Switch.class);
        target.noHistoryTv = Utils.findRequiredViewAsType(source, R.id.noHistoryTv, "field 'noHistoryTv'", TextView.class);
        target.historyLayout = Utils.findRequiredViewAsType(source, R.id.historyLayout, "field 'historyLayout'", LinearLayout.class);
        // The three history images are cast to RadiusImageView. Each forwards its click, so
        // OnClick receives the tapped image view itself.
        View view4 = Utils.findRequiredView(source, R.id.historyImg1, "field 'historyImg1' and method 'OnClick'");
        target.historyImg1 = Utils.castView(view4, R.id.historyImg1, "field 'historyImg1'", RadiusImageView.class);
        this.view7f0a0291 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.historyImg2, "field 'historyImg2' and method 'OnClick'");
        target.historyImg2 = Utils.castView(view5, R.id.historyImg2, "field 'historyImg2'", RadiusImageView.class);
        this.view7f0a0292 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The third history image is bound exactly like the first two; a layout missing any of the
        // three makes the whole constructor throw.
        View view6 = Utils.findRequiredView(source, R.id.historyImg3, "field 'historyImg3' and method 'OnClick'");
        target.historyImg3 = Utils.castView(view6, R.id.historyImg3, "field 'historyImg3'", RadiusImageView.class);
        this.view7f0a0293 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Bound with findRequiredView alone, so tipsView is a plain View and needs no cast or type
        // check.
        target.tipsView = Utils.findRequiredView(source, R.id.tipsView, "field 'tipsView'");
        // seeMoreTv and receiveBtn follow the same pattern as above: cast to TextView, stored, and
        // then given a forwarding listener.
        View view7 = Utils.findRequiredView(source, R.id.seeMoreTv, "field 'seeMoreTv' and method 'OnClick'");
        target.seeMoreTv = Utils.castView(view7, R.id.seeMoreTv, "field 'seeMoreTv'", TextView.class);
        this.view7f0a04e9 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.receiveBtn, "field 'receiveBtn' and method 'OnClick'");
        target.receiveBtn = Utils.castView(view8, R.id.receiveBtn, "field 'receiveBtn'", TextView.class);
        this.view7f0a047e = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The seconds, minutes, hours and day text fields are display-only, and none of them gets
        // a listener.
        target.secondsTv = Utils.findRequiredViewAsType(source, R.id.seconds_tv, "field 'secondsTv'", TextView.class);
        target.minutesTv = Utils.findRequiredViewAsType(source, R.id.minutes_tv, "field 'minutesTv'", TextView.class);
        // hoursTv is bound to the id mHour_tv, so renaming either the field or the id means
        // updating this line and its description string together.
        target.hoursTv = Utils.findRequiredViewAsType(source, R.id.mHour_tv, "field 'hoursTv'", TextView.class);
        target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
        target.receiveTitle = Utils.findRequiredViewAsType(source, R.id.receiveTitle, "field 'receiveTitle'", TextView.class);
        // receiveLayout is stored without a listener; only receiveBtn and receiveTitle's
        // neighbours bound above react to taps.
        target.receiveLayout = Utils.findRequiredViewAsType(source, R.id.receiveLayout, "field 'receiveLayout'", RelativeLayout.class);
        // From here on, views are bound for clicks only. No fragment field receives them, so the
        // binding's own field is the only reference this code keeps.
        View view9 = Utils.findRequiredView(source, R.id.openMember, "method 'OnClick'");
        this.view7f0a0404 = view9;
        // All forwarding listeners are DebouncingOnClickListener, whose enabled state is shared by
        // every instance. A second tap on any other bound view, arriving before the re-enable step
        // runs, is therefore dropped.
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Every click-only listener calls the same OnClick method. The View argument, and so its
        // id, is the only thing that differs between these calls.
        View view10 = Utils.findRequiredView(source, R.id.mine_order_layout, "method 'OnClick'");
        this.view7f0a038c = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.mine_receiving_address_layout, "method 'OnClick'");
        this.view7f0a038e = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.mine_coupon_layout, "method 'OnClick'");
        this.view7f0a0388 = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // mineSetImg is looked up as a plain View; its real type does not matter here because no
        // field holds it.
        View view13 = Utils.findRequiredView(source, R.id.mineSetImg, "method 'OnClick'");
        this.view7f0a0384 = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View view14 = Utils.findRequiredView(source, R.id.mine_opinion_layout, "method 'OnClick'");
        this.view7f0a038b = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Binding order does not change which listener fires; each view gets its own listener that
        // only forwards the click.
        View view15 = Utils.findRequiredView(source, R.id.mine_clear_layout, "method 'OnClick'");
        this.view7f0a0387 = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View view16 = Utils.findRequiredView(source, R.id.mine_praise_layout, "method 'OnClick'");
        this.view7f0a038d = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View view17 = Utils.findRequiredView(source, R.id.mine_aboutus_layout, "method 'OnClick'");
        this.view7f0a0386 = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The service agreement and privacy policy rows are bound the same way, each with its own
        // listener and its own release in unbind.
        View view18 = Utils.findRequiredView(source, R.id.mine_serviceAgreement_layout, "method 'OnClick'");
        this.view7f0a038f = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View view19 = Utils.findRequiredView(source, R.id.mine_PrivacyPolicy_layout, "method 'OnClick'");
        this.view7f0a0385 = view19;
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View view20 = Utils.findRequiredView(source, R.id.mine_customer_service_layout, "method 'OnClick'");
        this.view7f0a0389 = view20;
        view20.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The last five views are bound for clicks only, like the rows above, and each adds one
        // more entry that unbind must clear.
        View view21 = Utils.findRequiredView(source, R.id.mineRepairAiLayout, "method 'OnClick'");
        this.view7f0a0382 = view21;
        view21.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View view22 = Utils.findRequiredView(source, R.id.mineRepairLayout, "method 'OnClick'");
        this.view7f0a0383 = view22;
        view22.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View view23 = Utils.findRequiredView(source, R.id.mineMoveLayout, "method 'OnClick'");
        this.view7f0a0380 = view23;
        view23.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        View view24 = Utils.findRequiredView(source, R.id.mineCartoonLayout, "method 'OnClick'");
        this.view7f0a037f = view24;
        view24.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // This is the final required lookup; if it throws, every listener set earlier in the
        // constructor stays attached.
        View view25 = Utils.findRequiredView(source, R.id.mineOlderYoungerLayout, "method 'OnClick'");
        this.view7f0a0381 = view25;
        view25.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZQMineFragment target = this.target;
        // The check runs before anything is cleared, so a repeated call leaves the fragment's
        // fields as they are and only throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes any later unbind hit the null check above.
        this.target = null;
        // After this point, fragment code reading these fields sees null instead of views from a
        // layout that is no longer bound.
        target.rootView = null;
        target.invitationLayout = null;
        target.fillInInvitationLayout = null;
        target.signOutLayout = null;
        target.switchBtn = null;
        target.noHistoryTv = null;
        target.historyLayout = null;
        target.historyImg1 = null;
        target.historyImg2 = null;
        target.historyImg3 = null;
        // tipsView is released like the others, even though it never had a listener.
        target.tipsView = null;
        target.seeMoreTv = null;
        target.receiveBtn = null;
        target.secondsTv = null;
        target.minutesTv = null;
        target.hoursTv = null;
        target.dayTv = null;
        target.receiveTitle = null;
        target.receiveLayout = null;
        // The listener is removed before the reference is dropped. Dropping the reference alone
        // would leave the view holding a listener that still holds the fragment.
        this.view7f0a02ca.setOnClickListener(null);
        this.view7f0a02ca = null;
        this.view7f0a038a.setOnClickListener(null);
        this.view7f0a038a = null;
        this.view7f0a0390.setOnClickListener(null);
        this.view7f0a0390 = null;
        this.view7f0a0291.setOnClickListener(null);
        this.view7f0a0291 = null;
        this.view7f0a0292.setOnClickListener(null);
        this.view7f0a0292 = null;
        this.view7f0a0293.setOnClickListener(null);
        this.view7f0a0293 = null;
        this.view7f0a04e9.setOnClickListener(null);
        this.view7f0a04e9 = null;
        this.view7f0a047e.setOnClickListener(null);
        this.view7f0a047e = null;
        // Click-only views have no fragment field to null, so releasing them means only clearing
        // the listener and this binding's own reference.
        this.view7f0a0404.setOnClickListener(null);
        this.view7f0a0404 = null;
        this.view7f0a038c.setOnClickListener(null);
        this.view7f0a038c = null;
        this.view7f0a038e.setOnClickListener(null);
        this.view7f0a038e = null;
        this.view7f0a0388.setOnClickListener(null);
        this.view7f0a0388 = null;
        this.view7f0a0384.setOnClickListener(null);
        this.view7f0a0384 = null;
        this.view7f0a038b.setOnClickListener(null);
        this.view7f0a038b = null;
        this.view7f0a0387.setOnClickListener(null);
        this.view7f0a0387 = null;
        this.view7f0a038d.setOnClickListener(null);
        this.view7f0a038d = null;
        this.view7f0a0386.setOnClickListener(null);
        this.view7f0a0386 = null;
        this.view7f0a038f.setOnClickListener(null);
        this.view7f0a038f = null;
        this.view7f0a0385.setOnClickListener(null);
        this.view7f0a0385 = null;
        this.view7f0a0389.setOnClickListener(null);
        this.view7f0a0389 = null;
        this.view7f0a0382.setOnClickListener(null);
        this.view7f0a0382 = null;
        this.view7f0a0383.setOnClickListener(null);
        this.view7f0a0383 = null;
        this.view7f0a0380.setOnClickListener(null);
        this.view7f0a0380 = null;
        this.view7f0a037f.setOnClickListener(null);
        this.view7f0a037f = null;
        // After this, neither the fragment nor this binding refers to any of the 25 clicked views,
        // and none of them can reach the fragment.
        this.view7f0a0381.setOnClickListener(null);
        this.view7f0a0381 = null;
    }
}
