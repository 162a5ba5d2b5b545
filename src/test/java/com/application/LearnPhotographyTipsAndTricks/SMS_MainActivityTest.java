/*
 * Robolectric tests for the main tip screen. Each test opens SMS_MainActivity fresh with an empty
 * static saved list, drives it through its buttons, and checks the shown tip against the raw list
 * from LoadContents. They cover the formatted title and body, wrap-around of next and previous,
 * the interstitial cadence seen as AppBrain log lines, sharing, the theme dialog, the back
 * dialog's rate and exit buttons, and saving tips to shared preferences so that a later opening
 * reads them back.
 */
package com.application.LearnPhotographyTipsAndTricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SMS_MainActivityTest {
    /**
     * The raw tips are rebuilt for each test; entry 35 is treated as the last entry and the only
     * one without a title.
     */
    private final List<String> tips = new LoadContents().populateList();
    private SMS_MainActivity activity;

    @Before
    public void open() {
        // The saved list is static and outlives an activity, so it is cleared before every
        // opening.
        SMS_MainActivity.getMySavedList().clear();
        activity = Robolectric.setupActivity(SMS_MainActivity.class);
    }

    private TextView quote() {
        return activity.findViewById(R.id.quote);
    }

    /**
     * Idling after the click runs any work the activity posted before the test asserts.
     */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int adsAskedFor() {
        return ShadowLog.getLogsForTag("AppBrain").size();
    }

    @Test
    public void openingShowsOneTipWithARedUnderlinedTitle() {
        String tip = activity.getText();
        assertTrue(tips.contains(tip));
        Spanned shown = (Spanned) quote().getText();
        // The bold span that starts at 0 must end at the text's end, so the whole quote is bold.
        StyleSpan bold = shown.getSpans(0, 1, StyleSpan.class)[0];
        assertEquals(shown.length(), shown.getSpanEnd(bold));
        assertTrue(quote().getMovementMethod() instanceof ScrollingMovementMethod);
        if (tip.equals(tips.get(35))) return; // the closing feedback line has no title
        // The raw title runs from the second character up to the first '\r'. For tip 0 the
        // displayed text begins "#1 KNOW YOUR CAMERA", so the underline must end at 19.
        String title = tip.substring(1, tip.indexOf('\r'));
        assertTrue(shown.toString().startsWith(title + "\n"));
        // The body starts two characters after the first '\n'; 28 of its characters must appear in
        // the shown text.
        assertTrue(shown.toString().contains(tip.substring(tip.indexOf('\n') + 2, tip.indexOf('\n') + 30)));
        UnderlineSpan underline = shown.getSpans(0, 1, UnderlineSpan.class)[0];
        assertEquals(title.length(), shown.getSpanEnd(underline));
        assertEquals(Color.RED, shown.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor());
    }

    @Test
    public void nextWrapsToTipOneAndAsksForTheInterstitialOnTheEighthTap() {
        // Counting starts when the screen opens: seven taps ask for nothing, and the eighth asks
        // once.
        for (int i = 0; i < 7; i++) tap(R.id.imgnext);
        assertEquals(0, adsAskedFor());
        tap(R.id.imgnext);
        assertEquals(1, adsAskedFor());
        while (!activity.getText().equals(tips.get(35))) tap(R.id.imgnext);
        tap(R.id.imgnext);
        assertEquals(tips.get(0), activity.getText());
        assertTrue(quote().getText().toString().startsWith("#1 KNOW YOUR CAMERA\n"));
    }

    @Test
    public void previousWrapsFromTipOneToTheLastEntry() {
        while (!activity.getText().equals(tips.get(0))) tap(R.id.imgprevious);
        tap(R.id.imgprevious);
        assertEquals(tips.get(35), activity.getText());
        assertEquals(tips.get(35), quote().getText().toString());
    }

    @Test
    public void shareSendsTheShownTipAsPlainText() {
        String tip = activity.getText();
        tap(R.id.shareButton);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Select option to Share:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(tip, send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(tips.contains(tip));
    }

    @Test
    public void themeSetsTheBackgroundAndIsPreselectedNextTime() {
        tap(R.id.styleButton);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Select Theme", shadowOf(dialog).getTitle().toString());
        // Choosing an item applies its pattern at once, before OK is pressed: item 1 gives
        // pattern1 and item 6 gives pattern6.
        shadowOf(dialog).clickOnItem(1);
        assertEquals(R.drawable.pattern1, shadowOf(quote().getBackground()).getCreatedFromResId());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dismissal is processed only after the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        tap(R.id.styleButton);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // Reopening the dialog preselects the last choice, so the choice is kept between openings.
        assertEquals(1, again.getListView().getCheckedItemPosition());
        shadowOf(again).clickOnItem(6);
        assertEquals(R.drawable.pattern6, shadowOf(quote().getBackground()).getCreatedFromResId());
    }

    /**
     * Back opens a dialog whose given button is then clicked; positive means rate and neutral
     * means exit.
     */
    private void pressOnBackDialog(int button) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rateAppViewsTheMarketPageAndFinishes() {
        pressOnBackDialog(DialogInterface.BUTTON_POSITIVE);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Constants.APP_MARKET_URL, market.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitStoresTheSavedTipsAndANewOpeningReadsThemBack() throws Exception {
        // A file inside a subfolder of the cache checks that exit deletes cached files but leaves
        // folders in place.
        File sub = new File(activity.getCacheDir(), "sub");
        sub.mkdirs();
        File cached = new File(sub, "f");
        cached.createNewFile();
        SMS_MainActivity.getMySavedList().addAll(Arrays.asList("a", "b"));

        pressOnBackDialog(DialogInterface.BUTTON_NEUTRAL);
        // The saved tips are stored under the "usersavedlist" key, joined with "::".
        assertEquals("a::b", activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .getString("usersavedlist", null));
        assertFalse(cached.exists());
        assertTrue(sub.isDirectory());
        assertTrue(activity.isFinishing());

        SMS_MainActivity.getMySavedList().remove("b");
        Robolectric.setupActivity(SMS_MainActivity.class);
        // With "b" removed, the list after a new opening is exactly a, b. So the stored value was
        // not simply appended to the leftover "a", which would give a, a, b.
        assertEquals(Arrays.asList("a", "b"), SMS_MainActivity.getMySavedList());
    }

    @Test
    public void saveAddsTheShownTipOnce() {
        // The save button's id is looked up by name through getIdentifier.
        int save = activity.getResources().getIdentifier("save", "id", activity.getPackageName());
        tap(save);
        assertEquals(Arrays.asList(activity.getText()), SMS_MainActivity.getMySavedList());
        assertEquals("Tip saved", ShadowToast.getTextOfLatestToast());
        // A second save of the same tip adds nothing and shows a different toast.
        tap(save);
        assertEquals(1, SMS_MainActivity.getMySavedList().size());
        assertEquals("Tip already saved", ShadowToast.getTextOfLatestToast());
    }
}
