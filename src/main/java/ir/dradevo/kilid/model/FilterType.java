package ir.dradevo.kilid.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-retained annotation holding int filter codes: 0 for all, 1 for removals, 2 for deposits.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FilterType {
    int FILTER_ALL = 0;
    int FILTER_REMOVAL = 1;
    int FILTER_DEPOSIT = 2;
}
