/*
 * Holds reusable Compose app-bar slot contents: back, edit and location icons drawn white with
 * fixed content descriptions, and a Save label built as a classic Android TextViewMx inside
 * AndroidView. Each is stored as a composable lambda value, so callers pass it into a slot rather
 * than calling it directly.
 */
package com.tordeto.ui.fragment

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import com.tordeto.R
import com.tordeto.ui.customView.TextViewMx

internal object BaseComposeFragmentAppBarItems {
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_back), // Retrieve your back icon resource

            contentDescription = "Back",
            tint = Color.White
        )
    }

    /**
     * The RowScope receiver means this can only be placed in a Row-based slot, such as an app
     * bar's actions area.
     */
    internal val saveButton: @Composable RowScope.() -> Unit = {
        val saveButton = remember {
            { context: Context ->
                TextViewMx(context).apply {
                    text = "Save"
                    setTextColor(Color.White.toArgb())
                }
            }
        }

        AndroidView(factory = saveButton)
    }

    internal val editIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_edit), // Retrieve your edit icon resource

            contentDescription = "Edit",
            tint = Color.White
        )
    }

    internal val locationIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_location), // Retrieve your location icon resource

            contentDescription = "Location",

            tint = Color.White
        )
    }
}
