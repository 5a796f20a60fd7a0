package com.tordeto.ui.fragment.jetpeckComp

/**
 * A simple invoker class that calls onEditClick with the bound index when invoked.
 */
internal class UserInfoListComposeFragmentEditClickListener(
    private val onEditClick: (index: Int) -> Unit,
    private val index: Int
) : () -> Unit {
    /**
     * Passes the index captured at construction; it is not re-read from the list when the edit
     * action fires.
     */
    override operator fun invoke() {
        onEditClick(index)
    }
}
