/*
 * Declares the public accessors of the SearchResult entity and its static metadata handles: a type
 * reference, and property references built from it. Subtype uses a typekey reference and the other
 * properties use column references. Only the subtype getter is public; its setter is in the
 * internal interface.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.custom.entity.SearchResult;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Within this file SearchResult is the imported entity, so getSubtype spells out the typekey type
 * in full.
 */
public interface SearchResultStubI extends SubtypeBean, Versionable {
  
  
  /**
   * TYPE must come before the handles that use it by simple name, or the forward reference fails
   * to compile.
   */
  public static final EntityTypeReference<SearchResult> TYPE = new EntityIntrinsicTypeReference<SearchResult>("entity.SearchResult");
  
  
  /**
   * Returns the subtype of this instance.
   */
  public gw.pl.custom.typekey.SearchResult getSubtype();
  
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache(TYPE,"Subtype");
  
  /**
   * Boxed Boolean and Integer types let ResultsCapped and UncappedResultCount be null when unset.
   */
  public Boolean isResultsCapped();
  
  public void setResultsCapped(Boolean val);
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RESULTSCAPPED_PROP = new ColumnPropertyInfoCache(TYPE,"ResultsCapped");
  
  public Integer getUncappedResultCount();
  
  public void setUncappedResultCount(Integer val);
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UNCAPPEDRESULTCOUNT_PROP = new ColumnPropertyInfoCache(TYPE,"UncappedResultCount");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE,"BeanVersion");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE,"ID");
  
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE,"PublicID");
}
