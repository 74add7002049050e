package gw.datatype;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

/**
 * Conversions between bean, application, JDBC and SQL literal forms of a column value.
 */
public interface IPersistentDataType {
  /**
   * Converts the given value into a SQL literal.
   *
   * @return Converts a value into a SQL string to use in a SQL statement.
   */
  String toSqlLiteral(Object value);

  /**
   * Converts a bean value into a JDBC value.
   */
  Object beanToJdbc(IEntityPropertyInfo property, Object value);

  /**
   * Converts a JDBC value into a bean value.
   */
  Object jdbcToBean(IEntityPropertyInfo property, Object value);

  /**
   * Converts a bean value into an application value.
   */
  Object beanToApplication(Bean bean, IEntityPropertyInfo property, Object value);

  /**
   * Converts an application value into a bean value.
   */
  Object applicationToBean(Bean bean, IEntityPropertyInfo property, Object value);

  /**
   * @return true if this DataType requires character-based SQL support.
   */
  boolean isCharacterBased();

  /**
   * @return the maximum number of 2-byte characters that this datatype can have, or 0 if not character based.
   */
  int getLength();

  /**
   * @return true if this DataType requires decimal-based SQL support.
   * Use only on numeric (integer or decimal) dataTypes
   */
  boolean isDecimalBased();

  /**
   * @return the maximum number of digits that can represent this datatype to the left of the decimal point
   */
  int getPrecision();

  /**
   * @return the maximum number of digits that can represent this datatype to the right of the decimal point
   */
  int getScale();

  /**
   * @return true if this data type is the primary key
   */
  boolean isPrimaryKey();

  /**
   * @return true if the relevant base config section declares this entity to be encrypted
   */
  boolean isEncrypted();

  /**
   * @return the JDBC type for this datatype
   */
  JdbcType getJdbcType();

  /**
   * Determines the additional number of bytes taken up when the row contains the value passed in.
   * For example, xxxxx(max), varbinary, nvarchar, etc will need varying bytes
   *
   * @return additional number of bytes taken up when the row is written using up this DataType.  Could be negative.
   */
  int getSize(Object value);
}
