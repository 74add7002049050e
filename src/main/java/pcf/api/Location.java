/*
 * Describes an identified location that also provides bundles, offering the same start, commit and
 * cancel editing calls, record loading by identifier, and an edit-mode query.
 */
package pcf.api;

import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.pl.system.expression.WebImmediate;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface Location extends BundleProvider {
  public String getId();
  public void startEditing();
  public void commit();

  @WebImmediate
  public void cancel();

  public Object loadFromDB(Object gainsightId);

  public boolean isInEditMode();
}
