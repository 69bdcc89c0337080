package com.android.bastillepost.adapter

import androidx.recyclerview.widget.DiffUtil
import com.android.bastillepost.model.DownloadEpisode

/**
 * Rows are the same episode when title and cover match; their contents differ when any field does.
 */
object EpisodeDiffCallback : DiffUtil.ItemCallback<DownloadEpisode>() {
    override fun areItemsTheSame(oldItem: DownloadEpisode, newItem: DownloadEpisode): Boolean {
        return oldItem.title == newItem.title && oldItem.coverImage == newItem.coverImage
    }

    override fun areContentsTheSame(oldItem: DownloadEpisode, newItem: DownloadEpisode): Boolean {
        return oldItem == newItem
    }
}
