/*
 * Declares an entity interface that holds a type code string and a Long count, linked to one
 * TypeKeyDataDist. It has an entity type handle, property handles for TypeCode, TypeCodeCount, the
 * link, ID and PublicID, and typed accessors for the three business fields. TYPE must stay
 * declared above the handles, because interface fields initialize in textual order and each handle
 * is built from TYPE.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.TypeCodeCountDataDist;
import gw.pl.database.entity.TypeKeyDataDist;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface TypeCodeCountDataDistStubI
    extends KeyableBean
{
  EntityTypeReference<TypeCodeCountDataDist> TYPE = new EntityIntrinsicTypeReference<TypeCodeCountDataDist>("entity.TypeCodeCountDataDist");

  public EntityPropertyInfoReference<IColumnPropertyInfo> TYPECODE_PROP = new ColumnPropertyInfoCache(TypeCodeCountDataDistStubI.TYPE, "TypeCode");

  public EntityPropertyInfoReference<IColumnPropertyInfo> TYPECODECOUNT_PROP = new ColumnPropertyInfoCache(TypeCodeCountDataDistStubI.TYPE, "TypeCodeCount");

  /**
   * A link property rather than a column: its value is a TypeKeyDataDist entity, the type whose
   * TypeCodeCountDataDists array holds records of this kind.
   */
  public EntityPropertyInfoReference<ILinkPropertyInfo> TYPEKEYDATADIST_PROP = new LinkPropertyInfoCache(TypeCodeCountDataDistStubI.TYPE, "TypeKeyDataDist");

  public EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TypeCodeCountDataDistStubI.TYPE, "ID");

  public EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TypeCodeCountDataDistStubI.TYPE, "PublicID");

  public String getTypeCode();

  public void setTypeCode(String value);

  /**
   * The count is a boxed Long, so it can be null, and unboxing it without a check would throw.
   */
  public Long getTypeCodeCount();

  public void setTypeCodeCount(Long value);

  public TypeKeyDataDist getTypeKeyDataDist();

  public void setTypeKeyDataDist(TypeKeyDataDist value);
}
