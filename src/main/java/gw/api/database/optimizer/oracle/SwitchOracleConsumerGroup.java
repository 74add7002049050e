package gw.api.database.optimizer.oracle;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.support.OracleSupport;
import com.elnovio.pl.system.server.config.database.OracleSettingsXMLNode;

import gw.api.database.QueryOptimizer;

/**
 * Switch oracle session to use specific Resource Manager Consumer Group.
 *
 */
@Deprecated
public class SwitchOracleConsumerGroup implements QueryOptimizer {

  /**
   * Consumer group from the Oracle settings, switched to before the query.
   */
  private String _beforeQueryValue;
  /**
   * The session's current consumer group, restored in executeAfterQuery.
   */
  private String _afterQueryValue;
  
  /**
   * Public constant; this class never uses it.
   */
  public static final String DEFAULT_PLAN_VALUE = "NULL";
  
  //
  // overrides of QueryOptimizer
  //
  @Override
  public boolean shouldExecute() {
    // Short-circuit order keeps the Oracle-only lookups in shouldAlterSession off other databases.
    return DBType.getCurrentType().isOracle() && shouldAlterSession();
  }

  /**
   * Relies on shouldAlterSession having run first to fill _beforeQueryValue; the name is placed in
   * single quotes, so a quote inside it breaks the PL/SQL block.
   */
  @Override
  public void executeBeforeQuery(Database database, Query query) {
    // Changes consumer group for the current user's session 
    database.update(
        "DECLARE " + 
        "PREVGROUP VARCHAR2(40); " + 
        "BEGIN " + 
        "DBMS_SESSION.SWITCH_CURRENT_CONSUMER_GROUP('"+_beforeQueryValue+"', PREVGROUP, true); " + 
        "END;" );  
  }

  /**
   * Final so the restore cannot be skipped by a subclass.
   */
  @Override
  public final void executeAfterQuery(Database database, Query query) {
    // Runs after executeBeforeQuery, so the value must still be the one read in
    // shouldAlterSession.
    assert _afterQueryValue != null: "QueryOptimizer " + this.getClass().getSimpleName() +" did not set the after-query value";
    // If _afterQueryValue = 'OTHER_GROUPS' then set to empty string
    if (_afterQueryValue.equals("OTHER_GROUPS"))  {
      // This overwrites the field, so a second call on the same instance also sends an empty name.
      _afterQueryValue = "";
    }
    // Switches consumer group for the current user to back to the original group
    database.update(
        "DECLARE " + 
        "PREVGROUP VARCHAR2(40); " + 
        "BEGIN " + 
        "DBMS_SESSION.SWITCH_CURRENT_CONSUMER_GROUP('"+_afterQueryValue+"', PREVGROUP, true); " + 
        "END;" );  
  }

  /**
   * Both values must be present and non-empty; otherwise no switch happens and neither query hook
   * is needed.
   */
  protected boolean shouldAlterSession() {
    // Read the configured consumer group and the session's current group
    OracleSettingsXMLNode oracleSettings = DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode()
            .getOracleSettings();
    // Missing Oracle settings give null, which turns the optimizer off.
    _beforeQueryValue = oracleSettings == null ? null : oracleSettings.getDbResourceMgrCancelSql();
    
    // Read before the switch so executeAfterQuery can return the session to this group.
    _afterQueryValue = ((OracleSupport)DatabaseDependencies.getDatabase().getDBSupport()).getResourceManagerGroup();
    // An empty current group also turns it off, since there would be nothing to restore.
    return _beforeQueryValue != null && !_beforeQueryValue.isEmpty() && _afterQueryValue != null && !_afterQueryValue.isEmpty();
  }
}
