/*
 * Lists the cart's items as rows under cart_items and keeps the list in step with removals.
 * onResume rebuilds the list each time the screen comes back. Each row's remove button deletes its
 * item through the same CartManager and then rebuilds the list. After every build, the empty view
 * is shown or hidden from the row count.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liveskill.design.ssg.R;
import com.tornevo.core.model.DialogPaymentModel;

import app.commerce.CartManager;
import app.util.AppUtils;

/** The cart (CartManager keeps it in preferences): each item with its price and a remove button. */
public class NewCartActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_cart);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showItems();
    }

    private void showItems() {
        CartManager cart = new CartManager(this);
        LinearLayout list = findViewById(R.id.cart_items);
        // Cleared first because showItems runs on every resume and every removal; without this,
        // rows from earlier builds would pile up.
        list.removeAllViews();
        for (DialogPaymentModel item : cart.getCartItems()) {
            View row = getLayoutInflater().inflate(R.layout.item_cart, list, false);
            ((TextView) row.findViewById(R.id.cart_item_title)).setText(item.getTitle());
            ((TextView) row.findViewById(R.id.cart_item_price)).setText(AppUtils.formatRupeeString(item.getPrice()));
            row.findViewById(R.id.cart_item_remove).setOnClickListener(v -> {
                cart.removeFromCart(item);
                // Rebuilds from the cart instead of dropping the one row, so the list and the
                // empty view both follow what the cart now holds.
                showItems();
            });
            list.addView(row);
        }
        // Counted after the loop: zero rows shows cart_empty, and one or more rows hides it.
        findViewById(R.id.cart_empty).setVisibility(list.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
