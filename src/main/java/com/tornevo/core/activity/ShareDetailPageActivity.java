/*
 * Shows one share's market data: the ticker from the "TICKER_ID" extra is written at once, then
 * SensexDataViewModel's getShare looks the share up, and its callback fills the name, price,
 * change and screen title.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.liveskill.design.ssg.R;
import com.tornevo.core.viewmodel.SensexDataViewModel;

/** A share of the market lists (the "TICKER_ID" extra): its name, ticker, price and change, from the server's market data. */
public class ShareDetailPageActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_detail);
        String tickerId = getIntent().getStringExtra("TICKER_ID");
        ((TextView) findViewById(R.id.share_ticker)).setText(tickerId);
        // The ticker is written before the lookup, so it stays visible even when no share comes
        // back.
        new ViewModelProvider(this).get(SensexDataViewModel.class).getShare(tickerId, share -> {
            // A null share leaves the name, price, change and title as they were.
            if (share != null) {
                setTitle(share.getName());
                ((TextView) findViewById(R.id.share_name)).setText(share.getName());
                ((TextView) findViewById(R.id.share_price)).setText(share.getPrice());
                ((TextView) findViewById(R.id.share_change)).setText(share.getChangePercent() + "%");
            }
        });
    }
}
