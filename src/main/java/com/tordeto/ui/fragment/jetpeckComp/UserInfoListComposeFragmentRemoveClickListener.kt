package com.tordeto.ui.fragment.jetpeckComp

/**
 * A simple invoker class that calls onRemoveClick with the bound index when invoked.
 */
internal class UserInfoListComposeFragmentRemoveClickListener(
    private val onRemoveClick: (index: Int) -> Unit,
    private val index: Int
) : () -> Unit {
    /**
     * Reports the index captured at construction; if earlier items were removed, that index may
     * now point elsewhere.
     */
    override operator fun invoke() {
        onRemoveClick(index)
    }
}
