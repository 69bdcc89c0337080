/*
 * Robolectric tests that every layout inflates through its binding with each view found, and that
 * bind on a row missing a view names the missing id.
 */
package com.android.bastillepost.databinding

import androidx.viewbinding.ViewBinding
import com.android.bastillepost.R
import com.android.bastillepost.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewBindingsTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun everyLayoutInflatesThroughItsBindingWithEachView() {
        val inflater = activity.layoutInflater
        val bindings: List<ViewBinding> = listOf(
            DownloadItemBinding.inflate(inflater), FragmentHomeBinding.inflate(inflater),
            FragmentWebDialogBinding.inflate(inflater), FragmentLogDialogBinding.inflate(inflater),
            PlayEpisodeDialogBinding.inflate(inflater), RecommendShowItemBinding.inflate(inflater),
            NotificationBinding.inflate(inflater), SpeedDialogBinding.inflate(inflater),
            LineBinding.inflate(inflater)
        )
        for (binding in bindings) {
            // javaClass.fields lists the public fields; isInstance is false for null, so a field
            // left null fails with the binding and field name as its message.
            for (field in binding.javaClass.fields) {
                assertTrue("${binding.javaClass.simpleName}.${field.name}", field.type.isInstance(field.get(binding)))
            }
        }
        // Indexes follow the list above: 7 is SpeedDialogBinding and 8 is LineBinding.
        val speed = bindings[7] as SpeedDialogBinding
        assertEquals(activity.getString(R.string.speed_1_25), speed.tvSpeed125.text.toString())
        // LineBinding's line field is expected to be the root view itself.
        assertSame(bindings[8].root, (bindings[8] as LineBinding).line)
    }

    @Test
    fun bindOfAViewLackingOneNamesIt() {
        val row = DownloadItemBinding.inflate(activity.layoutInflater).root
        // Removing tv_state makes it the one id that bind cannot find.
        row.removeView(row.findViewById(R.id.tv_state))

        val e = assertThrows(NullPointerException::class.java) { DownloadItemBinding.bind(row) }
        assertEquals("Missing required view with ID: com.android.bastillepost:id/tv_state", e.message)
    }
}
