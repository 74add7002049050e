/*
 * Declares the FieldChangeUpdateOp entity contract. It holds a type reference and one property
 * reference per field, which FieldChangeUpdateOpStub passes to its field-value calls. Besides the
 * EntityTypeName and ObjectUId columns shared with the create and delete ops, it adds Field and
 * Value string columns with their accessors, while the UpdateBatch accessors come from
 * FieldChangeUpdateOpInternalStubI.
 */
package com.elnovio.pl.domain.addressbook.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.addressbook.entity.FieldChangeUpdateOp;
import gw.pl.addressbook.entity.UpdateOp;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface FieldChangeUpdateOpStubI extends UpdateOp
{
  /**
   * Each property reference below is built from this TYPE and a property name string.
   */
  public static final  EntityTypeReference<FieldChangeUpdateOp> TYPE = new EntityIntrinsicTypeReference<FieldChangeUpdateOp>("entity.FieldChangeUpdateOp");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENTITYTYPENAME_PROP = new ColumnPropertyInfoCache(TYPE, "EntityTypeName");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> OBJECTUID_PROP = new ColumnPropertyInfoCache(TYPE, "ObjectUId");
  /**
   * UpdateBatch is the only link property here, and the rest are column properties.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEBATCH_PROP = new LinkPropertyInfoCache(TYPE, "UpdateBatch");
  /**
   * Field and Value are the two columns that only this op type declares.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> FIELD_PROP = new ColumnPropertyInfoCache(TYPE, "Field");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> VALUE_PROP = new ColumnPropertyInfoCache(TYPE, "Value");

  public java.lang.String getEntityTypeName();

  public void setEntityTypeName(java.lang.String value);

  public java.lang.String getObjectUId();

  public void setObjectUId(java.lang.String value);

  public java.lang.String getField();

  public void setField(java.lang.String value);

  public java.lang.String getValue();

  public void setValue(java.lang.String value);

}
