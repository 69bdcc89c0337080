package com.android.bastillepost.model

/**
 * One row of the download list. state: 0 waiting, 1 paused, 2 downloading (percent done),
 * 3 finished.
 */
data class DownloadEpisode(
    val title: String,
    val coverImage: String,
    val state: Int,
    val percent: Int = 0,
    val showDownload: Boolean = false,
    val showPause: Boolean = false,
    val showCheck: Boolean = false,
    val check: Boolean = false
)
