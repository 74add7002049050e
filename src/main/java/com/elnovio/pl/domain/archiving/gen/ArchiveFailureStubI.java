/*
 * Declares the ArchiveFailure entity type reference, cached property references for its text
 * column, ID and PublicID, and the getter and setter for the text column.
 */
package com.elnovio.pl.domain.archiving.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.archiving.entity.ArchiveFailure;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ArchiveFailureStubI extends KeyableBean {
  /**
   * Must stay above the property references, because their static initializers read TYPE in
   * declaration order.
   */
  EntityTypeReference<ArchiveFailure> TYPE = new EntityIntrinsicTypeReference<ArchiveFailure>("entity.ArchiveFailure");
  /**
   * Shared by all implementations; the stub calls get() on it for every read and write.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ARCHIVEFAILURE_PROP = new ColumnPropertyInfoCache(ArchiveFailureStubI.TYPE, "ArchiveFailure");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(ArchiveFailureStubI.TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(ArchiveFailureStubI.TYPE, "PublicID");

  String getArchiveFailure();
  void setArchiveFailure(String target);
}
