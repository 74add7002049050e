/*
 * Marks date-time properties as unconstrained: both validation hooks return without throwing for
 * any input, and neither the consistency checker nor the loader gets an SQL predicate for the
 * column.
 */
package gw.datatype.impl;

import gw.lang.reflect.IPropertyInfo;

import java.util.Collections;
import java.util.Date;

public class DateTimeConstraintsHandler extends DateConstraintsHandlerBase {
    @Override
    protected void validateUserDate(Object ctx, IPropertyInfo property, Date d) {
    }

    @Override
    public void validateValue(Object ctx, IPropertyInfo property, Object value) {
    }

    @Override
    public Iterable<? extends CharSequence> getConsistencyCheckerPredicates(String columnName) {
        return Collections.emptyList();
    }

    @Override
    public Iterable<? extends CharSequence> getLoaderValidationPredicates(String columnName) {
        return Collections.emptyList();
    }
}
