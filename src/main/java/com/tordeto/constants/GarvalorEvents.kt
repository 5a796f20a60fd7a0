package com.tordeto.constants

/**
 * Event kinds tagged by GarvalorTitle.
 */
enum class GarvalorEvents {
    LOADING,
    API_STATUS,
    CLICK
}
