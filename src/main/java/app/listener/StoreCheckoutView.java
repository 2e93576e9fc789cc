package app.listener;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

/**
 * A store screen (product list, store home, checkout) that StoreViewModel answers. The store
 * screens name the same callbacks differently; StoreViewModel calls the first four, each of which
 * passes on to the other names a screen may implement instead.
 */
public interface StoreCheckoutView {
    /** A page of products arrived (empty when none or on failure). */
    default void onProductsLoaded(List<ProductDataItem> products) {
        appendProducts(products);
    }

    /** A request started or ended. */
    default void onLoadingChanged(boolean loading) {
        setLoading(loading);
        onRefreshChanged(loading);
    }

    /** The outcome of a request that only reports success and a message. */
    default void onStatusReceived(Boolean status, String message) {
        onResult(status, message);
    }

    /** The order went through: the screen closes. */
    default void onOrderCompleted() {
        closeScreen();
        onDismissRequested();
    }

    default void appendProducts(List<ProductDataItem> products) {
    }

    default void setLoading(boolean loading) {
    }

    default void onRefreshChanged(boolean refreshing) {
    }

    default void onResult(Boolean status, String message) {
    }

    default void closeScreen() {
    }

    default void onDismissRequested() {
    }

    default void onEmptyState() {
    }

    default void openMainMenu() {
    }

    /** A product tapped in the store's list (ProductAdapter). */
    default void onProductSelected(ProductDataItem product) {
    }

    /** Whether the delivery pincode is served, with the server's message. */
    default void showPincodeStatus(Boolean available, String message) {
    }
}
