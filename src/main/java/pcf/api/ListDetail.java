/*
 * Extends a section with editing calls to start, commit or cancel, plus loading a record by
 * identifier.
 */
package pcf.api;

import com.elnovio.pl.system.expression.WebImmediate;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ListDetail extends Section {
  public void startEditing();
  public void commit();

  @WebImmediate
  public void cancel();

  public Object loadFromDB(Object gainsightId);
}
