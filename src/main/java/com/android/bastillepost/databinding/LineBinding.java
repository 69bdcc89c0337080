/*
 * Binds a layout whose only bound view is its root, exposing that root both through getRoot and as
 * the line field.
 */
package com.android.bastillepost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.bastillepost.R;

public final class LineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View line;

    /**
     * rootView and line are the same object, as bind sets them up.
     */
    private LineBinding(@NonNull View rootView, @NonNull View line) {
        this.rootView = rootView;
        this.line = line;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static LineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs no id lookups, so unlike the other bindings it cannot fail because of a missing child.
     * Its only failure is a null rootView.
     */
    @NonNull
    public static LineBinding bind(@NonNull View rootView) {
        // This explicit check is the only thing that rejects null, because no lookup dereferences
        // rootView before the constructor stores it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root view is the line itself.
        View line = rootView;

        return new LineBinding(rootView, line);
    }
}
