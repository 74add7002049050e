/*
 * Declares the typed contract for the AssignableForKeyDataDist entity: a TYPE reference resolved
 * from the entity name, one cached property reference per column, link and array property, and
 * accessors over those properties. Each property reference is built from TYPE and a property name
 * string, so that string is what ties a constant to its stored field. The entity links to one
 * TableDataDist and holds an array of AssignableForKeySizeCntDD rows, whose own contract links
 * back here through its AssignableForKeyDataDist property.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.AssignableForKeyDataDist;
import gw.pl.database.entity.AssignableForKeySizeCntDD;
import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

  public interface AssignableForKeyDataDistStubI
  extends KeyableBean  {
  /**
   * Shared by every *_PROP constant below as the owner type passed to each cache constructor.
   */
  public static final EntityTypeReference<AssignableForKeyDataDist> TYPE = new EntityIntrinsicTypeReference<AssignableForKeyDataDist>("entity.AssignableForKeyDataDist");

  /**
   * Column properties use ColumnPropertyInfoCache with IColumnPropertyInfo, the single link uses
   * LinkPropertyInfoCache and the single array uses ArrayPropertyInfoCache, and the generic
   * parameter of each constant matches its kind.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ASSIGNABLEFORKEYNAME_PROP = new ColumnPropertyInfoCache(TYPE, "AssignableForKeyName");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NUMNONNULL_PROP = new ColumnPropertyInfoCache(TYPE, "NumNonNull");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MEANSIZE_PROP = new ColumnPropertyInfoCache(TYPE, "MeanSize");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MEDIANSIZE_PROP = new ColumnPropertyInfoCache(TYPE, "MedianSize");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TABLEDATADIST_PROP = new LinkPropertyInfoCache(TYPE, "TableDataDist");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ASSIGNABLEFORKEYSIZECNTDDS_PROP = new ArrayPropertyInfoCache(TYPE, "AssignableForKeySizeCntDDs");
  /**
   * ID and PublicID get property references here, but no accessor is declared for them in this
   * interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  public String getAssignableForKeyName();

  public void setAssignableForKeyName(java.lang.String value);

  public Long getNumNonNull();

  public void setNumNonNull(java.lang.Long value);

  public BigDecimal getMeanSize();

  public void setMeanSize(java.math.BigDecimal value);

  public Long getMedianSize();

  public void setMedianSize(java.lang.Long value);

  public TableDataDist getTableDataDist();

  public void setTableDataDist(gw.pl.database.entity.TableDataDist value);

  /**
   * The array property is read as a whole array but changed one element at a time through the add
   * and remove methods below; no setter is declared for it.
   */
  public AssignableForKeySizeCntDD[] getAssignableForKeySizeCntDDs();

  public void addToAssignableForKeySizeCntDDs(gw.pl.database.entity.AssignableForKeySizeCntDD value);
  public void removeFromAssignableForKeySizeCntDDs(gw.pl.database.entity.AssignableForKeySizeCntDD value);
  }
