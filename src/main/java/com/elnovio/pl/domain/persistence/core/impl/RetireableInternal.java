/*
 * Extends the editable internal contract with retirement: a retired value, a retire check, a
 * non-retired constant and a shared list of field references.
 */
package com.elnovio.pl.domain.persistence.core.impl;

import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

public interface RetireableInternal extends Retireable, EditableInternal
{
  /**
   * A superset of VERSIONABLE_FIELDS: the create, update and retired fields come first, then bean
   * version, public ID and ID.
   */
  DynamicEntityPropertyInfoReference<?>[] EDITABLE_RETIREABLE_FIELDS = new DynamicEntityPropertyInfoReference<?>[]{CREATETIME_DYNPROP, UPDATETIME_DYNPROP, CREATEUSER_DYNPROP,
    UPDATEUSER_DYNPROP, RETIRED_DYNPROP, BEANVERSION_DYNPROP, PUBLICID_DYNPROP, ID_DYNPROP};

  public static final Long NON_RETIRED = 0L;

  public Long getRetiredValue();

  public boolean isOkToRetire();
}
