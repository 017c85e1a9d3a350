/*
 * Runs MainActivity under Robolectric against the ad stubs, checking its point counter (int "a" in
 * "MyPrefs"), the seven-row offer list and the menu. Tests seed the counter before the activity is
 * built, tap rows through the list's own adapter, then read back both the stored count and the
 * textView6 label. The stubs load at once and close an interstitial inside show, so each award
 * lands before tap returns.
 */
package com.wallet.money.free.cashS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Must run before start(), since the activity shows the count it finds at creation; commit
     * writes synchronously so the value is there in time.
     */
    private static void store(int points) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .edit().putInt("a", points).commit();
    }

    /**
     * Gives 0 when nothing was stored, which the share test relies on.
     */
    private static int stored() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .getInt("a", 0);
    }

    private static MainActivity start() {
        // setup() runs create through resume, so the welcome dialog and the initial ad loads
        // already happened when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void tap(MainActivity activity, int position) {
        ListView list = activity.findViewById(R.id.custom_listview_example);
        // The row view comes from the adapter itself and the id equals the position, so the
        // activity's item listener sees what a real tap would give.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static String label(MainActivity activity) {
        // The label text differs by state: "Your points =" at start, "Your Points =" after an
        // award.
        return ((TextView) activity.findViewById(R.id.textView6)).getText().toString();
    }

    @Test
    public void startShowsWelcomeStoredPointsSevenOffersAndBanner() {
        store(7);
        MainActivity activity = start();

        AlertDialog welcome = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(welcome.isShowing());
        assertEquals("WELCOME", shadowOf(welcome).getTitle().toString());
        assertEquals("Your points =7", label(activity));
        ListView list = activity.findViewById(R.id.custom_listview_example);
        assertEquals(7, list.getAdapter().getCount());
        for (int i = 0; i < 7; i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            assertEquals(activity.androidListViewStrings[i],
                    ((TextView) row.findViewById(R.id.list_text)).getText().toString());
            ImageView icon = row.findViewById(R.id.list_image);
            // Confirms the adapter set image_id[i] as this row's icon.
            assertEquals((int) activity.image_id[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void shareOpensChooserWithStoreLinkAndAddsNothing() {
        MainActivity activity = start();
        tap(activity, 0);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
        // Row 0 only shares, so the counter stays 0 and the label keeps its start spelling.
        assertEquals(0, stored());
        assertEquals("Your points =0", label(activity));
    }

    @Test
    public void interstitialOffersAwardOnlyWhileAnAdIsLoaded() {
        MainActivity activity = start();
        // Each closed ad loads the next one, which keeps the listener.
        tap(activity, 1);
        tap(activity, 2);
        tap(activity, 3);
        tap(activity, 1);
        // Four taps on interstitial rows at 5 points each: 4 × 5 = 20.
        assertEquals(20, stored());
        assertEquals("Your Points =20", label(activity));
        // A fresh InterstitialAd was never loaded, so isLoaded is false and the next tap adds
        // nothing.
        activity.mInterstitialAd = new InterstitialAd(activity);
        tap(activity, 2);
        assertEquals(20, stored());
    }

    @Test
    public void rewardedOffersAwardOnceForTheVideoLoadedAtStart() {
        MainActivity activity = start();
        tap(activity, 4);
        // Row 4 awards 5 using the video loaded at start; showing it clears loaded, so rows 6 and
        // 5 then add nothing.
        assertEquals(5, stored());
        assertEquals("Your Points =5", label(activity));
        tap(activity, 6);
        tap(activity, 5);
        assertEquals(5, stored());
    }

    @Test
    public void pointsCarryOverAndRedeemOpensSivaAtFifty() {
        store(45);
        MainActivity activity = start();
        tap(activity, 1);
        // 45 + 5 = 50, exactly the redeem threshold.
        assertEquals(50, stored());
        assertEquals("Your Points =50", label(activity));

        shadowOf(activity).clickMenuItem(R.id.action_settings);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(siva.class.getName(), intent.getComponent().getClassName());
        // Builds siva from the captured intent to check the screen it opens.
        siva screen = Robolectric.buildActivity(siva.class, intent).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.siva_text)).getText().toString()
                .contains("Talktime will be provided"));
    }

    @Test
    public void redeemBelowFiftyShowsMinimumDialog() {
        // One below the threshold: redeem starts nothing and shows a support AlertDialog instead.
        store(49);
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_settings);

        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof android.support.v7.app.AlertDialog);
        assertTrue(dialog.isShowing());
        assertEquals("Minimum 50 points",
                ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
    }

    @Test
    public void refreshShowsLoadedInterstitialsAndToasts() {
        MainActivity activity = start();
        // Each refresh shows the loaded interstitial and toasts, so three refreshes give three
        // toasts.
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        assertEquals("Refreshed your points", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        assertEquals(3, ShadowToast.shownToastCount());
        // Each refresh's ad loaded the next one, so the offer still awards.
        tap(activity, 1);
        // A single tap gives exactly 5, so the refreshes themselves added no points.
        assertEquals(5, stored());
        assertEquals("Your Points =5", label(activity));
    }
}
