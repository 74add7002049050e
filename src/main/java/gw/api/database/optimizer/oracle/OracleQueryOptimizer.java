/*
 * Base for optimizers that change one Oracle session setting around a query: shouldExecute checks
 * for Oracle and then the subclass test, executeBeforeQuery writes the before-query value, and
 * executeAfterQuery writes the after-query value. That after-query value is either fixed at
 * construction or stored by shouldAlterSession, so shouldExecute must come first.
 */
package gw.api.database.optimizer.oracle;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.Query;

import gw.api.database.QueryOptimizer;

abstract class OracleQueryOptimizer implements QueryOptimizer {
  
  private final String _setting;
  private final String _beforeQueryValue;
  protected String _afterQueryValue;
  
  protected OracleQueryOptimizer(String setting, String beforeQueryValue) {
    this(setting, beforeQueryValue, null);
  }
    
  protected OracleQueryOptimizer(String setting, String beforeQueryValue, String afterQueryValue) {
    _setting = setting;
    _beforeQueryValue = beforeQueryValue;
    _afterQueryValue = afterQueryValue;
  }

  //
  // overrides of QueryOptimizer
  //
  
  @Override
  public final boolean shouldExecute() {
    return DBType.getCurrentType().isOracle() && shouldAlterSession();
  }

  /**
   * Alters the session setting to the before-query value.
   */
  @Override
  public final void executeBeforeQuery(Database database, Query query) {
    alterSession(database, _setting, _beforeQueryValue);
  }

  @Override
  public final void executeAfterQuery(Database database, Query query) {
    // Null here means the two-argument constructor was used and shouldAlterSession never stored a
    // value.
    assert _afterQueryValue != null: "QueryOptimizer " + this.getClass().getSimpleName() +" did not set the after-query value";
    alterSession(database, _setting, _afterQueryValue);
  }

  private static void alterSession(Database database, String setting, String value) {
    // Only the setting name is double-quoted; the value goes in verbatim, so _hash_join_enabled
    // with false yields alter session set "_hash_join_enabled"=false.
    database.update( "alter session set \"" + setting + "\"=" + value);
  }

  /**
   * Called only when the database type is Oracle.
   * @return  a boolean indicating whether an alter session should be done
   */
  abstract protected boolean shouldAlterSession();
}
