/*
 * Keeps a shopping cart as a Gson JSON list of DialogPaymentModel under one SharedPreferences key.
 * Each operation reads the whole list, changes it and writes it all back with apply(). Items count
 * as the same when both item id and item type match. Adding fills in prices from a pricing-plan
 * map kept as JSON under a second key, which this class only reads, and always opens the cart
 * screen afterward.
 */
package app.commerce;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.tornevo.core.activity.NewCartActivity;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.google.gson.Gson;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CartManager {
    public final Context context;
    public final String cartKey = "CART_ITEMS";
    public final String pricingPlanKey = "PRICING_PLAN_MAP_FOR_CART";
    public final SharedPreferences prefs;

    public CartManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.prefs = AppUtils.getPrefs(context);
    }

    /**
     * A duplicate only produces a toast and leaves the stored entry untouched. In both the new and
     * duplicate cases, NewCartActivity is started at the end.
     */
    public final void addToCart(DialogPaymentModel item) {
        List<DialogPaymentModel> cartItems = getCartItems();
        Iterator<DialogPaymentModel> it = cartItems.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Ids are compared with null-safe equals and types with ==, the same rule
            // SameItemPredicate applies on removal.
            if (Intrinsics.areEqual(((DialogPaymentModel) obj).getItemId(), item.getItemId()) && ((DialogPaymentModel) obj).getItemType() == item.getItemType()) {
                break;
            }
        }
        if (((DialogPaymentModel) obj) == null) {
            // An empty plan id or the "-1" sentinel skips the price lookup, so the item keeps the
            // prices it came with.
            if (!AppUtils.isNullOrEmpty(item.getPricingPlanId()) && !Intrinsics.areEqual(item.getPricingPlanId(), "-1")) {
                // Pricing plans are keyed by "<itemId>|<1 for folder course, else 0>"
                StringBuilder sb = new StringBuilder();
                sb.append(item.getItemId());
                sb.append('|');
                sb.append(item.getItemType() == PurchaseType.FolderCourse ? "1" : "0");
                // Example: itemId "42" as a folder course looks up "42|1", and as any other type
                // "42|0". With no entry, the prices stay unchanged.
                CoursePricingPlansModel coursePricingPlansModel = getPricingPlanMap().get(sb.toString());
                if (coursePricingPlansModel != null) {
                    item.setMrp(coursePricingPlansModel.getMrp());
                    item.setPrice(coursePricingPlansModel.getPrice());
                    item.setPriceWithoutGst(coursePricingPlansModel.getPrice_without_gst());
                }
            }
            cartItems.add(item);
            this.prefs.edit().putString(this.cartKey, new Gson().toJson(cartItems)).apply();
            Toast.makeText(this.context, "Added to Cart", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.context, item.getTitle() + " already is in cart", Toast.LENGTH_SHORT).show();
        }
        Context context = this.context;
        context.startActivity(new Intent(context, (Class<?>) NewCartActivity.class));
    }

    public final void clearCart() {
        List<DialogPaymentModel> cartItems = getCartItems();
        cartItems.clear();
        // Stores an empty JSON array rather than removing the key; getCartItems then yields an
        // empty list.
        this.prefs.edit().putString(this.cartKey, new Gson().toJson(cartItems)).apply();
    }

    /** Takes the item (same id and type, SameItemPredicate) out of the cart. */
    public final void removeFromCart(DialogPaymentModel item) {
        List<DialogPaymentModel> cartItems = getCartItems();
        // Removes every matching entry, not just the first. The list is written back even when
        // nothing matched.
        kotlin.collections.CollectionsKt.removeAll(cartItems, new SameItemPredicate(item));
        this.prefs.edit().putString(this.cartKey, new Gson().toJson(cartItems)).apply();
    }

    /**
     * Returns a new list decoded on each call. A missing key makes Gson return null and an empty
     * ArrayList is returned. Changes to the result are not persisted until written back.
     */
    public final List<DialogPaymentModel> getCartItems() {
        Type type = new CartItemsTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        List list = (List) new Gson().fromJson(this.prefs.getString(this.cartKey, null), type);
        if (list != null) {
            return TypeIntrinsics.asMutableList(list);
        }
        return new ArrayList();
    }

    public final Map<String, CoursePricingPlansModel> getPricingPlanMap() {
        Type type = new PricingPlanMapTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        // Decoded fresh each call; an absent key gives an empty LinkedHashMap rather than null.
        Map map = (Map) new Gson().fromJson(this.prefs.getString(this.pricingPlanKey, null), type);
        return map == null ? new LinkedHashMap() : map;
    }
}
