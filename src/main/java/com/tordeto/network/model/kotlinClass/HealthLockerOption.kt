package com.tordeto.network.model.kotlinClass

/**
 * An entry of the older health locker option list. HealthLockerView.categoryList still takes a
 * list of these, but no screen reads any member of it: the folders come as HealthLockerDetail.
 */
class HealthLockerOption : java.io.Serializable
