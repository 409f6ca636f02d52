/*
 * Wraps the shopping coupon layout, whose RelativeLayout root contains one WebView exposed as
 * shoppingCouponWebView. inflate calls bind on the newly inflated root. bind either finds the
 * WebView by ID or throws with that ID's resource name.
 */
package com.example.light_year.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.light_year.R;

public final class ActivityShoppingCouponBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WebView shoppingCouponWebView;

    private ActivityShoppingCouponBinding(@NonNull RelativeLayout rootView,
            @NonNull WebView shoppingCouponWebView) {
        this.rootView = rootView;
        this.shoppingCouponWebView = shoppingCouponWebView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passing no parent means the root's XML layout params are not applied against a container,
     * and the root is left unattached.
     */
    @NonNull
    public static ActivityShoppingCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShoppingCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so it returns the layout root that
        // bind needs rather than the parent.
        View root = inflater.inflate(R.layout.activity_shopping_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShoppingCouponBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.shoppingCouponWebView;
            WebView shoppingCouponWebView = rootView.findViewById(id);
            if (shoppingCouponWebView == null) {
                break missingId;
            }

            return new ActivityShoppingCouponBinding((RelativeLayout) rootView,
                    shoppingCouponWebView);
        }
        // Reached only if the WebView lookup returned null; getResourceName converts the ID into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
