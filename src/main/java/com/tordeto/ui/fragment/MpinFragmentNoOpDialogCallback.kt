/*
 * Dialog callback that ignores both button clicks and cancellation.
 */
package com.tordeto.ui.fragment

import com.tordeto.interfaces.IDialogCallback

class MpinFragmentNoOpDialogCallback : IDialogCallback {
    override fun onButtonClick(buttonId: Int, result: Any?) {
    }

    override fun onDialogCancel() {}
}
