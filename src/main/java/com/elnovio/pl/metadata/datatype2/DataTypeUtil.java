/*
 * Rounds a decimal to the scale of the data type attached to a property, using that type's
 * constraints. The value is returned unchanged when the property has no data type or no known
 * scale.
 */
package com.elnovio.pl.metadata.datatype2;

import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.lang.reflect.IPropertyInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DataTypeUtil {
  private DataTypeUtil() {
  }

  public static BigDecimal round( Object ctx, IPropertyInfo property, BigDecimal value, RoundingMode roundingMode ) {
    IDataType dataType = DataTypes.get( property );
    if( dataType != null ) {
      value = dataType.asConstrainedDataType().round( ctx, property, value, roundingMode );
    }
    return value;
  }
}
