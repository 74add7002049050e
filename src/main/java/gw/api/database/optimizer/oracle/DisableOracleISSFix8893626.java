/*
 * Sets the Oracle session _fix_control to the quoted value '8893626:OFF' before a query and
 * restores the value read beforehand.
 */
package gw.api.database.optimizer.oracle;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.support.OracleSupport;

import gw.lang.PublishInGosu;

@Deprecated
@PublishInGosu
public class DisableOracleISSFix8893626 extends OracleQueryOptimizer {

  public DisableOracleISSFix8893626() {
    super("_fix_control", "'8893626:OFF'");
  }

  public static final String DISABLE_OPTION = "8893626:OFF";
  
  public static final String ENABLE_OPTION = "8893626:ON";
  
  @Override
  protected boolean shouldAlterSession() {
    _afterQueryValue = ((OracleSupport)DatabaseDependencies.getDatabase().getDBSupport())
            .getFixControl();
    // Quotes are stripped before comparing because the before-query value carries them for the raw
    // SQL text; a current value of '8893626:OFF' skips the change.
    return !_afterQueryValue.replaceAll("'","").equals(DISABLE_OPTION);
  }

}
