package com.elnovio.commons.system.database;

import com.elnovio.commons.util.Relop;

import gw.internal.ext.org.apache.commons.collections.ComparatorUtils;
import gw.pl.persistence.core.Key;

import java.util.Comparator;

/**
 * A simple comparator between objects and typically used in comparing the values from a predicate and database table
 * row for some given field/column.
 */

public class ObjectValueComparator implements Comparator {
    public static ObjectValueComparator COMPARATOR = new ObjectValueComparator();

    /**
     * Compares a bean value against a predicate value with the given relop. Any relop other than
     * EQ, GE, GT, LE or LT gives not-equal, so an unknown operator never throws.
     */
    public static boolean compareValues(Relop op, Object beanValue, Object predValue) {
        int val = COMPARATOR.compare(beanValue, predValue);

        // result is true if the above comparison result matches this predicate's relop
        final boolean result;
        if (op.equals(Relop.EQ_RELOP)) {
            result = (val == 0);
        } else if (op.equals(Relop.GE_RELOP)) {
            result = ((val == 0) || (val > 0));
        } else if (op.equals(Relop.GT_RELOP)) {
            result = (val > 0);
        } else if (op.equals(Relop.LE_RELOP)) {
            result = ((val == 0) || (val < 0));
        } else if (op.equals(Relop.LT_RELOP)) {
            result = (val < 0);
        } else {
            // any other relop is treated as not-equal
            result = (val != 0);
        }
        return result;
    }
    
    /**
     * True only when all three values are non-null and the value lies in the closed range [lower,
     * upper]; both bounds are inclusive, so 5 between 5 and 10 is true.
     */
    public static boolean compareBetweenValues(Object compareValue, Object lowerValue, Object upperValue) {
        return compareValue != null && lowerValue != null && upperValue != null
                && compareValues(Relop.GE_RELOP, compareValue, lowerValue)
                && compareValues(Relop.LE_RELOP, compareValue, upperValue);
    }
    
    /**
     * Orders nulls first: a null predicate equals only a null bean, and a null bean with a
     * non-null predicate sorts below it. Non-null values go by Key, then Number, then Comparable,
     * then Boolean.
     */
    public int compare(Object beanValue, Object predValue) {
        // if pred value is null, then bean value should be null in order to be equal, but
        // if bean value is null and predValue not null, then they are not equal
        int val;
        if (predValue == null) {
        	val = beanValue == null ? 0 : 1;
        } else if (beanValue == null) {
            val = -1;
        } else if (beanValue instanceof Key) {
            // handle the comparison of keys
            long beanV1, predV1;

            if (beanValue instanceof Key) {
                Key beanKey = (Key) beanValue;
                beanV1 = beanKey.getValue();
            }
            else
                beanV1 = (long) ((Integer) beanValue).intValue();

            if (predValue instanceof Key) {
                Key predKey = (Key) predValue;
                predV1 = predKey.getValue();
            }
            else
                predV1 = (long) ((Integer) predValue).intValue();

            // Each side is reduced to a long first, so a Key bean can be compared against a Key or
            // an Integer predicate; the difference is then folded to -1, 0 or 1.
            long diff = beanV1 - predV1;
            val = diff < 0 ? -1 : diff == 0 ? 0 : 1;
        } else if (beanValue instanceof Number) {
            // compare numbers by their double values
            double predDoubleValue = predValue == null ? 0.0 : ((Number) predValue).doubleValue();
            // Numbers of mixed types compare by double value, so Integer 3 equals Long 3 and
            // Double 3.0.
            val = Double.compare(((Number) beanValue).doubleValue(), predDoubleValue);
        } else if (beanValue instanceof Comparable) {
            val = ((Comparable) beanValue).compareTo(predValue);
        } else if (beanValue instanceof Boolean) {
            // true comes before false
            val = ComparatorUtils.booleanComparator(true).compare(beanValue, predValue);
        } else {
            // Reached only for non-Comparable values; since Boolean is Comparable, this is where
            // an unsupported class ends up.
            throw new IllegalArgumentException("Bean value cannot be compared.  Don't about the class " + beanValue.getClass());
        }
        return val;
    }

    /**
     * Strings compare case-insensitively only when both sides are strings; any other pairing falls
     * back to compare, including its null ordering.
     */
    public int compareIgnoreCase(Object beanValue, Object predValue) {
        if (beanValue instanceof String && predValue instanceof String) {
            String val1 = (String) beanValue;
            String val2 = (String) predValue;
            return val1.compareToIgnoreCase(val2);
        } else return compare(beanValue, predValue);
    }
}
