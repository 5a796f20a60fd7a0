package com.tordeto.ui.fragment.jetpeckComp

/**
 * A simple invoker class that calls onUserClick with the bound index when invoked.
 */
internal class UserInfoListComposeFragmentUserClickListener(
    private val onUserClick: (index: Int) -> Unit,
    private val index: Int
) : () -> Unit {
    /**
     * The index is fixed at construction, so every invocation reports that same index, even after
     * the list changes.
     */
    override operator fun invoke() {
        onUserClick(index)
    }
}
