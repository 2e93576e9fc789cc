/*
 * Matches a DialogPaymentModel to the captured model when both item type (compared with ==) and
 * item id (null-safe equals) agree. CartManager.removeFromCart passes it to removeAll. A null
 * element throws before any comparison.
 */
package app.commerce;

import com.tornevo.core.model.DialogPaymentModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SameItemPredicate extends Lambda implements Function1 {
    public final DialogPaymentModel model;

    public SameItemPredicate(DialogPaymentModel dialogPaymentModel) {
        super(1);
        this.model = dialogPaymentModel;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogPaymentModel dialogPaymentModel = (DialogPaymentModel) obj;
        Intrinsics.checkNotNullParameter(dialogPaymentModel, "it");
        return Boolean.valueOf(dialogPaymentModel.getItemType() == this.model.getItemType() && Intrinsics.areEqual(dialogPaymentModel.getItemId(), this.model.getItemId()));
    }
}
