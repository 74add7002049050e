package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.util.Nameable;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.datatype.IDataType;

import java.sql.Types;

public class ColumnSchema implements Nameable {

  /**
   * Marks length, precision or scale as not applicable. It is -2 because -1 is already used as a
   * length meaning "max".
   */
  public static final int VALUE_NOT_APPLICABLE = -2;

  private final int _columnNumber;
  private final String _name;
  private final String _lowerCaseName;
  private final String _dataType; // database specific datatype
  private final boolean _nullable;
  private final int _jdbcType; // values defined in java.sql.Types, but do not have a 1-1 mapping to SQL types
  private final int _length;
  private final int _precision;
  private final int _scale;
  private final boolean _identity;
  private final String _default;
  private final String _collation;
  private final Boolean _hasHistogram;

  /**
   * @param columnNumber Ordinal position of the column
   * @param name         the name of the column
   * @param nullable     false if the 'nullable' attribute is set to "false" in the SQL for creating the column, otherwise true
   * @param dataType     database datatype name
   * @param jdbcType     see {@link java.sql.Types}
   * @param length       length covered by this column. {@code VALUE_NOT_APPLICABLE} if length does not apply.
   * @param precision    Precision covered by this column. {@code VALUE_NOT_APPLICABLE} if precision does not apply.
   * @param scale        scale covered by this column. {@code VALUE_NOT_APPLICABLE} if scale does not apply.
   * @param identity     is an identity column
   * @param defaultValue default value of the column
   * @param collation    collation mode
   * @param hasHistogram does the column has a histogram
   */
  public ColumnSchema(int columnNumber, String name, boolean nullable, String dataType, int jdbcType, int length, int precision, int scale, boolean identity, String defaultValue, String collation, Boolean hasHistogram) {
    _columnNumber = columnNumber;
    // Name and data type are interned, so equal strings share one instance; the name must not be
    // null.
    _name = name.intern();
    _lowerCaseName = name.toLowerCase();
    _nullable = nullable;
    _length = length;
    _dataType = dataType == null ? null : dataType.intern();
    _jdbcType = jdbcType;
    _precision = precision;
    _scale = scale;
    _identity = identity;
    _default = defaultValue;
    _collation = collation;
    _hasHistogram = hasHistogram;
  }

  public int getColumnNumber() {
    return _columnNumber;
  }

  public boolean isIdentity() {
    return _identity;
  }

  public String getDefault() {
    return _default;
  }

  @Override
  public String getName() {
    return _name;
  }

  public String getLowerCaseName() {
    return _lowerCaseName;
  }

  public String getDataType() {
    return _dataType;
  }

  public int getJdbcType() {
    return _jdbcType;
  }

  public boolean isNullable() {
    return _nullable;
  }

  public boolean hasLength() {
    return _length != VALUE_NOT_APPLICABLE;
  }

  public int getLength() {
    return _length;
  }

  public boolean hasPrecision() {
    return _precision != VALUE_NOT_APPLICABLE;
  }

  public int getPrecision() {
    return _precision;
  }

  public boolean hasScale() {
    return _scale != VALUE_NOT_APPLICABLE;
  }

  public int getScale() {
    return _scale;
  }

  public String getCollation() {
    return _collation;
  }

  public Boolean hasHistogram() {
    return _hasHistogram;
  }

  public boolean columnLengthMismatch(IDataType adt) {
    // A length that applies is a mismatch if the model type is not character based or its length
    // differs.
    return (_length != VALUE_NOT_APPLICABLE) &&
            (!adt.asPersistentDataType().isCharacterBased() ||
                    (_length != adt.asPersistentDataType().getLength())
            );
  }

  /**
   * Precision and scale are checked only when they apply; the JDBC type must always match.
   */
  public boolean columnTypeMismatch(IDataType adt) {
    if (_jdbcType != adt.asPersistentDataType().getJdbcType().getTypeValue()) {
      return true;
    }

    if (_precision != VALUE_NOT_APPLICABLE && _precision != adt.asPersistentDataType().getPrecision()) {
      return true;
    }

    if (_scale != VALUE_NOT_APPLICABLE && _scale != adt.asPersistentDataType().getScale()) {
      return true;
    }
    return false;
  }

  public String getCreateTableClause() {
    StringBuilder builder = new StringBuilder();

    builder.append(_name).append(" ").append(_dataType).append(" ");

    // On DB2 a VARCHAR length is tripled, for example 100 becomes 300; a length of -1 is left as
    // it is.
    int len = _jdbcType == Types.VARCHAR && DBType.getCurrentType().isDB2() && _length != -1 ? _length * 3 : _length;
    
    // A varchar CLOB or a varbinary BLOB always gets "(max)" whatever its stored length.
    if (_dataType.equalsIgnoreCase(DatabaseDependencies.getDatabase().getDBSupport().getDBVarcharName()) && _jdbcType == Types.CLOB ||
        _dataType.equalsIgnoreCase("varbinary") && _jdbcType == Types.BLOB ) {
      builder.append("(max) ");
    } else if (hasLength()) {
      // A length of -1 is written as "max".
      String lengthString = len == -1 ? "max" : Integer.toString(len);
      builder.append("(").append(lengthString).append(") ");
    } else if (hasPrecision()) {
      builder.append("(").append(Integer.toString(_precision));
      if (hasScale()) {
        builder.append(", ").append(Integer.toString(_scale));
      }
      builder.append(") ");
    }

    // We do not set collation for other databases :(
    if (getCollation() != null && DBType.getCurrentType().isSQLServer()) {
      builder.append(" COLLATE ").append(getCollation());
    }

    if (_nullable) {
      builder.append(" NULL");
    } else {
      builder.append(" NOT NULL");
    }
    return builder.toString();
  }
}
