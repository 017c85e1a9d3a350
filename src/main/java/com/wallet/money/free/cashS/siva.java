/*
 * Shows the siva layout and nothing more, reading nothing from its intent and keeping no state.
 */
package com.wallet.money.free.cashS;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The recharge screen, opened from MainActivity's menu once 50 points are stored.
 */
public class siva extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siva);
    }
}
