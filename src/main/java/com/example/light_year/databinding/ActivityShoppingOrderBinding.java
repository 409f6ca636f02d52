/*
 * Binds the shopping order layout: a RelativeLayout root and one WebView, shoppingOrderWebView.
 * inflate hands the inflated root to bind, and bind checks for the WebView before constructing the
 * binding, so an instance exists only when the layout has it.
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

public final class ActivityShoppingOrderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WebView shoppingOrderWebView;

    /**
     * Private, with bind as its only caller, so by the time the arguments arrive the root has been
     * cast and the WebView checked for null.
     */
    private ActivityShoppingOrderBinding(@NonNull RelativeLayout rootView,
            @NonNull WebView shoppingOrderWebView) {
        this.rootView = rootView;
        this.shoppingOrderWebView = shoppingOrderWebView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShoppingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShoppingOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root; the optional attach
        // below then adds that root to parent, which must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_shopping_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShoppingOrderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.shoppingOrderWebView;
            WebView shoppingOrderWebView = rootView.findViewById(id);
            if (shoppingOrderWebView == null) {
                break missingId;
            }

            return new ActivityShoppingOrderBinding((RelativeLayout) rootView, shoppingOrderWebView);
        }
        // Turns the ID into its resource name so the message shows which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
