/*
 * Insert-select entity interface, published to Gosu, adding a boxed Integer duration to its stub.
 */
package gw.pl.staging.entity;

import com.elnovio.pl.domain.staging.gen.LoadInsertSelectStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface LoadInsertSelect extends LoadInsertSelectStubI {
  public java.lang.Integer getDuration();
}
