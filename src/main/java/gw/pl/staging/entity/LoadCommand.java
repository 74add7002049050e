/*
 * Load command entity interface exposing its row counts, integrity checks, insert-selects and
 * callbacks, each in order, on top of its generated stub.
 */
package gw.pl.staging.entity;

import com.elnovio.pl.domain.staging.gen.LoadCommandStubI;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface LoadCommand extends LoadCommandStubI {
  /*
   *@returns the row counts in order
   */
  public IQueryBeanResult<LoadRowCount> getOrderedRowCounts();

  public IQueryBeanResult<LoadIntegrityCheck> getOrderedIntegrityChecks();

  public IQueryBeanResult<LoadInsertSelect> getOrderedInserts();

  /**
   * Unlike the other getters, returns a plain array, not a query result.
   */
  public LoadCallback[] getOrderedCallbacks();
}
