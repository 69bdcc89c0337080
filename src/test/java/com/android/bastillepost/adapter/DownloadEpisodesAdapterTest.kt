/*
 * Robolectric tests of DownloadEpisodesAdapter rows: how each download state is drawn, what a tap
 * reports, and where a cover image comes from. show lays a RecyclerView out at a fixed size so
 * every row gets a view holder, then wraps each row's views in a DownloadItemBinding.
 * MockWebServer serves a small PNG as a cover, goOffline removes the active network, and idleUntil
 * runs main-thread work until background cover loads have landed.
 */
package com.android.bastillepost.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.bastillepost.R
import com.android.bastillepost.activity.MainActivity
import com.android.bastillepost.databinding.DownloadItemBinding
import com.android.bastillepost.model.DownloadEpisode
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class DownloadEpisodesAdapterTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val server = MockWebServer()
    private val clicks = mutableListOf<Pair<DownloadEpisode, Boolean>>()

    @After
    fun stopServer() = server.shutdown()

    private fun show(vararg episodes: DownloadEpisode): List<DownloadItemBinding> {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val adapter = DownloadEpisodesAdapter(activity) { e, flag -> clicks.add(e to flag) }
        list.adapter = adapter
        adapter.submitList(episodes.toList())
        // An exact 1080 by 20000 pixel size is tall enough that every row in these tests is laid
        // out; without layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return episodes.indices.map { DownloadItemBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView) }
    }

    private fun goOffline() =
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

    /**
     * Runs queued main-looper tasks up to 500 times, 10 ms apart, about five seconds in all, and
     * fails if done never holds.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun png(): ByteArray {
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    @Test
    fun rowsShowEachStateAndTapCallsBack() {
        val offlineCover = "http://localhost:1/none.png"
        goOffline()
        // State 9 lies outside the 0 to 3 that the model documents, to pin down how an unknown
        // state is drawn.
        val episodes = arrayOf(
            DownloadEpisode("waiting", offlineCover, 0, 10),
            DownloadEpisode("paused", offlineCover, 1, 30),
            DownloadEpisode("loading", offlineCover, 2, 45),
            DownloadEpisode("done", offlineCover, 3, 100, showCheck = true, check = true),
            DownloadEpisode("other", offlineCover, 9, 5, showDownload = true, showPause = false)
        )
        val rows = show(*episodes)

        // text, progress, progress shown, download icon shown, pause icon shown
        val expected = listOf(
            listOf("等待中", 0, true, true, false),
            listOf("已暂停", 30, true, true, false),
            listOf("45%", 45, true, false, true),
            listOf("", 0, false, false, false),
            listOf("", 0, true, true, false)
        )
        // For example, the downloading row with percent 45 is expected to show 45% and a bar at 45
        // with the pause icon, while the waiting row shows progress 0 although its percent is 10.
        rows.forEachIndexed { i, row ->
            assertEquals(episodes[i].title, row.tvTitle.text.toString())
            assertEquals(expected[i], listOf(row.tvState.text.toString(), row.progress.progress,
                row.progress.visibility == View.VISIBLE, row.ivDownload.visibility == View.VISIBLE,
                row.ivPause.visibility == View.VISIBLE))
        }
        // Only the finished row, which sets showCheck and check, shows a ticked box; the waiting
        // row hides it as GONE.
        assertTrue(rows[3].checkbox.isChecked && rows[3].checkbox.visibility == View.VISIBLE)
        assertEquals(View.GONE, rows[0].checkbox.visibility)

        // Tapping the whole row is expected to report that row's episode with the flag false.
        rows[2].lyDownloadItem.performClick()
        assertEquals(listOf(episodes[2] to false), clicks)
    }

    @Test
    fun coverComesFromSavedFileElseFromNetworkAndIsSaved() {
        server.enqueue(MockResponse().setBody(Buffer().write(png())))
        server.start()
        val fetched = server.url("/fetched.png").toString()
        val saved = server.url("/saved.png").toString()
        activity.saveCoverByBitmap(saved, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        assertEquals("", activity.getCoverPath(fetched))

        val rows = show(DownloadEpisode("saved", saved, 3), DownloadEpisode("fetched", fetched, 3))
        // Waits until both rows show a bitmap and the fetched cover has also been written to a
        // file.
        idleUntil { rows.all { it.ivCover.drawable is BitmapDrawable } && activity.getCoverPath(fetched).isNotEmpty() }

        // A single request, for fetched.png, shows that the saved cover came from its file.
        assertEquals(1, server.requestCount)
        assertEquals("/fetched.png", server.takeRequest().path)
    }

    @Test
    fun offlineWithNoSavedCoverShowsTheDefaultCover() {
        server.start()
        goOffline()
        val url = server.url("/cover.png").toString()

        val row = show(DownloadEpisode("offline", url, 3)).single()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.drawable.ic_default_cover, shadowOf(row.ivCover.drawable).createdFromResId)
        // The server is running, so zero requests means no fetch was tried while offline.
        assertEquals(0, server.requestCount)
        assertEquals("", activity.getCoverPath(url))
    }

    @Test
    fun reboundRowShowsOnlyTheNewEpisode() {
        val release = CountDownLatch(1)
        // Each response blocks on the latch, keeping the first cover load in flight while the
        // holder is rebound.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                release.await()
                return MockResponse().setBody(Buffer().write(png()))
            }
        }
        server.start()
        val late = server.url("/late.png").toString()
        val row = show(DownloadEpisode("finished", late, 3)).single()
        val holder = (row.root.parent as RecyclerView).getChildViewHolder(row.root)
            as DownloadEpisodesAdapter.EpisodeViewHolder

        goOffline()
        // Rebinds the same holder to another episode while offline, before the late cover is
        // released.
        holder.bind(DownloadEpisode("downloading", server.url("/other.png").toString(), 2, 40))
        release.countDown()
        idleUntil { activity.getCoverPath(late).isNotEmpty() }

        // The row is expected to keep the new episode's progress and the default cover rather than
        // the late bitmap.
        assertEquals(View.VISIBLE, row.progress.visibility)
        assertEquals(R.drawable.ic_default_cover, shadowOf(row.ivCover.drawable).createdFromResId)
    }
}
