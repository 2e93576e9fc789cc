/*
 * Orders BottomNavModel objects by ascending position through compareValues. An element of any
 * other type throws ClassCastException, and the type parameter T plays no part in compare.
 */
package app.commerce;

import com.tornevo.core.model.BottomNavModel;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int position = ((BottomNavModel) obj).getPosition();
        int position2 = ((BottomNavModel) obj2).getPosition();
        return ComparisonsKt.compareValues(position, position2);
    }
}
