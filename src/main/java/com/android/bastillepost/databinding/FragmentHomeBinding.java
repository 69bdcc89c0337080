/*
 * Holds typed references to the views of the home layout: a WebView inside an
 * AdvanceSwipeRefreshLayout, a GifImageView, two TextViews, a FrameLayout, a LinearLayout, a
 * nested ConstraintLayout and a Guideline. Both inflate overloads inflate that layout and pass the
 * root to bind, and callers can also call bind directly on a root they already have. bind resolves
 * all nine ids in a fixed order and builds the binding only when every lookup succeeds, so an
 * instance never holds a null view. getRoot returns the ConstraintLayout that bind was given.
 */
package com.android.bastillepost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.bastillepost.R;
import com.android.bastillepost.common.view.AdvanceSwipeRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. It is the same object as the view passed to
     * bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final GifImageView ivLoading;

    @NonNull
    public final TextView lyDownload;

    @NonNull
    public final FrameLayout lyLoading;

    @NonNull
    public final ConstraintLayout lyOffline;

    @NonNull
    public final LinearLayout lyPlayerLoading;

    @NonNull
    public final TextView lyRefresh;

    @NonNull
    public final AdvanceSwipeRefreshLayout lySwipe;

    @NonNull
    public final WebView webView;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only views it has
     * already checked for null.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
            @NonNull GifImageView ivLoading, @NonNull TextView lyDownload,
            @NonNull FrameLayout lyLoading, @NonNull ConstraintLayout lyOffline,
            @NonNull LinearLayout lyPlayerLoading, @NonNull TextView lyRefresh,
            @NonNull AdvanceSwipeRefreshLayout lySwipe, @NonNull WebView webView) {
        this.rootView = rootView;
        this.guideline2 = guideline2;
        this.ivLoading = ivLoading;
        this.lyDownload = lyDownload;
        this.lyLoading = lyLoading;
        this.lyOffline = lyOffline;
        this.lyPlayerLoading = lyPlayerLoading;
        this.lyRefresh = lyRefresh;
        this.lySwipe = lySwipe;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot give the root any layout params, and the root is not
     * attached, so the caller must add it to a container.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method calls addView on
     * it.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root from the parent's layout
        // params while still returning the layout root rather than parent. bind needs that root as
        // its starting view.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // Attaching only after inflation means bind receives the layout root whichever way
            // attachToParent is set.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child in declaration order and stops at the first one not found. At that point
     * id still names that child for the exception.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Leaving this labeled block through break skips the constructor and falls through to the
        // error path below, so only a complete set of lookups reaches the return.
        missingId: {
            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            GifImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.ly_download;
            TextView lyDownload = ViewBindings.findChildViewById(rootView, id);
            if (lyDownload == null) {
                break missingId;
            }

            id = R.id.ly_loading;
            FrameLayout lyLoading = ViewBindings.findChildViewById(rootView, id);
            if (lyLoading == null) {
                break missingId;
            }

            id = R.id.ly_offline;
            ConstraintLayout lyOffline = ViewBindings.findChildViewById(rootView, id);
            if (lyOffline == null) {
                break missingId;
            }

            id = R.id.ly_player_loading;
            LinearLayout lyPlayerLoading = ViewBindings.findChildViewById(rootView, id);
            if (lyPlayerLoading == null) {
                break missingId;
            }

            id = R.id.ly_refresh;
            TextView lyRefresh = ViewBindings.findChildViewById(rootView, id);
            if (lyRefresh == null) {
                break missingId;
            }

            id = R.id.ly_swipe;
            AdvanceSwipeRefreshLayout lySwipe = ViewBindings.findChildViewById(rootView, id);
            if (lySwipe == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout. Any other root type throws
            // ClassCastException here, even after all lookups have succeeded.
            return new FragmentHomeBinding((ConstraintLayout) rootView, guideline2, ivLoading,
                    lyDownload, lyLoading, lyOffline, lyPlayerLoading, lyRefresh, lySwipe, webView);
        }
        // For example, if iv_loading is absent, the guideline2 lookup passes and id is left at
        // R.id.iv_loading. The message then names that entry and no later one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
