/*
 * Declares the DateCriteria entity type reference, cached property references for each field, and
 * typed accessors for them. The fields are four typekeys (search type, date field to search, date
 * search type, date range choice) and two date columns, start and end.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.custom.entity.DateCriteria;
import gw.pl.custom.typekey.DateFieldsToSearchType;
import gw.pl.custom.typekey.DateRangeChoiceType;
import gw.pl.custom.typekey.DateSearchType;
import gw.pl.custom.typekey.SearchObjectType;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface DateCriteriaStubI extends Versionable {

  /**
   * Declared first so the references below, which read it during initialization, see a value.
   */
  public static final EntityTypeReference<DateCriteria> TYPE = new EntityIntrinsicTypeReference<>("entity.DateCriteria");

  /**
   * Typekey-valued properties use the typekey cache, and their getters return typekey classes.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SEARCHTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "SearchType");

  /**
   * The field name is singular while its typekey class, DateFieldsToSearchType, is plural.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> DATEFIELDTOSEARCH_PROP = new TypekeyPropertyInfoCache(TYPE, "DateFieldToSearch");

  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> DATESEARCHTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "DateSearchType");

  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> DATERANGECHOICE_PROP = new TypekeyPropertyInfoCache(TYPE, "DateRangeChoice");

  /**
   * Start and end are column properties typed as java.util.Date.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STARTDATE_PROP = new ColumnPropertyInfoCache(TYPE, "StartDate");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENDDATE_PROP = new ColumnPropertyInfoCache(TYPE, "EndDate");

  /**
   * Version and identity references carry no accessors in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Each getter and setter pair matches one of the six field references above.
   */
  public SearchObjectType getSearchType();

  public void setSearchType(SearchObjectType value);

  public DateFieldsToSearchType getDateFieldToSearch();

  public void setDateFieldToSearch(DateFieldsToSearchType value);

  public DateSearchType getDateSearchType();

  public void setDateSearchType(DateSearchType value);

  public DateRangeChoiceType getDateRangeChoice();

  public void setDateRangeChoice(DateRangeChoiceType value);

  /**
   * These declarations enforce no ordering between start and end.
   */
  public Date getStartDate();

  public void setStartDate(Date value);

  public Date getEndDate();

  public void setEndDate(Date value);
}
