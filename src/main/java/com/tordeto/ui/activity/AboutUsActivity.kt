/*
 * Shows a static About Us screen from the guest about-us layout. It sets the toolbar title, makes
 * the back arrow close the screen, and hides the tvSecure view.
 */
package com.tordeto.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tordeto.databinding.FragmentGuestAboutUsBinding
import com.tordeto.helper.gone
import com.tordeto.helper.onClick

class AboutUsActivity : AppCompatActivity() {
    var binding: FragmentGuestAboutUsBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentGuestAboutUsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // This local non-null copy shadows the nullable property, so the lines below need no !!.
        var binding = binding ?: return
        binding.toolbar.tvTitle.text = "About Us"
        binding.toolbar.ivBack.onClick {
            finish()
        }
        binding.tvSecure.gone()
    }
}
