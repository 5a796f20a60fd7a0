/*
 * Holds a latitude and longitute pair of doubles.
 */
package com.tordeto.model.ambulance

/**
 * Both fields are var, so equality and hash change if they are reassigned.
 */
data class Coordinates(var latitude: Double, var longitute: Double)
