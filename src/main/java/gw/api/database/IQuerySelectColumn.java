/*
 * A selected query column with a readable and settable alias and a bean path.
 */
package gw.api.database;

import com.elnovio.commons.system.database.QueryColumnBeanPath;

public interface IQuerySelectColumn {
  String getAlias();

  void setAlias(String alias);

  QueryColumnBeanPath getQueryColumnBeanPath();
}
