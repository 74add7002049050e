/*
 * Combines the effective-dated base entity with the internal extractable and editable contracts,
 * and adds a lock query.
 */
package com.elnovio.pl.domain.persistence.core.effdate.impl;

import com.elnovio.pl.domain.extract.impl.ExtractableInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

import gw.pl.persistence.core.effdate.entity.EffDatedBase;

public interface EffDatedBaseInternal extends EffDatedBase, ExtractableInternal, EditableInternal
{
  public Boolean isLocked();
}
