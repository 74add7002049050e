package gw.pl.staging.entity;

import com.elnovio.pl.domain.staging.gen.LoadStepStubI;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;

/**
 * Gosu-visible view of a load step, giving its operations in order.
 */
@PublishInGosu
public interface LoadStep extends LoadStepStubI {
  /*
   *@returns the operations of this step in order
   */
  public IQueryBeanResult getOrderedOps();

  /**
   * May be null, since the boxed Integer allows it.
   */
  public java.lang.Integer getDuration();
}
