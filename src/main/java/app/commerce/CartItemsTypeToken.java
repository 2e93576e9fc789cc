/*
 * Holds the generic type List of DialogPaymentModel so Gson can read back the saved cart.
 */
package app.commerce;

import com.tornevo.core.model.DialogPaymentModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CartItemsTypeToken extends TypeToken<List<? extends DialogPaymentModel>> {
}
