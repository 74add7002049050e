/*
 * Supplies builders that turn rows from two V$ queries into objects. One maps the current
 * session's optimizer environment to AWROptimizerInfo, and the other maps V$SQL_HINT to
 * OracleAvailableSQLHint. Each builder passes its SQL, per-column JDBC types, description and
 * table names to DBMSInstrumentationObjectBuilderBase. createObject then reads each row by
 * position, so the SELECT list, the CLASSES array and the casts must stay in the same order.
 */
package com.elnovio.pl.system.database.awr;

import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationObjectBuilderBase;
import com.elnovio.pl.system.database.oracleinstrumentation.AWROptimizerInfo;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleAvailableSQLHint;

import gw.datatype.JdbcType;

import java.util.Arrays;
import java.util.List;

public class AWRObjectBuilderFactory {

  static DBMSInstrumentationObjectBuilderBase<OracleAvailableSQLHint, Object> getOracleAvailableSQLHintBuilder() {
    return new OracleAvailableSQLHintBuilder();
  }

  static DBMSInstrumentationObjectBuilderBase<AWROptimizerInfo, Object> getAWROptimizerInfoBuilder()
  {
    return new AWROptimizerInfoBuilder();
  }

  private static class AWROptimizerInfoBuilder extends DBMSInstrumentationObjectBuilderBase<AWROptimizerInfo, Object> {
    /**
     * Filtering on sys_context('USERENV', 'SID') limits the rows to the session that runs the
     * query.
     */
    private static final String QUERY = "SELECT ID, NAME, VALUE, ISDEFAULT FROM V$SES_OPTIMIZER_ENV where sid = sys_context('USERENV', 'SID')";
    private static final List<String> TABLENAMES = Arrays.asList( "v$ses_optimizer_env" );
    /**
     * One type per selected column: ID is INTEGER and NAME, VALUE and ISDEFAULT are VARCHAR.
     */
    private static final JdbcType[] CLASSES = {
        JdbcType.INTEGER,
        JdbcType.VARCHAR,
        JdbcType.VARCHAR,
        JdbcType.VARCHAR
    };
    private static final String DESC = "Get current optimizer setttings";

    private AWROptimizerInfoBuilder() {
      super( QUERY, CLASSES, DESC, TABLENAMES );
    }

    @Override
    protected AWROptimizerInfo createObject( Object[] row ) {
      // Each cast throws ClassCastException if the value in that position is not of the expected
      // Java type.
      Integer id = (Integer) row[0];
      String name = (String) row[1];
      String value = (String) row[2];
      String isDefault = (String) row[3];
      return new AWROptimizerInfo( id, name, value, isDefault );
    }
  }

  private static class OracleAvailableSQLHintBuilder extends DBMSInstrumentationObjectBuilderBase<OracleAvailableSQLHint, Object> {
    private static final String QUERY = "SELECT NAME, SQL_FEATURE, CLASS, INVERSE, TARGET_LEVEL, PROPERTY, VERSION, VERSION_OUTLINE FROM V$SQL_HINT";
    private static final List<String> TABLENAMES = Arrays.asList( "v$sql_hint" );
    /**
     * Positions 4 and 5, TARGET_LEVEL and PROPERTY, are INTEGER; every other column is VARCHAR.
     */
    private static final JdbcType[] CLASSES = {
        JdbcType.VARCHAR,
        JdbcType.VARCHAR,
        JdbcType.VARCHAR,
        JdbcType.VARCHAR,
        JdbcType.INTEGER,
        JdbcType.INTEGER,
        JdbcType.VARCHAR,
        JdbcType.VARCHAR
    };
    private static final String DESC = "Get current optimizer setttings";

    private OracleAvailableSQLHintBuilder() {
      super( QUERY, CLASSES, DESC, TABLENAMES );
    }

    @Override
    protected OracleAvailableSQLHint createObject( Object[] row ) {
      String name = (String) row[0];
      String sqlFeature = (String) row[1];
      String hintClass = (String) row[2];
      String inverse = (String) row[3];
      // These two casts to Integer line up with the INTEGER entries at the same positions in
      // CLASSES.
      Integer targetLevel = (Integer) row[4];
      Integer property = (Integer) row[5];
      String version = (String) row[6];
      String versionProperty = (String) row[7];
      return new OracleAvailableSQLHint( name, sqlFeature, hintClass, inverse, targetLevel, property, version, versionProperty );
    }
  }

}
