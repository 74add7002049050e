/*
 * Staging-load callback entity interface adding ordered result lookup and a boxed duration to its
 * generated stub contract.
 */
package gw.pl.staging.entity;

import com.elnovio.pl.domain.staging.gen.LoadCallbackStubI;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface LoadCallback extends LoadCallbackStubI {
  /*
   *@returns the callback results in order
   */
  public IQueryBeanResult getOrderedResults();

  public java.lang.Integer getDuration();
}
