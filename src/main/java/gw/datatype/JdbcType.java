/*
 * Enumerates the column types the persistence layer can map, pairing each constant with its
 * java.sql.Types code, the Java class of its values, and LOB and spatial flags. A constant can be
 * looked up from a value class or from a java.sql.Types code through two fixed maps. Both lookups
 * throw IllegalArgumentException for anything unmapped. Several constants share a class or a code,
 * so each map settles on one of them.
 */
package gw.datatype;

import com.google.common.collect.ImmutableMap;

import gw.api.database.spatial.SpatialPoint;
import gw.api.database.spatial.SpatialPolygon;
import gw.lang.Blob;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Map;

/**
 * Each code comes from java.sql.Types, and both spatial constants carry Types.OTHER rather than a
 * code of their own.
 */
public enum JdbcType {
  BIGINT(java.sql.Types.BIGINT, Long.class, false, false),
  BIT(java.sql.Types.BIT, Boolean.class, false, false),
  BLOB(java.sql.Types.BLOB, Blob.class, true, false),
  BOOLEAN(java.sql.Types.BOOLEAN, Boolean.class, false, false),
  CLOB(java.sql.Types.CLOB, String.class, true, false),
  DECIMAL(java.sql.Types.DECIMAL, BigDecimal.class, false, false),
  DOUBLE(java.sql.Types.DOUBLE, Double.class, false, false),
  FLOAT(java.sql.Types.FLOAT, Float.class, false, false),
  INTEGER(java.sql.Types.INTEGER, Integer.class, false, false),
  TIMESTAMP(java.sql.Types.TIMESTAMP, Timestamp.class, false, false),
  VARCHAR(java.sql.Types.VARCHAR, String.class, false, false),
  VARBINARY(java.sql.Types.VARBINARY, byte[].class, false, false),
  SPATIAL_POINT(java.sql.Types.OTHER, SpatialPoint.class, false, true),
  SPATIAL_POLYGON(java.sql.Types.OTHER, SpatialPolygon.class, false, true);

  private final int _value;
  private final Class<?> _class;
  private boolean _isLob;
  private boolean _isSpatial;
  /**
   * String resolves to VARCHAR rather than CLOB and Boolean to BIT rather than BOOLEAN, so
   * valueOf(Class) never returns CLOB or BOOLEAN.
   */
  private static final Map<Class<?>, JdbcType> TYPES_BY_CLASS = ImmutableMap.<Class<?>, JdbcType>builder()
          .put(Long.class, BIGINT)
          .put(Boolean.class, BIT)
          .put(Blob.class, BLOB)
          .put(String.class, VARCHAR)
          .put(BigDecimal.class, DECIMAL)
          .put(Double.class, DOUBLE)
          .put(Float.class, FLOAT)
          .put(Integer.class, INTEGER)
          .put(Timestamp.class, TIMESTAMP)
          .put(byte[].class, VARBINARY)
          .put(SpatialPoint.class, SPATIAL_POINT)
          .put(SpatialPolygon.class, SPATIAL_POLYGON)
          .build();

  /**
   * Each code appears once as a key, and Types.OTHER, shared by both spatial constants, resolves
   * to SPATIAL_POINT, so valueOf(int) never returns SPATIAL_POLYGON.
   */
  private static final Map<Integer, JdbcType> TYPES_BY_JAVA_SQL_JDBC_TYPE = ImmutableMap.<Integer, JdbcType>builder()
      .put(java.sql.Types.BIGINT, BIGINT)
      .put(java.sql.Types.BIT, BIT)
      .put(java.sql.Types.BLOB, BLOB)
      .put(java.sql.Types.BOOLEAN, BOOLEAN)
      .put(java.sql.Types.CLOB, CLOB)
      .put(java.sql.Types.DECIMAL, DECIMAL)
      .put(java.sql.Types.DOUBLE, DOUBLE)
      .put(java.sql.Types.FLOAT, FLOAT)
      .put(java.sql.Types.INTEGER, INTEGER)
      .put(java.sql.Types.TIMESTAMP, TIMESTAMP)
      .put(java.sql.Types.VARBINARY, VARBINARY)
      .put(java.sql.Types.VARCHAR, VARCHAR)
      .put(java.sql.Types.OTHER, SPATIAL_POINT)
      .build();

  private JdbcType(int value, Class<?> clazz, boolean isLob , boolean isSpatial)
  {
    _value = value;
    _class = clazz;
    _isLob = isLob;
    _isSpatial = isSpatial;
  }

  public int getTypeValue()
  {
    return _value;
  }

  public Class<?> getValueClass()
  {
    return _class;
  }

  public boolean isLob()
  {
    return _isLob;
  }

  public boolean isSpatial()
  {
    return _isSpatial;
  }

  public static JdbcType valueOf(Class<?> clazz)
  {
    JdbcType type = TYPES_BY_CLASS.get(clazz);
    if (type == null) {
      throw new IllegalArgumentException("The " + clazz + " does not map to a JDBC type");
    } else {
      // This holds for every entry, since each key is its constant's own value class; it only runs
      // when assertions are enabled.
      assert type.getValueClass() == clazz;

      return type;
    }
  }

  public static JdbcType valueOf(final int jdbcType)
  {
    JdbcType type = TYPES_BY_JAVA_SQL_JDBC_TYPE.get(jdbcType);
    if (type == null) {
      throw new IllegalArgumentException("The type " + jdbcType + " does not map to a JDBC type");
    } else {
      // Example: valueOf(java.sql.Types.BOOLEAN) returns BOOLEAN while valueOf(Boolean.class)
      // returns BIT; the check holds because each key equals its constant's code.
      assert type.getTypeValue() == jdbcType : "JdbcTypes do not match: " +
              "expected " + jdbcType + " but got " + type.getTypeValue();
      return type;
    }
  }
}
