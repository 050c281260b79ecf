/*
 * Orders ChakadCartableDataRow objects by their state values using Kotlin's compareValues, which
 * puts null before any non-null value.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.cartable;

import ir.dradevo.kilid.common.domain.model.ChakadCartableDataRow;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ChakadCartableStateComparator implements Comparator {

    @Override
    public final int compare(Object object, Object object1) {
        return ComparisonsKt.compareValues(((ChakadCartableDataRow)object).getState(), ((ChakadCartableDataRow)object1).getState());
    }
}
