/*
 * Binds the web dialog layout, whose ConstraintLayout root holds an ImageView, a RelativeLayout, a
 * TextView and a NestedScrollView. The inflate overloads inflate that layout and delegate to bind.
 * bind checks the four ids in order and either returns a binding whose fields are all non-null or
 * throws, naming the first id it could not find.
 */
package com.android.bastillepost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.bastillepost.R;

public final class FragmentWebDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final NestedScrollView webviewContainer;

    /**
     * Private; bind is the only caller and passes only views it has already checked for null.
     */
    private FragmentWebDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull RelativeLayout relativeLayout,
            @NonNull TextView tvTitle, @NonNull NestedScrollView webviewContainer) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.relativeLayout = relativeLayout;
        this.tvTitle = tvTitle;
        this.webviewContainer = webviewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false.
     */
    @NonNull
    public static FragmentWebDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so inflate returns the inflated root
        // rather than parent. The root is then added explicitly below.
        View root = inflater.inflate(R.layout.fragment_web_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebDialogBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Leaving this block through break means a view was missing, and the statements after it
        // run only in that case.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webview_container;
            NestedScrollView webviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (webviewContainer == null) {
                break missingId;
            }

            // Succeeds only when the root passed in is a ConstraintLayout; otherwise the cast
            // throws.
            return new FragmentWebDialogBinding((ConstraintLayout) rootView, ivClose, relativeLayout,
                    tvTitle, webviewContainer);
        }
        // id holds the last id assigned, which is the one whose lookup returned null. For example,
        // it is R.id.tv_title when the title view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
