/*
 * Robolectric tests for the saved-tips screen, which is always reached as a user would reach it:
 * by clicking the main activity's wishlist view and then building the activity from the intent
 * that the click recorded. Both tests depend on static state shared with the app and set it first.
 * That state is the saved list on SMS_MainActivity and the iCount counter on ListOfSavedMessages.
 * Interstitial requests are counted as AppBrain log lines.
 */
package com.application.LearnPhotographyTipsAndTricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ListOfSavedMessagesTest {

    /**
     * Robolectric only records a started intent and does not launch it. So this helper checks that
     * the intent names ListOfSavedMessages, then creates and resumes that activity with the same
     * intent, so the screen sees exactly what the main activity sent.
     */
    private ListOfSavedMessages openFromMainScreen() {
        SMS_MainActivity main = Robolectric.setupActivity(SMS_MainActivity.class);
        // The view id is looked up by its name at run time through getIdentifier.
        main.findViewById(main.getResources().getIdentifier("wishlist", "id", main.getPackageName())).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ListOfSavedMessages.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(ListOfSavedMessages.class, opened).setup().get();
    }

    @Test
    public void listsTheSavedTipsAndSharesTheTappedOne() {
        // The saved list is static, so it is emptied first; anything left over would change the
        // expected row count of 2.
        SMS_MainActivity.getMySavedList().clear();
        SMS_MainActivity.getMySavedList().addAll(Arrays.asList("a", "b"));
        ListOfSavedMessages screen = openFromMainScreen();
        ListView list = screen.findViewById(R.id.listview);
        assertEquals(2, list.getCount());
        assertEquals("a", list.getItemAtPosition(0));
        // Row 1 holds "b", and tapping it is expected to offer that text through a share chooser
        // as plain text.
        shadowOf(list).performItemClick(1);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals("select any from the list:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("b", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backFinishesAndTheFourthPressAsksForTheInterstitial() {
        // Starting the counter at 2 makes this visit the third. Leaving the third visit must not
        // ask for an ad, while leaving the fourth visit must ask exactly once.
        ListOfSavedMessages.iCount = 2;
        ListOfSavedMessages third = openFromMainScreen();
        third.onBackPressed();
        assertTrue(third.isFinishing());
        assertEquals(0, ShadowLog.getLogsForTag("AppBrain").size());
        ListOfSavedMessages fourth = openFromMainScreen();
        fourth.onBackPressed();
        assertTrue(fourth.isFinishing());
        assertEquals(1, ShadowLog.getLogsForTag("AppBrain").size());
    }
}
