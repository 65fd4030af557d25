package com.talsabex

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.talsabex.databinding.SettingsFragmentBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflationTest {
    @Test
    fun settingsScreenLayoutInflatesThroughItsBinding() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val binding = SettingsFragmentBinding.inflate(LayoutInflater.from(context))
        assertNotNull(binding.settingsRecyclerView)
        assertSame(binding.settingsRecyclerView, binding.root.findViewById(R.id.settingsRecyclerView))
    }
}
