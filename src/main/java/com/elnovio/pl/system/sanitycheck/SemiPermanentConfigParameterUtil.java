/*
 * Reads and writes a config parameter's stored value in the SYSTEMPARAMETER table, where each
 * row's name is "sp_config_param_" followed by the parameter name. Reading queries by that name
 * and returns null when no row exists. Writing builds an update statement and runs it in a system
 * service transaction that throws unless exactly one row changed.
 */
package com.elnovio.pl.system.sanitycheck;

import com.elnovio.pl.domain.upgrader.impl.SystemParameterImpl;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.pl.upgrader.entity.SystemParameter;
import gw.pl.util.GWRunnable;

public class SemiPermanentConfigParameterUtil {

  public static String getParamValueFromDB(final String parameterName) {

    SystemParameter systemParameter = null;
    Query q = new QueryImpl<SystemParameter>(SystemParameter.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(SystemParameter.NAME_PROP.get(),
            "sp_config_param_" + parameterName, false);
    // A null result is taken to mean that no row exists for this name, and the method then returns
    // null instead of a value.
    systemParameter = (SystemParameter) q.getProcessor().getOnlyResult();
    return systemParameter == null ? null : systemParameter.getValue();
  }

  public static void setParamValueInDB(final String parameterName, String value) throws TransactionException {

    // The statement only updates an existing row and never inserts one, so the row must already
    // exist before this is called.
    final String sql = SystemParameterImpl.getSQLForUpdatingSystemParameter(
        "sp_config_param_" + parameterName, value);

    SystemServiceTransaction txn = new SystemServiceTransaction(
        new GWRunnable() {
          @Override
          public void run() throws Exception {
            int rowsUpdated = DatabaseDependencies.getDatabase().update(sql);
            // every config param has its own row, so exactly one row is expected
            // to be updated.
            if (rowsUpdated != 1) {
              String errorMessage = String.
                  format("Expected to find exactly 1 row to update in SYSTEMPARAMETER " +
                          "table, for the config param name '%s'. Found %d row(s) instead!",
                      parameterName, rowsUpdated);
              throw new TransactionException(errorMessage);
            }
          }
        }
    );

    ServerDependencies.getTransactionManager().execute(txn);
  }
}
