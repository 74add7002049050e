/*
 * Declares the contract for BooleanColDataDist: the entity TYPE reference, cached property
 * references built from it by name, and getter/setter pairs for the boolean column name, the
 * NumNonNull, NumTrue and NumFalse counts, and the TableDataDist link. BooleanColDataDistStub
 * resolves each accessor through these constants, and BooleanColDataDistInternalStubI adds Key
 * access to the same link.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.BooleanColDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

  public interface BooleanColDataDistStubI
  extends KeyableBean  {
  /**
   * Owner type for every property cache constructed in this interface.
   */
  public static final EntityTypeReference<BooleanColDataDist> TYPE = new EntityIntrinsicTypeReference<BooleanColDataDist>("entity.BooleanColDataDist");

  /**
   * All three counts are typed Long, and none is derived from the others in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BOOLEANCOLUMNNAME_PROP = new ColumnPropertyInfoCache(TYPE, "BooleanColumnName");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NUMNONNULL_PROP = new ColumnPropertyInfoCache(TYPE, "NumNonNull");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NUMTRUE_PROP = new ColumnPropertyInfoCache(TYPE, "NumTrue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NUMFALSE_PROP = new ColumnPropertyInfoCache(TYPE, "NumFalse");
  /**
   * The only link property; the internal interface exposes it again as a Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TABLEDATADIST_PROP = new LinkPropertyInfoCache(TYPE, "TableDataDist");
  /**
   * ID and PublicID carry references here but have no accessors in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  public String getBooleanColumnName();

  public void setBooleanColumnName(java.lang.String value);

  public Long getNumNonNull();

  public void setNumNonNull(java.lang.Long value);

  public Long getNumTrue();

  public void setNumTrue(java.lang.Long value);

  public Long getNumFalse();

  public void setNumFalse(java.lang.Long value);

  public TableDataDist getTableDataDist();

  public void setTableDataDist(gw.pl.database.entity.TableDataDist value);
  }
