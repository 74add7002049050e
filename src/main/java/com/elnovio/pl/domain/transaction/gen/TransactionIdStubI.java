/*
 * Declares the transaction id entity's type reference, the column property references for its tid
 * and creation time, and its public accessors.
 */
package com.elnovio.pl.domain.transaction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.transaction.entity.TransactionId;

import java.util.Date;

public interface TransactionIdStubI extends Bean {

  public static EntityTypeReference<TransactionId> TYPE = new EntityIntrinsicTypeReference("entity.TransactionId");


  /**
   * The column name is given in lower case, unlike the other property names here, and lookups use
   * exactly this string.
   */
  public static EntityPropertyInfoReference<IColumnPropertyInfo> TID_PROP = new ColumnPropertyInfoCache(TYPE,  "tid");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = new ColumnPropertyInfoCache(TYPE,  "CreationTime");

  String getTid();
  void setTid(String tid);

  /**
   * Read-only at this level; the matching setter is declared on the internal interface.
   */
  Date getCreationTime();

}
