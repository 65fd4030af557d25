package com.talsabex

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Inflates every ViewBinding class of com.talsabex.databinding that is in the build, through its
 * own static inflate, so a layout that lacks a view the binding names (or holds it under another
 * view type) fails here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflationTest {
    private val pkg = "com.talsabex.databinding"

    private fun bindingClasses(): List<Class<*>> {
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI())
        return dir.listFiles()!!.map { it.name }
            .filter { it.endsWith("Binding.class") && '$' !in it }
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
            .sortedBy { it.name }
    }

    @Test
    fun everyBindingInflatesItsLayoutWithAllItsViews() {
        // A FragmentActivity's inflater: layouts that name a fragment in a FragmentContainerView need one.
        val context = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        context.setTheme(R.style.AppTheme)
        val inflater = context.layoutInflater
        val classes = bindingClasses()
        assertTrue("bindings found: ${classes.size}", classes.size >= 100)
        val failures = mutableListOf<String>()
        for (cls in classes) {
            val parent = FrameLayout(context)
            try {
                val three = cls.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                // A <merge> layout's binding has only inflate(inflater, parent) and adds its views
                // to that parent.
                val binding = (three?.invoke(null, inflater, parent, false)
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, parent)) as ViewBinding
                assertNotNull(binding.root)
                cls.fields.filter { !Modifier.isStatic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
                    .forEach { assertNotNull("${cls.simpleName}.${it.name}", it.get(binding)) }
            } catch (e: Throwable) {
                var cause = (e as? InvocationTargetException)?.targetException ?: e
                while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                failures += "${cls.simpleName}: $cause"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
