/*
 * Supplies a composable 25 dp vertical gap whose LazyItemScope receiver limits its use to item
 * blocks of a lazy list.
 */
package com.tordeto.ui.fragment

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object CasbagTransactionFragmentListItems {
    internal val spacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(25.dp))
    }
}
