/*
 * Gives a typed handle to the WebView in the shopping details layout, together with that layout's
 * RelativeLayout root. Callers inflate through inflate or pass an existing root to bind. bind
 * either returns a binding whose fields are final and non-null or throws a NullPointerException
 * naming the missing ID.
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

public final class ActivityShoppingDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WebView shoppingDetailsWebView;

    private ActivityShoppingDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull WebView shoppingDetailsWebView) {
        this.rootView = rootView;
        this.shoppingDetailsWebView = shoppingDetailsWebView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShoppingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShoppingDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shopping_details, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, in which case parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShoppingDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.shoppingDetailsWebView;
            // The assignment casts the found view to WebView, so a different view class under this
            // ID throws ClassCastException rather than a missing-view error.
            WebView shoppingDetailsWebView = rootView.findViewById(id);
            if (shoppingDetailsWebView == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout for this cast to succeed.
            return new ActivityShoppingDetailsBinding((RelativeLayout) rootView,
                    shoppingDetailsWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
