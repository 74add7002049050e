/*
 * Holds the SQL text shared by prepared-statement handlers and binds parameters to a
 * PreparedStatement through the database's DBSupport, which it reaches through static
 * DatabaseDependencies lookups. A static helper turns platform values such as keys, type keys and
 * ADT pairs into plain JDBC values.
 */
package com.elnovio.pl.system.database.sqlhandler;

import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.datatype.JdbcType;
import gw.entity.TypeKey;
import gw.pl.persistence.core.Key;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPreparedStatementHandler implements PreparedStatementHandler {

  protected String _sql;

  protected AbstractPreparedStatementHandler(String sql) {
    this._sql = sql;
  }

  public final String getSQLString() {
    return _sql;
  }

  /**
   * Allow subclasses to change sql if necessary.
   */
  public void setSql(String sql){
    this._sql = sql;
  }

  /**
   * Given a list of CC special values ( e.g. Key or TypeKey, ADTPair ) convert them to SQL values
   * ( e.g. Long or Integer )
   */
  public static List convertCCValuesToSQLValues(List values) {
    // One output per input, in the same order; an empty list gives an empty list, and elements
    // that match no case, null included, pass through unchanged.
    List<Object> retValues = new ArrayList<Object>();
    for (Object o : values) {
      Object value;
      if (o instanceof ADTValuePair) {
        ADTValuePair adtVP = (ADTValuePair) o;
        value = adtVP.getValue();
      } else {
        value = o;
      }
      // An ADT pair has already been unwrapped to its value, so a Key becomes its raw value and a
      // TypeKey its ID from the database's resolver.
      if (value instanceof Key) {
        retValues.add(((Key) value).getValue());
      } else if (value instanceof TypeKey) {
        retValues.add(getDatabase().getTypeKeyIDResolver().getTypeKeyID((TypeKey) value));
      }
      else {
        retValues.add(value);
      }
    }
    return retValues;
  }

  protected void setValues(PreparedStatement ps, List<ADTValuePair> adtValuePairs)
    throws SQLException {

    for (int i = 0; i < adtValuePairs.size(); i++) {
      ADTValuePair adtValuePair = adtValuePairs.get(i);
      // JDBC parameter positions start at 1, so the pair at list index 0 binds to placeholder 1.
      setValue(ps, i + 1, adtValuePair.getType(), adtValuePair.getValue());
    }
  }

  protected void setValue(PreparedStatement ps, int position, JdbcType type, Object value)
    throws SQLException {
    getDBSupport().setObject(ps, position, value, type);
  }

  protected static Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

  protected static DBSupport getDBSupport() {
    return getDatabase().getDBSupport();
  }
}
