/*
 * Gosu-published interface that adds execute and discardImmediate to DataChangeStubI.
 */
package gw.pl.history.entity;

import com.elnovio.pl.domain.history.gen.DataChangeStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface DataChange extends DataChangeStubI {
  void discardImmediate();

  void execute();
}
