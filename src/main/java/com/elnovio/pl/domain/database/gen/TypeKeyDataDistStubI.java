/*
 * Declares an entity interface for a typekey data distribution record. It holds a typekey name, a
 * Long non-null count, a link to a TableDataDist, an array of TypeCodeCountDataDist children, and
 * ID and PublicID. TypeKeyDataDistStub reads and writes each field by handing these property
 * handles to generic field access, so each name string must match the entity's metadata.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.TableDataDist;
import gw.pl.database.entity.TypeCodeCountDataDist;
import gw.pl.database.entity.TypeKeyDataDist;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface TypeKeyDataDistStubI
    extends KeyableBean
{
  /**
   * Declared first, because every handle below is constructed from it during static
   * initialization, and a later position would leave it null when they are built.
   */
  EntityTypeReference<TypeKeyDataDist> TYPE = new EntityIntrinsicTypeReference<TypeKeyDataDist>("entity.TypeKeyDataDist");

  public EntityPropertyInfoReference<IColumnPropertyInfo> TYPEKEYNAME_PROP = new ColumnPropertyInfoCache(TypeKeyDataDistStubI.TYPE, "TypeKeyName");

  public EntityPropertyInfoReference<IColumnPropertyInfo> NUMNONNULL_PROP = new ColumnPropertyInfoCache(TypeKeyDataDistStubI.TYPE, "NumNonNull");

  public EntityPropertyInfoReference<ILinkPropertyInfo> TABLEDATADIST_PROP = new LinkPropertyInfoCache(TypeKeyDataDistStubI.TYPE, "TableDataDist");

  /**
   * An array property: the getter returns the whole array, while membership changes go through
   * addToTypeCodeCountDataDists and removeFromTypeCodeCountDataDists.
   */
  public EntityPropertyInfoReference<IArrayPropertyInfo> TYPECODECOUNTDATADISTS_PROP = new ArrayPropertyInfoCache(TypeKeyDataDistStubI.TYPE, "TypeCodeCountDataDists");

  public EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TypeKeyDataDistStubI.TYPE, "ID");

  public EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TypeKeyDataDistStubI.TYPE, "PublicID");

  public String getTypeKeyName();

  public void setTypeKeyName(String value);

  public Long getNumNonNull();

  public void setNumNonNull(Long value);

  public TableDataDist getTableDataDist();

  public void setTableDataDist(TableDataDist value);

  public TypeCodeCountDataDist[] getTypeCodeCountDataDists();

  public void addToTypeCodeCountDataDists(TypeCodeCountDataDist value);

  public void removeFromTypeCodeCountDataDists(TypeCodeCountDataDist value);
}
