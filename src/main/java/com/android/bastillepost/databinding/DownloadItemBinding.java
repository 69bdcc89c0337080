/*
 * Ties the views of one download_item row to typed fields. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each required child by id in a fixed order, from
 * checkbox to tv_title, and builds the binding only when every one is found. The first id found
 * missing, in that order, ends the lookups and is reported by its full resource name in a
 * NullPointerException; ids after it are not checked.
 */
package com.android.bastillepost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.bastillepost.R;

/**
 * Binding for one R.layout.download_item. The root is the row itself (ly_download_item), so
 * lyDownloadItem and getRoot return the same object.
 */
public final class DownloadItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivPause;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ConstraintLayout lyDownloadItem;

    private DownloadItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
            @NonNull ImageView ivCover, @NonNull ImageView ivDownload, @NonNull ImageView ivPause,
            @NonNull ProgressBar progress, @NonNull TextView tvState, @NonNull TextView tvTitle,
            @NonNull ConstraintLayout lyDownloadItem) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.ivCover = ivCover;
        this.ivDownload = ivDownload;
        this.ivPause = ivPause;
        this.progress = progress;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
        this.lyDownloadItem = lyDownloadItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied against any container, and
        // the row is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand afterwards, so root is the
        // row itself; inflating with attach set would return the parent instead.
        View root = inflater.inflate(R.layout.download_item, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadItemBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each break jumps out of this labelled block past the return, straight to the throw
        // below, with id still holding the id that was not found.
        missingId: {
            id = R.id.checkbox;
            // findChildViewById returns null when no view under rootView carries the id, which is
            // what every check below tests.
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_download;
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.iv_pause;
            ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPause == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is the row; it must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout lyDownloadItem = (ConstraintLayout) rootView;

            return new DownloadItemBinding(lyDownloadItem, checkbox, ivCover, ivDownload, ivPause,
                    progress, tvState, tvTitle, lyDownloadItem);
        }
        // getResourceName gives package:type/name, so for a row lacking tv_state the message ends
        // in com.android.bastillepost:id/tv_state.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
