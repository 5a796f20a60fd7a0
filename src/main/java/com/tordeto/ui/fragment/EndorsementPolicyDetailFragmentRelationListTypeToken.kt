/*
 * Guava TypeToken subclass that keeps the full generic type List<RelationValue>? available at
 * runtime.
 */
package com.tordeto.ui.fragment

import com.google.common.reflect.TypeToken
import com.tordeto.network.model.RelationValue

class EndorsementPolicyDetailFragmentRelationListTypeToken internal constructor() :
    TypeToken<List<RelationValue>?>()
