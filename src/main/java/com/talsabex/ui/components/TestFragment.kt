/*
 * A fragment that inflates the menu layout through view binding.
 */
package com.talsabex.ui.components

import app.location.BaseBindingFragment
import com.talsabex.databinding.MenuFragmentBinding

class TestFragment : BaseBindingFragment<MenuFragmentBinding>(MenuFragmentBinding::inflate)
