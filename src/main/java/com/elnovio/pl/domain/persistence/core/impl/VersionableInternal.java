/*
 * Adds version control to the keyed internal bean contract: setting the bean version and computing
 * the next one, with the version, public ID and ID field references listed together.
 */
package com.elnovio.pl.domain.persistence.core.impl;

import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

public interface VersionableInternal extends Versionable, KeyableBeanInternal
{
  DynamicEntityPropertyInfoReference<?>[] VERSIONABLE_FIELDS = new DynamicEntityPropertyInfoReference<?>[]{BEANVERSION_DYNPROP, PUBLICID_DYNPROP, ID_DYNPROP};

  void setBeanVersion(Integer i);

  Integer calculateNextVersion();
}
