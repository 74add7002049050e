/*
 * Declares the ArchiveFailureDetails entity type reference, cached property references for its
 * text column, ID and PublicID, and the text accessors that the stub implements.
 */
package com.elnovio.pl.domain.archiving.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.archiving.entity.ArchiveFailureDetails;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ArchiveFailureDetailsStubI extends KeyableBean {
  /**
   * Declared before the property references because their initializers read TYPE; if it were
   * declared later, the qualified name would still compile but would pass null.
   */
  EntityTypeReference<ArchiveFailureDetails> TYPE = new EntityIntrinsicTypeReference<ArchiveFailureDetails>("entity.ArchiveFailureDetails");
  /**
   * Interface fields are implicitly public static final, so every implementation shares these
   * references.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ARCHIVEFAILUREDETAILS_PROP = new ColumnPropertyInfoCache(ArchiveFailureDetailsStubI.TYPE, "ArchiveFailureDetails");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(ArchiveFailureDetailsStubI.TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(ArchiveFailureDetailsStubI.TYPE, "PublicID");

  String getArchiveFailureDetails();
  void setArchiveFailureDetails(String target);
}
