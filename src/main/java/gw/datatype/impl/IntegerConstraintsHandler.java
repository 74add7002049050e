/*
 * Supplies one fixed integer range to IntegerConstraintsHandlerBase. The same range is returned
 * for every context and property, including the null ones used for SQL predicates.
 */
package gw.datatype.impl;

import gw.api.util.Range;
import gw.lang.reflect.IPropertyInfo;

public class IntegerConstraintsHandler extends IntegerConstraintsHandlerBase {
  private final Range<Integer> _range;

  public IntegerConstraintsHandler( Range<Integer> range ) {
    _range = range;
  }

  @Override
  public Range<Integer> getRange( Object ctx, IPropertyInfo property ) {
    return _range;
  }
}
