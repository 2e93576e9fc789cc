/*
 * Reads the purchase flow's switches from the loaded config; the cart switch comes from AppConfig,
 * the rest from keys in the basic section.
 */
package app.commerce;

/** The purchase flow's switches, from the app configuration ("1" is on). */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isCartEnabled() { return AppConfig.isCartEnabled(); }
    public static boolean isInterestedFlowEnabled() { return basic("INTERESTED_FLOW"); }
    public static boolean isPaymentFormEnabled() { return basic("PAYMENT_FORM"); }
    public static boolean isManualPaymentHidden() { return basic("HIDE_MANUAL_PAYMENT"); }

    private static boolean basic(String key) {
        // With no config the switch is off; otherwise only the exact value "1" turns it on.
        return AppConfig.INSTANCE.hasConfig() && "1".equals(AppConfig.INSTANCE.getConfig().getBasic().get(key));
    }
}
