/*
 * Holds shared sign-based range constants for BigDecimal and Integer, each built from a Range
 * factory bounded at zero; whether zero itself falls inside depends on the factory used. The
 * private constructor keeps the class from being instantiated.
 */
package com.elnovio.commons.util;

import gw.api.util.Range;

import java.math.BigDecimal;

/**
 * @exclude
 */
@SuppressWarnings({ "UnusedDeclaration" })
public class NumberRanges {

  private NumberRanges() {}

  public static final Range<BigDecimal> NEGATIVE_DECIMAL = Range.before(BigDecimal.ZERO);
  public static final Range<BigDecimal> NON_POSITIVE_DECIMAL = Range.through(BigDecimal.ZERO);
  public static final Range<BigDecimal> NON_NEGATIVE_DECIMAL = Range.from(BigDecimal.ZERO);
  public static final Range<BigDecimal> POSITIVE_DECIMAL = Range.after(BigDecimal.ZERO);

  public static final Range<Integer> NEGATIVE_INTEGER = Range.before(0);
  public static final Range<Integer> NON_POSITIVE_INTEGER = Range.through(0);
  public static final Range<Integer> NON_NEGATIVE_INTEGER = Range.from(0);
  public static final Range<Integer> POSITIVE_INTEGER = Range.after(0);

}
