/*
 * Shows a points balance, a banner ad and a list of offers, and turns taps on offer rows into
 * points. onCreate reads the total from preferences, wires the list adapter and loads the AdMob
 * and Appnext ads. For rows 1 to 6, the row click listener shows a loaded ad, adds 5 to points,
 * commits the total under key "a" and reads it back into the label. Row 0 opens a share chooser
 * without adding points. The settings menu item opens siva once the stored total reaches 50;
 * otherwise it shows a dialog.
 */
package com.wallet.money.free.cashS;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Points live in the "MyPrefs" file under key "a"; field points mirrors the stored total and storedPoints holds
 * the value last read back for display.
 */
public class MainActivity extends AppCompatActivity {
    public static final String MyPREFERENCES = "MyPrefs" ;
    public static final String Name = "nameKey";
    public SharedPreferences preferences;
    TextView pointsText;
    public int points = 0;
    public int storedPoints=0;
    private AdView adView;
    InterstitialAd mInterstitialAd;
    int counter = 0;
    int co=1;
    /**
     * Row labels, matched by index to image_id. A row's position selects the branch in the click
     * listener, so both arrays and that listener must keep the same order and length (seven rows).
     */
    String[] androidListViewStrings = new String[]{
            "Share and Get 25 points",
            "Download and Get 8 points",
            "Download and Get 10 points",
            "Download and Get 5 points",
            "Download and Get 8 points",
            "Download and Get 6 points",
            "Download and Get 7 points",
    };
    Integer[] image_id = {R.drawable.ic_launcher, R.drawable.a, R.drawable.b, R.drawable.c, R.drawable.d, R.drawable.e,R.drawable.f};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Both Appnext ads are locals captured by the click listener, which uses them for rows 4
        // to 6. They are loaded here once, and nothing shown loads them again after they are
        // displayed.
        RewardedVideo rewarded_ad = new RewardedVideo(MainActivity.this, "YOUR_APPNEXT_PLACEMENT_ID");
        // Interstitial
        Interstitial interstitial_Ad= new Interstitial(MainActivity.this, "YOUR_APPNEXT_PLACEMENT_ID");
        preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        rewarded_ad.loadAd();
        interstitial_Ad.loadAd();

        // A missing key yields 0, so a first run starts at zero. points is seeded from the same
        // value so that later increments build on the stored total.
        storedPoints = preferences.getInt("a", 0);
        pointsText = findViewById(R.id.textView6);
        pointsText.setText("Your points =" + storedPoints);
        points = storedPoints;


        AdView adView = this.findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder()
                .build();
        adView.loadAd(request);



        AndroidListAdapter androidListAdapter = new AndroidListAdapter(this, image_id, androidListViewStrings);
        ListView androidListView = findViewById(R.id.custom_listview_example);
        androidListView.setAdapter(androidListAdapter);

        // requestNewInterstitial replaces this instance straight away with a new InterstitialAd,
        // so the listener set below is attached to that replacement.
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        requestNewInterstitial();

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                // requestNewInterstitial swaps in a new InterstitialAd that starts with no
                // listener. Reattaching this listener keeps the close-and-reload cycle going for
                // every later ad.
                mInterstitialAd.setAdListener(this);
            }
        });





        // Shown every time onCreate runs; its OK button only dismisses it.
        AlertDialog.Builder alertDialog=new AlertDialog.Builder(this);
        alertDialog.setTitle("WELCOME");
        alertDialog.setMessage(" Download the displaying apps and Talktime will be provided once we get the confirmation from the advertiser");
        alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();


            }
        });
        alertDialog.show();





        androidListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 only launches a share chooser; no points are added on this path.
                if (position == 0 ) {

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "https://play.google.com/store/apps/details?id=com.example.sharedapp&hl=en";
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share and get 75 points");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                } else if (position == 1 ) {


                    // Points are granted only when an ad is loaded and shown; otherwise the tap
                    // does nothing. Example: with a stored total of 45 and an ad ready, points
                    // becomes 50, commit writes it synchronously, and the read-back shows "Your
                    // Points =50".
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        points = points + 5;
                        preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("a", points);
                        editor.commit();


                        preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

                        // Reading back after commit makes the label show the persisted value
                        // rather than just the in-memory field.
                        storedPoints = preferences.getInt("a", 0);
                        pointsText.setText("Your Points =" + storedPoints);
                    }
                }else if (position == 2 ) {
                    if(mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        points = points + 5;
                        preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("a", points);
                        editor.commit();


                        preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

                        storedPoints = preferences.getInt("a", 0);
                        pointsText.setText("Your Points =" + storedPoints);
                    }}else if (position == 3 ) {
                    if(mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        points = points + 5;
                        preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("a", points);
                        editor.commit();


                        preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);

                        storedPoints = preferences.getInt("a", 0);
                        pointsText.setText("Your Points =" + storedPoints);
                    }}else if (position == 4) {

                    // Rows 4 to 6 depend on the Appnext rewarded ad instead of the AdMob
                    // interstitial. After the same 5-point update, they also show the Appnext
                    // interstitial.
                    if (rewarded_ad.isAdLoaded()) {
                        rewarded_ad.showAd();
                        points = points + 5;
                        preferences  = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("a", points);
                        editor.commit();


                        preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);


                        storedPoints = preferences.getInt("a", 0);
                        pointsText.setText("Your Points =" + storedPoints);
                        interstitial_Ad.showAd();
                    }
                }
                    else {
                    // The else covers positions 5 and 6 and repeats the row 4 path.
                    if (rewarded_ad.isAdLoaded()) {
                        rewarded_ad.showAd();
                        points = points + 5;
                        preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("a", points);
                        editor.commit();


                        preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);


                        storedPoints = preferences.getInt("a", 0);
                        pointsText.setText("Your Points =" + storedPoints);
                        interstitial_Ad.showAd();
                    }
                }
            }
        });
    }

        /**
         * Creates a fresh InterstitialAd on each call and starts loading it. isLoaded stays false
         * until loading finishes, so taps that arrive earlier grant nothing. Any listener on the
         * previous instance is not carried over.
         */
        private void requestNewInterstitial() {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            mInterstitialAd.loadAd(adRequest);
        }




        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            getMenuInflater().inflate(R.menu.menu, menu);
            return true;
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_settings:
                    // Reads the stored total rather than field storedPoints, so the check matches what has
                    // been committed.
                    SharedPreferences preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                    storedPoints = preferences.getInt("a", 0);
                    // The threshold of 50 matches the minimum named in showMinimumPointsDialog.
                    // For example, a stored 49 shows the dialog and 50 opens siva.
                    if (storedPoints >=50) {
                        Intent i = new Intent(this, siva.class);
                        startActivity(i);
                    } else {

                        showMinimumPointsDialog();

                    }
                    break;

                case R.id.action_refresh:
                    // This shows an ad if one is ready, plus a toast; the points label is not
                    // re-read here.
                    if(mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    Toast.makeText(this, "Refreshed your points", Toast.LENGTH_SHORT).show();
            }
            // Returns true for every item, including unmatched ids, so each selection is reported
            // as handled.
            return true;
        }
        /**
         * Modal notice whose OK button adds no action beyond the dialog's own dismissal.
         */
        private void showMinimumPointsDialog() {
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
            builder.setTitle("Minimum 50 points");
            builder.setMessage("watch and download some more videos to get recharge");

            String positiveText = getString(android.R.string.ok);
            builder.setPositiveButton(positiveText,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });

            android.support.v7.app.AlertDialog dialog = builder.create();
            dialog.show();
        }



    }
