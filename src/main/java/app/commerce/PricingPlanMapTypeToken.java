/*
 * Holds the generic type Map of String to CoursePricingPlansModel for decoding the cart's
 * pricing-plan map.
 */
package app.commerce;

import com.tornevo.core.model.CoursePricingPlansModel;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class PricingPlanMapTypeToken extends TypeToken<Map<String, CoursePricingPlansModel>> {
}
