/*
 * Declares the OverlapTable type reference and a dynamic Admin property reference that any entity
 * type resolves for itself; it extends Bean rather than KeyableBean.
 */
package com.elnovio.pl.domain.archiving.gen;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.archiving.entity.OverlapTable;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface OverlapTableStubI extends Bean {
  EntityTypeReference<OverlapTable> TYPE = new EntityIntrinsicTypeReference<OverlapTable>("entity.OverlapTable");
  /**
   * Dynamic reference: callers pass an entity type to get() to obtain that type's Admin column
   * info.
   */
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> ADMIN_DYNPROP = new ColumnDynPropertyInfo("Admin", "Admin");
}
