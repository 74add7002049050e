/*
 * Holds the Extractable entity type reference and the ArchivePartition column property reference
 * that the extractable stub resolves for each entity type.
 */
package com.elnovio.pl.domain.extract.gen;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.extract.entity.Extractable;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ExtractableStubI extends Bean {
  public static final EntityTypeReference<Extractable> TYPE = new EntityIntrinsicTypeReference<Extractable>("entity.Extractable");

  /**
   * ExtractableStub resolves this reference against the owner's intrinsic type on every read and
   * every write.
   */
  public static final DynamicEntityPropertyInfoReference<IColumnPropertyInfo> ARCHIVEPARTITION_DYNPROP = new ColumnDynPropertyInfo("ArchivePartition", "ArchivePartition");
}
