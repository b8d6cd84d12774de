/*
 * Holds a flat set of app settings as an immutable data class: Boolean toggles, one Long and one
 * Int value, and String identifiers, each with a default. No code here reads or changes the
 * values; callers build an instance and use copy() for variants.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.room

/**
 * Because every parameter has a default, AppConfig() is valid on its own. Named arguments let a
 * caller set, for example, v3_adsClick = 5 while every other field keeps its default. Data-class
 * equality compares all fields, so that instance does not equal AppConfig().
 */
data class AppConfig(
    val rewarded_inter_enabled: Boolean = true,
    val subs_btn_text: String = "Subscribe Now",
    val premium_test_v2: Boolean = false,
    val show_intro: Boolean = true,
    val full_intro_native: Boolean = false,
    val native_after_inter: Boolean = false,
    val v3_adsFrequency: Long = 15000L,
    val v3_adsClick: Int = 3,
    val ads_v53: Boolean = true,
    val ads_behaviour: Boolean = true,
    val crazy_ads: Boolean = true,
    val inter_madness: Boolean = false,
    val crazy_ads_v2: Boolean = true,
    val native_madness: Boolean = false,
    val banner_expandable: Boolean = true,
    val done_inter: Boolean = true,
    val banner_native_enable: Boolean = true,
    val frag_native_enable: Boolean = true,
    val app_inter_enabled: Boolean = true,
    val simple_banner_enabled: Boolean = true,
    val icon_inter_enabled: Boolean = false,
    val expand_banner_enable: Boolean = true,
    val rect_banner_enable: Boolean = true,
    val splash_ad_enable: Boolean = false,
    val app_open_enable: Boolean = true,

    val banner_native_id: String = "",
    val full_native_id: String = "",
    val splash_inter_id: String = "",
    val app_inter_id: String = "",
    val simple_banner_id: String = "",
    val collapsible_banner_id: String = "",
    val rewarded_inter_id: String = "",
    val app_open_id: String = "",
)
