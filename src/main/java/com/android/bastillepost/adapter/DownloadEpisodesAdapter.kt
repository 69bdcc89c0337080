package com.android.bastillepost.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.bastillepost.R
import com.android.bastillepost.activity.MainActivity
import com.android.bastillepost.databinding.DownloadItemBinding
import com.android.bastillepost.model.DownloadEpisode
import com.android.bastillepost.utils.UIUtil
import com.bumptech.glide.Glide
import java.io.File

/**
 * Rows are compared by EpisodeDiffCallback, so callers pass new lists through submitList rather
 * than changing items in place. onClick receives the tapped episode and a Boolean, and the row
 * click in this adapter passes false.
 */
class DownloadEpisodesAdapter(val activity: MainActivity, private val onClick: (DownloadEpisode, Boolean) -> Unit)
    : ListAdapter<DownloadEpisode, DownloadEpisodesAdapter.EpisodeViewHolder>(EpisodeDiffCallback) {


    /**
     * Each row inflates download_item without attaching it to the parent, because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        return EpisodeViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.download_item, parent, false),activity,onClick)
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {

        val episode = getItem(position)
        holder.bind(episode)
    }

    fun checkDownloadCover() {
    }

    class EpisodeViewHolder(itemView: View,
                            val activity: MainActivity,
                            val onClick: (DownloadEpisode, Boolean) -> Unit) : RecyclerView.ViewHolder(itemView) {

        /**
         * This is bound again from itemView on every bind rather than once at construction, so
         * bind must run before setCover touches the cover view.
         */
        private lateinit var binding: DownloadItemBinding
        /**
         * Holds the URL last requested for this row, so a late network callback can tell whether
         * the row still shows that episode.
         */
        private var coverUrl = ""

        fun bind(e: DownloadEpisode) {
            binding = DownloadItemBinding.bind(itemView)

            binding.tvTitle.text = e.title
            // These flags only set the defaults: states 0 to 3 below override ivDownload and
            // ivPause, so the flags decide those icons only for other state values.
            binding.ivDownload.visibility = if (e.showDownload) View.VISIBLE else View.GONE
            binding.ivPause.visibility = if (e.showPause) View.VISIBLE else View.GONE
            binding.checkbox.visibility = if (e.showCheck) View.VISIBLE else View.GONE
            binding.checkbox.isChecked = e.check
            setCover(e.coverImage)
            when (e.state) {
                0 -> {    //等待中
                    binding.tvState.text = "等待中"
                    // A waiting row shows an empty bar whatever percent holds.
                    binding.progress.progress = 0
                    binding.progress.visibility = View.VISIBLE
                    binding.ivPause.visibility = View.GONE
                    binding.ivDownload.visibility = View.VISIBLE
                }
                1 -> {    //暂停
                    binding.progress.visibility = View.VISIBLE
                    binding.progress.progress = e.percent

                    binding.tvState.text = "已暂停"
                    binding.ivPause.visibility = View.GONE
                    binding.ivDownload.visibility = View.VISIBLE
                }
                2 -> {    //下载中
                    binding.progress.visibility = View.VISIBLE
                    binding.progress.progress = e.percent

                    // A downloading row shows percent both as bar and label; for example, percent
                    // 42 gives "42%".
                    binding.tvState.text = "${e.percent}%"
                    binding.ivPause.visibility = View.VISIBLE
                    binding.ivDownload.visibility = View.GONE
                }
                3 -> {    //已完成
                    // A finished row clears the label and hides the bar and both action icons.
                    binding.tvState.text = ""
                    binding.progress.visibility = View.GONE
                    binding.ivPause.visibility = View.GONE
                    binding.ivDownload.visibility = View.GONE
                }
            }
            // The listener is replaced on every bind, so a click reports the episode now bound
            // rather than one from an earlier use of this recycled row.
            binding.lyDownloadItem.setOnClickListener {
                onClick(e, false)
            }

        }

        private fun setCover(url: String) {
            coverUrl = url
            // A non-empty path means a saved copy exists; Glide loads it from disk and no download
            // follows.
            val path = activity.getCoverPath(url)
            if (path.isNotEmpty()) {
                Glide.with(activity).load(File(path)).into(binding.ivCover)
                return
            }
            // With no saved file, the row shows the default cover until the fetched one arrives.
            Glide.with(activity).clear(binding.ivCover)
            binding.ivCover.setImageResource(R.drawable.ic_default_cover)
            // When offline, the default cover stays and nothing is fetched; a later bind tries
            // again.
            if (!activity.isNetworkConnect()) return
            UIUtil.getBitMapFromUrl(activity, url) { bitmap ->
                activity.runOnUiThread {
                    bitmap?.let {
                        // The row may show another episode by the time the cover arrives.
                        if (coverUrl == url) binding.ivCover.setImageBitmap(bitmap)
                        // The bitmap is saved even if the row has moved on, so a later bind for
                        // this URL finds a saved path.
                        activity.saveCoverByBitmap(url, it)
                    }
                }
            }
        }

    }

}
