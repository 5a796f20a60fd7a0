package com.tordeto.ui.fragment.commonFragments

object CouponsFragmentNullKeyProvider : (Any?) -> Any? {
    /**
     * Default key factory: returning null leaves item keys to the list position.
     */
    override fun invoke(item: Any?): Any? = null
}
