package gw.datatype.impl;

import com.elnovio.pl.metadata.datatype2.PLDataTypeException;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.datatype.DataTypeException;
import gw.datatype.DataTypes;
import gw.datatype.JdbcType;
import gw.datatype.handler.IDecimalPersistenceHandler;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * For decimal types, we round in the Java code so that the JDBC driver doesn't ever have to round.
 */
public class DecimalPersistenceHandler extends DataTypePersistenceHandlerBase implements IDecimalPersistenceHandler {
  public static final int SIZE_OF = 20;
  private final int _precision;
  private final int _scale;
  
  /**
   * @param precision  The precision of the database-field.
   * @param scale      The scale of the database-field. 
   *                   The scale is used when rounding values before storing the value in the database. 
   */
  public DecimalPersistenceHandler(int precision, int scale) {
    _precision = precision;
    _scale = scale;
  }

  @Override
  public Object applicationToBean(Bean ctx, IEntityPropertyInfo property, Object applicationValue) {
    int scale = getScale();
    // In strict mode a value that would need rounding is rejected; otherwise it is rounded half up.
    RoundingMode roundingMode = DataTypes.isStrict() ? RoundingMode.UNNECESSARY : RoundingMode.HALF_UP;
    try {
      // In strict mode UNNECESSARY throws ArithmeticException when digits would be lost, which
      // becomes a scale exception. Padding, such as 1.5 to 1.500, always succeeds.
      return ((BigDecimal) applicationValue).setScale(scale, roundingMode);
    } catch (ArithmeticException ex) {
      throw failSetScale(ctx, property, applicationValue, scale);
    }
  }

  /**
   * Sets the configured scale on values read from the database rather than relying on the scale
   * returned by the JDBC driver.
   */
  @Override
  public Object jdbcToBean(IEntityPropertyInfo property, Object jdbcValue) {
    // setScale without a rounding mode throws if the database value has more fraction digits than
    // the configured scale.
    return ((BigDecimal) jdbcValue).setScale(getScale());
  }

  @Override
  public JdbcType getJdbcType() {
    return JdbcType.DECIMAL;
  }

  @Override
  public int getScale() {
    return _scale;
  }

  @Override
  public int getPrecision() {
    return _precision;
  }

  /**
   * This always throws itself, so the caller's throw is never reached; the return type only lets
   * callers write "throw".
   */
  protected DataTypeException failSetScale(Bean ctx, IEntityPropertyInfo property, Object applicationValue, int scale) {
    throw new PLDataTypeException(property, applicationValue,
        PLDisplayKeys.Java_Validation_Field_FieldScaleException_Reason.localize(scale),
        PLDisplayKeys.Java_Validation_Number_ExceedsScale.getTag(), scale);
  }

  @Override
  public int getSize(Object beanValue) {
    // A null value has size 0; any non-null decimal counts as a fixed SIZE_OF.
    BigDecimal bigDecimal = (BigDecimal) beanValue;
    if (bigDecimal != null) {
      return SIZE_OF;
    }
    else {
      return 0;
    }
  }
}
