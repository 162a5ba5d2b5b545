/*
 * Holds compile-time settings; FAIL_COUNT is the back-press count that ListOfSavedMessages
 * compares against before it shows an interstitial ad.
 */
package com.application.LearnPhotographyTipsAndTricks;

public class Constants {
	public static final int FAIL_COUNT=3;
	public static final boolean ENABLE_TOAST=false;
	public static final String DB_NAME="";
	public static final String AD_CODE="";
	public static final String WEBVIEW_TITLE="";
	public static final String APP_MARKET_URL="market://details?id=com.application.LearnPhotographyTipsAndTricks";
	public static final String APP_NAME_FOR_URL="hmhd";
}
