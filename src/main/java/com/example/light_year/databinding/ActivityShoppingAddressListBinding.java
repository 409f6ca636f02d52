/*
 * Binds the shopping address list layout, a RelativeLayout root around a single WebView, so
 * callers get that WebView as a typed, non-null field. Both inflate overloads end in bind, which
 * fails at once with the resource name if the WebView's ID is not found under the root.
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

public final class ActivityShoppingAddressListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WebView shoppingAddressWebView;

    private ActivityShoppingAddressListBinding(@NonNull RelativeLayout rootView,
            @NonNull WebView shoppingAddressWebView) {
        this.rootView = rootView;
        this.shoppingAddressWebView = shoppingAddressWebView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShoppingAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with false makes LayoutInflater return the layout's root. The root is attached
     * afterwards only when asked, which needs a non-null parent.
     */
    @NonNull
    public static ActivityShoppingAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shopping_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShoppingAddressListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With one lookup, the labeled block has one exit: a null WebView breaks to the exception,
        // and anything else reaches the return.
        missingId: {
            id = R.id.shoppingAddressWebView;
            WebView shoppingAddressWebView = rootView.findViewById(id);
            if (shoppingAddressWebView == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a RelativeLayout.
            return new ActivityShoppingAddressListBinding((RelativeLayout) rootView,
                    shoppingAddressWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
