/*
 * Gosu-visible contract for entities that carry a public ID string and a newly-imported flag, plus
 * a shared dynamic property handle for the PublicID column.
 */
package com.elnovio.commons.entity;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;

import gw.entity.IColumnPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

@PublishInGosu
public interface Sourceable
{
  public static final DynamicEntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_DYNPROP = new ColumnDynPropertyInfo("PublicID");
  public String getPublicID();
  public void setPublicID(String publicID);

  boolean isNewlyImported();

  void setNewlyImported(boolean newlyImported);
}
