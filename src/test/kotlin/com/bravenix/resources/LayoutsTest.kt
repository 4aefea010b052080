package com.bravenix.resources

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /** Each layout the app ships inflates in the app's theme, and a binding layout binds to its generated class. */
    @Test
    fun everyLayoutInflatesAndBindsToItsGeneratedClass() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        assertTrue(names.size >= 63)
        var bound = 0
        for (name in names) {
            val id = activity.resources.getIdentifier(name, "layout", activity.packageName)
            // A plain layout inflates and gives no binding; a binding layout gives its generated class.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, null, false)
            if (binding != null) {
                val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
                assertEquals(name, expected, binding.javaClass.simpleName)
                bound++
            }
        }
        assertEquals(53, bound)
    }
}
