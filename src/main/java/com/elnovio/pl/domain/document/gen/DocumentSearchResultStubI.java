/*
 * Defines the search result contract: one type reference, column property references built from
 * it, and a boxed Integer total-results getter and setter.
 */
package com.elnovio.pl.domain.document.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.document.entity.DocumentSearchResult;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface DocumentSearchResultStubI extends Versionable {
  /**
   * Must precede the property constants, which pass TYPE to their caches; a use of it above this
   * line would be an illegal forward reference.
   */
  public static final EntityTypeReference<DocumentSearchResult> TYPE = new EntityIntrinsicTypeReference("entity.DocumentSearchResult");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TOTALRESULTS_PROP = new ColumnPropertyInfoCache(TYPE, "TotalResults");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Returns a boxed Integer, so a caller unboxing a null result would throw NullPointerException.
   */
  public Integer getTotalResults();

  public void setTotalResults(Integer value);
}
