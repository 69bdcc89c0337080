/*
 * Binds the log dialog layout: a ConstraintLayout root holding a Button, an ImageView, a
 * RelativeLayout and three TextViews. Both inflate overloads end in bind, which resolves the six
 * ids in order. It constructs the binding only if every one is present; otherwise it throws with
 * the name of the first absent id.
 */
package com.android.bastillepost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.bastillepost.R;

public final class FragmentLogDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnUpload;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final TextView tvLog;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind, after all six lookups have returned non-null views.
     */
    private FragmentLogDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpload,
                                     @NonNull ImageView ivClose,
                                     @NonNull RelativeLayout relativeLayout,
                                     @NonNull TextView tvClear, @NonNull TextView tvLog,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnUpload = btnUpload;
        this.ivClose = ivClose;
        this.relativeLayout = relativeLayout;
        this.tvClear = tvClear;
        this.tvLog = tvLog;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached root with no parent layout params, so the caller is responsible for
     * attaching it.
     */
    @NonNull
    public static FragmentLogDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true and parent is null, the addView call fails, so callers must pass a
     * parent whenever they ask for attachment.
     */
    @NonNull
    public static FragmentLogDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned view as the layout root,
        // which is what bind and getRoot expect.
        View root = inflater.inflate(R.layout.fragment_log_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLogDialogBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block with id still set to the id that failed, and
        // every later lookup is skipped.
        missingId: {
            id = R.id.btn_upload;
            Button btnUpload = ViewBindings.findChildViewById(rootView, id);
            if (btnUpload == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The same relativeLayout id is also looked up by FragmentWebDialogBinding. Each
            // binding searches only under its own rootView, so the two do not interfere.
            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_log;
            TextView tvLog = ViewBindings.findChildViewById(rootView, id);
            if (tvLog == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout; binding a different root
            // type throws ClassCastException.
            return new FragmentLogDialogBinding((ConstraintLayout) rootView, btnUpload, ivClose,
                    relativeLayout, tvClear, tvLog, tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the message. For
        // example, a missing tv_log yields a name ending in tv_log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
