/*
 * Gosu-visible contract for a sourceable entity that also exposes its persistence key, plus a
 * shared handle to its ID column property.
 */
package com.elnovio.commons.entity;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;

import gw.entity.IColumnPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

@PublishInGosu
public interface Keyable extends Sourceable
{
  public static final DynamicEntityPropertyInfoReference<IColumnPropertyInfo> ID_DYNPROP = new ColumnDynPropertyInfo("ID");

  public Key getID();
}
