/*
 * Describes one column of a data model table by its name, JDBC type and referential integrity
 * constraint, and round-trips it through the JSON used in datamodel.json. Both enums are stored by
 * their constant names.
 */
package com.elnovio.pl.perfdownload.platform.collector.datamodel;

import org.json.simple.JSONObject;

/**
 * A column of a table in a {@link DatamodelSnapshot}.
 */
public class DMColumn {
  public enum DMJdbcType {
    BIGINT, BIT, BLOB, BOOLEAN, CLOB, DECIMAL, DOUBLE, FLOAT, INTEGER, TIMESTAMP, VARCHAR, VARBINARY,
    SPATIAL_POINT, SPATIAL_POLYGON
  }

  /**
   * The referential integrity constraint a column takes part in.
   */
  public enum RIConstraint {
    NONE, FOREIGN_KEY, TYPEKEY
  }

  private final String _name;
  private final DMJdbcType _jdbcType;
  private final RIConstraint _riConstraint;

  public DMColumn(String name, DMJdbcType jdbcType, RIConstraint riConstraint) {
    _name = name;
    _jdbcType = jdbcType;
    _riConstraint = riConstraint;
  }

  public String getName() {
    return _name;
  }

  public DMJdbcType getJdbcType() {
    return _jdbcType;
  }

  public RIConstraint getRIConstraint() {
    return _riConstraint;
  }

  @SuppressWarnings("unchecked")
  JSONObject toJSON() {
    JSONObject json = new JSONObject();
    json.put("name", _name);
    // toJSON needs a non-null type and constraint, because name() is called on each of them.
    json.put("jdbcType", _jdbcType.name());
    json.put("riConstraint", _riConstraint.name());
    return json;
  }

  static DMColumn fromJSON(JSONObject json) {
    // valueOf throws IllegalArgumentException for a name the enum does not have, so renaming or
    // removing a constant stops downloads written with that name from loading.
    return new DMColumn((String) json.get("name"), DMJdbcType.valueOf((String) json.get("jdbcType")),
        RIConstraint.valueOf((String) json.get("riConstraint")));
  }
}
