/*
 * Binds the play-episode dialog layout: a ConstraintLayout root with an ImageButton and five
 * TextViews. Callers inflate it through either inflate overload or pass an existing root to bind.
 * bind resolves the six ids in order and returns a binding only when all are present; otherwise it
 * throws, naming the first one missing.
 */
package com.android.bastillepost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.bastillepost.R;

public final class PlayEpisodeDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCheckPlaylist;

    @NonNull
    public final TextView tvPlayCurrent;

    @NonNull
    public final TextView tvPlayLast;

    @NonNull
    public final TextView tvPlayNext;

    /**
     * Only bind calls this, after confirming that each view is non-null.
     */
    private PlayEpisodeDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnClose, @NonNull TextView tvCancel,
            @NonNull TextView tvCheckPlaylist, @NonNull TextView tvPlayCurrent,
            @NonNull TextView tvPlayLast, @NonNull TextView tvPlayNext) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvCancel = tvCancel;
        this.tvCheckPlaylist = tvCheckPlaylist;
        this.tvPlayCurrent = tvPlayCurrent;
        this.tvPlayLast = tvPlayLast;
        this.tvPlayNext = tvPlayNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root
     * itself.
     */
    @NonNull
    public static PlayEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is required when attachToParent is true, since the method calls addView on it.
     */
    @NonNull
    public static PlayEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the inflated root as the value returned to bind.
        View root = inflater.inflate(R.layout.play_episode_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * tv_cancel is also looked up in SpeedDialogBinding. Each binding searches only under its own
     * rootView, so the shared id does not mix them up.
     */
    @NonNull
    public static PlayEpisodeDialogBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Any break leaves this block early with id set to the failed lookup.
        missingId: {
            id = R.id.btn_close;
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_check_playlist;
            TextView tvCheckPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckPlaylist == null) {
                break missingId;
            }

            id = R.id.tv_play_current;
            TextView tvPlayCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayCurrent == null) {
                break missingId;
            }

            id = R.id.tv_play_last;
            TextView tvPlayLast = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayLast == null) {
                break missingId;
            }

            id = R.id.tv_play_next;
            TextView tvPlayNext = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayNext == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new PlayEpisodeDialogBinding((ConstraintLayout) rootView, btnClose, tvCancel,
                    tvCheckPlaylist, tvPlayCurrent, tvPlayLast, tvPlayNext);
        }
        // For example, if tv_play_last is absent, the four earlier lookups pass and the message
        // names tv_play_last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
