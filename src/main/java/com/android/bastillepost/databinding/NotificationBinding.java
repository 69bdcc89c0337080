/*
 * Binds the notification layout, a LinearLayout root with five ImageButtons, an ImageView and two
 * TextViews. The inflate overloads inflate that layout and hand the root to bind, which looks up
 * the eight ids in a fixed order and creates the binding only when all of them are present. A
 * missing id stops the lookups at once and raises a NullPointerException carrying that id's
 * resource name. getRoot returns the root typed as a LinearLayout, so callers need no cast.
 */
package com.android.bastillepost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.bastillepost.R;

public final class NotificationBinding implements ViewBinding {
    /**
     * The same object as the view passed to bind. getRoot returns it typed as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnNotificationClose;

    @NonNull
    public final ImageButton btnNotificationNext;

    /**
     * Play and pause are separate required views, and bind fails if either one is absent.
     */
    @NonNull
    public final ImageButton btnNotificationPause;

    @NonNull
    public final ImageButton btnNotificationPlay;

    @NonNull
    public final ImageButton btnNotificationPrev;

    @NonNull
    public final ImageView ivNotificationCover;

    @NonNull
    public final TextView tvNotificationAuthor;

    @NonNull
    public final TextView tvNotificationTitle;

    /**
     * Private; instances come only from bind, with all eight views already checked for null.
     */
    private NotificationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnNotificationClose,
            @NonNull ImageButton btnNotificationNext,
            @NonNull ImageButton btnNotificationPause,
            @NonNull ImageButton btnNotificationPlay,
            @NonNull ImageButton btnNotificationPrev,
            @NonNull ImageView ivNotificationCover, @NonNull TextView tvNotificationAuthor,
            @NonNull TextView tvNotificationTitle) {
        this.rootView = rootView;
        this.btnNotificationClose = btnNotificationClose;
        this.btnNotificationNext = btnNotificationNext;
        this.btnNotificationPause = btnNotificationPause;
        this.btnNotificationPlay = btnNotificationPlay;
        this.btnNotificationPrev = btnNotificationPrev;
        this.ivNotificationCover = ivNotificationCover;
        this.tvNotificationAuthor = tvNotificationAuthor;
        this.tvNotificationTitle = tvNotificationTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a root that has no parent and no parent layout params.
     */
    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, a non-null parent is required.
     */
    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so that the returned view is the layout root. The
        // explicit addView below attaches it when asked.
        View root = inflater.inflate(R.layout.notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order below and stop at the first null. The error names only that first
     * missing id, even if later ones are also missing.
     */
    @NonNull
    public static NotificationBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // break exits to the error path with id still pointing at the failed lookup.
        missingId: {
            id = R.id.btn_notification_close;
            ImageButton btnNotificationClose = ViewBindings.findChildViewById(rootView, id);
            if (btnNotificationClose == null) {
                break missingId;
            }

            id = R.id.btn_notification_next;
            ImageButton btnNotificationNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNotificationNext == null) {
                break missingId;
            }

            id = R.id.btn_notification_pause;
            ImageButton btnNotificationPause = ViewBindings.findChildViewById(rootView, id);
            if (btnNotificationPause == null) {
                break missingId;
            }

            id = R.id.btn_notification_play;
            ImageButton btnNotificationPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnNotificationPlay == null) {
                break missingId;
            }

            id = R.id.btn_notification_prev;
            ImageButton btnNotificationPrev = ViewBindings.findChildViewById(rootView, id);
            if (btnNotificationPrev == null) {
                break missingId;
            }

            id = R.id.iv_notification_cover;
            ImageView ivNotificationCover = ViewBindings.findChildViewById(rootView, id);
            if (ivNotificationCover == null) {
                break missingId;
            }

            id = R.id.tv_notification_author;
            TextView tvNotificationAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationAuthor == null) {
                break missingId;
            }

            id = R.id.tv_notification_title;
            TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNotificationTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, even after every child
            // has been found.
            return new NotificationBinding((LinearLayout) rootView, btnNotificationClose,
                    btnNotificationNext, btnNotificationPause, btnNotificationPlay,
                    btnNotificationPrev, ivNotificationCover, tvNotificationAuthor,
                    tvNotificationTitle);
        }
        // For example, with btn_notification_pause absent, the close and next lookups pass and id
        // is left at R.id.btn_notification_pause. That name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
