/*
 * Guava TypeToken subclass that keeps the full generic type List<DocumentValue>? available at
 * runtime.
 */
package com.tordeto.ui.fragment

import com.google.common.reflect.TypeToken
import com.tordeto.network.model.DocumentValue

class EndorsementPolicyDetailFragmentDocumentListTypeToken internal constructor() : TypeToken<List<DocumentValue>?>()
