/*
 * Shows a Compose user-detail form inside a fragment, wiring its back action to the activity's
 * back dispatcher and checking submitted fields in a fixed order. Each failed check shows a short
 * toast naming the first bad field and stops there; a full pass only shows a success toast.
 */
package com.tordeto.ui.fragment.jetpeckComp

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class UserDetailComposeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's whole view is this ComposeView, so everything on screen comes from
        // UserDetailScreen.
        val view = ComposeView(requireContext())
        view.setContent {
            // Back is routed through the activity's dispatcher, so any registered back callbacks
            // run before the fragment is popped.
            UserDetailScreen(onBackClick = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }, onSubmit = { name, gender, dob, mobile, email ->
                val context = requireContext()
                if (name.isBlank()) {
                    Toast.makeText(context, "Name is required", Toast.LENGTH_SHORT).show()
                } else if (gender.isBlank()) {
                    Toast.makeText(context, "Gender is required", Toast.LENGTH_SHORT).show()
                } else if (dob.isBlank()) {
                    Toast.makeText(context, "DOB is required", Toast.LENGTH_SHORT).show()
                } else if (mobile.length != 10) {
                    Toast.makeText(context, "Mobile must be 10 digits", Toast.LENGTH_SHORT).show()
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    Toast.makeText(context, "Invalid Email", Toast.LENGTH_SHORT).show()
                } else {
                    // Nothing is saved or sent on success; the values are dropped after the toast.
                    Toast.makeText(context, "Submitted Successfully", Toast.LENGTH_SHORT).show()
                }
            })
        }
        return view
    }


}
