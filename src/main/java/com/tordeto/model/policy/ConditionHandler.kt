/*
 * Holds the per-product flags and labels that Gson fills from JSON and that Android passes between
 * components as a Parcelable. Each property maps to the JSON key named in its SerializedName.
 * Expose only matters when the Gson instance excludes fields without that annotation. Most
 * switches are "Y"/"N" strings rather than booleans, so callers compare text. Only isFlexiPayment
 * and isActive are real booleans.
 */
package com.tordeto.model.policy

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel write and read code from the primary-constructor properties only, so
 * a new field must be declared here to survive a Parcel round trip. Because every parameter has a
 * default, Kotlin also emits a no-argument constructor. Gson can use it, so a key missing from the
 * JSON keeps its default: renew_flag stays "N", isServiceRequestAvailable stays "Y", isActive
 * stays true, and isAnimationShow stays null, the only nullable field.
 */
@Parcelize
data class ConditionHandler(
    @Expose @SerializedName("variant") var variant: String = "",
    @Expose @SerializedName("app_product_id") var app_product_id: Int = 0,
    @Expose @SerializedName("lob") var lob: String = "",
    @Expose @SerializedName("opdMessage") var opdMessage: String = "",
    @Expose @SerializedName("product_name") var product_name: String = "",
    @Expose @SerializedName("ahc") var ahc: String = "",
    @Expose @SerializedName("step_sync") var step_sync: String = "", //Y/N
    @Expose @SerializedName("second_medical_opinon") var second_medical_opinon: String = "", //Y/N
    @Expose @SerializedName("renew_flag") var renew_flag: String = "N", // Y=>Renewal Flow, N=>Normal Flow
    @Expose @SerializedName("is_wellness_available") var isWellnessAvailable: String = "N", // Y=>Show Will ness Button, N=>Don't Show
    @Expose @SerializedName("is_sr_available") var isServiceRequestAvailable: String = "Y",
    @Expose @SerializedName("isFlexiPayment") var isFlexiPayment: Boolean = false,
    @Expose @SerializedName("isActive") var isActive: Boolean = true, // If this key is set to false, user can not purchase the plan
    @Expose @SerializedName("is_pharmacy") var is_pharmacy: String = "N", // if isPharmacy Y then show Pharmacy Benefit Tab
    @Expose @SerializedName("is_policy_document") var isPolicyDocument: String = "",
    @Expose @SerializedName("is_returns") var isReturns: String = "", // If only premium Return
    @Expose @SerializedName("is_wallet_available") var isWalletAvailable: String = "", // If wallet than show wellness flow else normal flow
    @Expose @SerializedName("health_membership") var healthMembership: String = "",
    @Expose @SerializedName("border_less") var borderLess: String = "",
    @Expose @SerializedName("gate_keeper") var gateKeeper: String = "",
    @Expose @SerializedName("policyDes") var policyDec: String = "",
    @Expose @SerializedName("policy_type") var policy_type: String = "",
    @Expose @SerializedName("is_redirection_product") var isRedirectionProduct: String = "",
    @Expose @SerializedName("is_ambulance_available") var is_ambulance_available: String = "",
    @Expose @SerializedName("redirection_imageURL") var redirection_imageURL: String = "",
    @Expose @SerializedName("is_tele_consultation") var isTeleConsultation: String = "",
    @Expose @SerializedName("is_physio") var isPhysio: String = "",
    @Expose @SerializedName("version_number") var version_number: String = "",
    @Expose @SerializedName("LabTestAllowed") var labTestAllowed: String = "",
    @Expose @SerializedName("sr_create") var sr_create: String = "", //Y/N
    @Expose @SerializedName("is_cdm_available") var is_cdm_available: String = "",
    @Expose @SerializedName("surprise_benefit") var surpriseBenefitAvailable: String = "",
    @Expose @SerializedName("is_animation_show") var isAnimationShow: String? = null,

    ):Parcelable
