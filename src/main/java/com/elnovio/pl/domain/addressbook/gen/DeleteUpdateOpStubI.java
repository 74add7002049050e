/*
 * Declares the DeleteUpdateOp entity contract. It holds a type reference and one property
 * reference per field, which DeleteUpdateOpStub passes to its field-value calls. It also declares
 * string accessors for EntityTypeName and ObjectUId, while the UpdateBatch accessors are added in
 * DeleteUpdateOpInternalStubI.
 */
package com.elnovio.pl.domain.addressbook.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.addressbook.entity.DeleteUpdateOp;
import gw.pl.addressbook.entity.UpdateOp;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface DeleteUpdateOpStubI extends UpdateOp
{
  /**
   * Each property reference below is built from this TYPE and a property name string.
   */
  public static final  EntityTypeReference<DeleteUpdateOp> TYPE = new EntityIntrinsicTypeReference<DeleteUpdateOp>("entity.DeleteUpdateOp");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENTITYTYPENAME_PROP = new ColumnPropertyInfoCache(TYPE, "EntityTypeName");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> OBJECTUID_PROP = new ColumnPropertyInfoCache(TYPE, "ObjectUId");
  /**
   * UpdateBatch is declared as a link property, unlike the two column properties above, and its
   * getters and setters live in the internal interface.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEBATCH_PROP = new LinkPropertyInfoCache(TYPE, "UpdateBatch");

  public java.lang.String getEntityTypeName();

  public void setEntityTypeName(java.lang.String value);

  public java.lang.String getObjectUId();

  public void setObjectUId(java.lang.String value);

}
