/*
 * Rounds an average length to the scale declared by its data type before storing it.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.ClobColDataDistStub;

import gw.datatype.DataTypes;
import gw.datatype.IDataType;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ClobColDataDistImpl
  extends ClobColDataDistStub
  implements ClobColDataDistInternal
{
  public void setAverageLength(BigDecimal value)
  {
    if (value != null) {
      IDataType dataType = DataTypes.get(AVERAGELENGTH_PROP.get());
      if (dataType != null)
      {
        Integer scale = dataType.asConstrainedDataType().getScale(this, AVERAGELENGTH_PROP.get());
        if (scale != null)
        {
          // HALF_UP at a scale of 2 turns 12.345 into 12.35. A null value, a missing data type or
          // a missing scale skips rounding and stores the value unchanged.
          value = value.setScale(scale.intValue(), RoundingMode.HALF_UP);
        }
      }
    }

    super.setAverageLength(value);
  }
}
