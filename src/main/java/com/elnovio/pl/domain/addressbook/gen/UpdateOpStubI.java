/*
 * Declares the base UpdateOp entity contract. It holds a type reference, property references for
 * the Subtype typekey and the BeanVersion, ID and PublicID columns, and a Subtype getter.
 * UpdateOpStub implements that getter, and the setter is added in UpdateOpInternalStubI.
 */
package com.elnovio.pl.domain.addressbook.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.addressbook.entity.UpdateOp;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface UpdateOpStubI extends SubtypeBean, Versionable
{
  public static final  EntityTypeReference<UpdateOp> TYPE = new EntityIntrinsicTypeReference<UpdateOp>("entity.UpdateOp");
  /**
   * Subtype uses TypekeyPropertyInfoCache, unlike the column properties below, because its value
   * is an UpdateOp typekey.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "Subtype");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * The fully qualified return type is needed because the imported UpdateOp in this file is the
   * entity type, which shares its simple name with the typekey.
   */
  public gw.pl.addressbook.typekey.UpdateOp getSubtype();

}
