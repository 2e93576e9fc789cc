package app.commerce;

import com.tornevo.core.model.DialogPaymentModel;

import functions.UnaryFunction;

import lambdas.LambdaBase;

import runtime.Checks;

/**
 * Matches a cart item with the same item type and an equal item id, the same duplicate rule
 * addToCart applies.
 */
public final class SameItemPredicate extends LambdaBase implements UnaryFunction {
    public final DialogPaymentModel model;

    public SameItemPredicate(DialogPaymentModel dialogPaymentModel) {
        super(1);
        this.model = dialogPaymentModel;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogPaymentModel dialogPaymentModel = (DialogPaymentModel) obj;
        Checks.checkNotNullParameter(dialogPaymentModel, "it");
        return Boolean.valueOf(dialogPaymentModel.getItemType() == this.model.getItemType() && Checks.areEqual(dialogPaymentModel.getItemId(), this.model.getItemId()));
    }
}
