/*
 * Binds the speed dialog layout, a LinearLayout root holding six TextViews. The inflate overloads
 * inflate it and call bind. bind resolves the six ids in order and either builds the binding with
 * every view non-null or throws, naming the first missing id.
 */
package com.android.bastillepost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.bastillepost.R;

public final class SpeedDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    /**
     * Field names drop the underscores of their ids, as the lookups in bind show: tvSpeed05 comes
     * from tv_speed_0_5 and tvSpeed20 from tv_speed_2_0.
     */
    @NonNull
    public final TextView tvSpeed05;

    @NonNull
    public final TextView tvSpeed1;

    @NonNull
    public final TextView tvSpeed125;

    @NonNull
    public final TextView tvSpeed15;

    @NonNull
    public final TextView tvSpeed20;

    /**
     * Reached only from bind, once all six views have been found.
     */
    private SpeedDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
                               @NonNull TextView tvSpeed05, @NonNull TextView tvSpeed1,
                               @NonNull TextView tvSpeed125, @NonNull TextView tvSpeed15,
                               @NonNull TextView tvSpeed20) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvSpeed05 = tvSpeed05;
        this.tvSpeed1 = tvSpeed1;
        this.tvSpeed125 = tvSpeed125;
        this.tvSpeed15 = tvSpeed15;
        this.tvSpeed20 = tvSpeed20;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Setting attachToParent to true needs a non-null parent, because addView is called on it.
     */
    @NonNull
    public static SpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the return value, and attaching happens explicitly
        // afterwards.
        View root = inflater.inflate(R.layout.speed_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeedDialogBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each break jumps past the constructor call with id set to the failed lookup's id.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_speed_0_5;
            TextView tvSpeed05 = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed05 == null) {
                break missingId;
            }

            id = R.id.tv_speed_1;
            TextView tvSpeed1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed1 == null) {
                break missingId;
            }

            id = R.id.tv_speed_1_25;
            TextView tvSpeed125 = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed125 == null) {
                break missingId;
            }

            id = R.id.tv_speed_1_5;
            TextView tvSpeed15 = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed15 == null) {
                break missingId;
            }

            id = R.id.tv_speed_2_0;
            TextView tvSpeed20 = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed20 == null) {
                break missingId;
            }

            // The root passed to bind must be a LinearLayout, or the cast throws.
            return new SpeedDialogBinding((LinearLayout) rootView, tvCancel, tvSpeed05, tvSpeed1,
                    tvSpeed125, tvSpeed15, tvSpeed20);
        }
        // For example, if tv_speed_1_25 is missing, the tv_cancel, tv_speed_0_5 and tv_speed_1
        // lookups pass and the message names tv_speed_1_25.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
