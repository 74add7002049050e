/*
 * Pairs a bean with an entity property as one step of a comparison path, such as those appended by
 * deeper.
 */
package gw.api.diff;

import gw.entity.IEntityPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.entity.KeyableBean;

@PublishInGosu
public class DiffPathElement {
  private IEntityPropertyInfo _property;
  private KeyableBean _bean;

  public DiffPathElement(KeyableBean bean, IEntityPropertyInfo property) {
    _property = property;
    _bean = bean;
  }

  public IEntityPropertyInfo getProperty() {
    return _property;
  }

  public KeyableBean getBean() {
    return _bean;
  }
}
