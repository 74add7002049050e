/*
 * Stores strings as CLOB, passes the trim flag to its base and overrides only the JDBC type.
 */
package gw.datatype.impl;

import gw.datatype.JdbcType;

public class ClobPersistenceHandler extends StringPersistenceHandlerBase {

  public ClobPersistenceHandler(Boolean trimWhitespace) {
    super(trimWhitespace);
  }

  @Override
  public JdbcType getJdbcType() {
    return JdbcType.CLOB;
  }
}
