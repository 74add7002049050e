/*
 * Hook that receives a bean and the property info of a field that was set.
 */
package com.elnovio.pl.system.entity;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

public interface FieldSetCallback {
  void onFieldSet(Bean bean, IEntityPropertyInfo info);
}
