/*
 * Wraps one nullable string; as a plain class it compares by identity.
 */
package com.tordeto.model

class ExistMemberEndorseDataModel {
    var data: String? = null

}
