package com.tordeto.model

import android.content.Context

/**
 * The device a mobile number is verified on, sent with the OTP as "device"; it carries the same
 * details as a login's DeviceInfo.
 */
class DeviceRegistration(context: Context) : DeviceInfo(context)
