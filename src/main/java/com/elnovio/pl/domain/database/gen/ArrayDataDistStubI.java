/*
 * Declares the ArrayDataDist contract: a type reference looked up by the entity name, one cached
 * descriptor per property, and the accessor signatures. Each descriptor pairs TYPE with a property
 * name string. The wrapper chosen (column, link or array cache) matches the property's kind, and
 * implementing classes call get() on these descriptors to read and write fields. ID and PublicID
 * descriptors are declared without any accessor in this interface.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.ArrayDataDist;
import gw.pl.database.entity.ArraySizeCntDD;
import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

public interface ArrayDataDistStubI extends KeyableBean


{
  /**
   * Every descriptor below is built from TYPE. Static fields of an interface initialize in textual
   * order, so TYPE must stay first.
   */
  public static final EntityTypeReference<ArrayDataDist> TYPE = new EntityIntrinsicTypeReference<>( "entity.ArrayDataDist");


// This interface is intended to be implemented by gw.pl.database.entity.ArrayDataDist

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ARRAYNAME_PROP = new ColumnPropertyInfoCache( TYPE, "ArrayName");
  /**
   * These strings are the keys by which each descriptor finds its property, so each must match a
   * property name of the entity exactly.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ARRAYENTITYNAME_PROP = new ColumnPropertyInfoCache( TYPE, "ArrayEntityName");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ARRAYENTITYTABLENAME_PROP = new ColumnPropertyInfoCache( TYPE, "ArrayEntityTableName");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NUMNONNULL_PROP = new ColumnPropertyInfoCache( TYPE, "NumNonNull");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MEANSIZE_PROP = new ColumnPropertyInfoCache( TYPE, "MeanSize");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MEDIANSIZE_PROP = new ColumnPropertyInfoCache( TYPE, "MedianSize");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MINSIZE_PROP = new ColumnPropertyInfoCache( TYPE, "MinSize");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MAXSIZE_PROP = new ColumnPropertyInfoCache( TYPE, "MaxSize");
  /**
   * This is the only link descriptor; the entity getter and the raw key getter of the
   * implementation both read through it.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TABLEDATADIST_PROP = new LinkPropertyInfoCache( TYPE, "TableDataDist");
  /**
   * Array descriptor for ArraySizeCntDD entries, the type that itself has an ArrayDataDist link.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ARRAYSIZECNTDDS_PROP = new ArrayPropertyInfoCache( TYPE, "ArraySizeCntDDs");
  /**
   * ID and PublicID get descriptors here but no getter or setter below.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID");

  public String getArrayName();
  public void setArrayName(String value);
  public String getArrayEntityName();
  public void setArrayEntityName(String value);
  public String getArrayEntityTableName();
  public void setArrayEntityTableName(String value);
  public Long getNumNonNull();
  public void setNumNonNull(Long value);
  public BigDecimal getMeanSize();
  public void setMeanSize(BigDecimal value);
  public Long getMedianSize();
  public void setMedianSize(Long value);
  public Long getMinSize();
  public void setMinSize(Long value);
  public Long getMaxSize();
  public void setMaxSize(Long value);
  public TableDataDist getTableDataDist();
  public void setTableDataDist(TableDataDist value);
  /**
   * Unlike the other properties the array has no setter; it changes one element at a time.
   */
  public ArraySizeCntDD[] getArraySizeCntDDs();
  public void addToArraySizeCntDDs(ArraySizeCntDD value);
  public void removeFromArraySizeCntDDs(ArraySizeCntDD value);
}
