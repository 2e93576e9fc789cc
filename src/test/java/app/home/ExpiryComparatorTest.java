/*
 * Checks the order ExpiryComparator gives marketing offers by their expiry.
 */
package app.home;

import static org.junit.Assert.assertEquals;

import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PurchaseType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExpiryComparatorTest {

    /**
     * Only the title and expiryOn differ between offers; a null expiryOn means no expiry.
     */
    private static MarketingNotification offer(String title, Long expiryOn) {
        return new MarketingNotification(title, "1", "", "499", "999", expiryOn, PurchaseType.Course, 1, 0, false);
    }

    /** Offers sort by expiry, soonest first; one with no expiry comes before all. */
    @Test
    @SuppressWarnings("unchecked")
    public void ordersBySoonestExpiryWithUnsetFirst() {
        List<MarketingNotification> offers = new ArrayList<>(Arrays.asList(offer("late", 3000L), offer("none", null), offer("soon", 1000L)));
        // Input late 3000, none null, soon 1000 comes out as none, soon, late.
        offers.sort(new ExpiryComparator<>());
        assertEquals("none", offers.get(0).getTitle());
        assertEquals("soon", offers.get(1).getTitle());
        assertEquals("late", offers.get(2).getTitle());
    }
}
