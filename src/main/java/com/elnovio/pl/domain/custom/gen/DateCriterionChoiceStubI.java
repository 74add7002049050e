/*
 * Declares the DateCriterionChoice entity type reference, cached property references and typed
 * accessors. It mirrors DateCriteriaStubI, except that the date field to search is replaced by a
 * string column, ChosenOption, alongside the search type, date search type, range choice and start
 * and end dates.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.custom.entity.DateCriterionChoice;
import gw.pl.custom.typekey.DateRangeChoiceType;
import gw.pl.custom.typekey.DateSearchType;
import gw.pl.custom.typekey.SearchObjectType;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface DateCriterionChoiceStubI extends Versionable {

  /**
   * Declared before the references that are built from it, so static initialization sees it set.
   */
  public static final EntityTypeReference<DateCriterionChoice> TYPE = new EntityIntrinsicTypeReference<>("entity.DateCriterionChoice");

  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SEARCHTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "SearchType");

  /**
   * ChosenOption is a string column, so it uses the column cache, not the typekey cache.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CHOSENOPTION_PROP = new ColumnPropertyInfoCache(TYPE, "ChosenOption");

  /**
   * Date search type and range choice use the same typekey classes as DateCriteria.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> DATESEARCHTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "DateSearchType");

  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> DATERANGECHOICE_PROP = new TypekeyPropertyInfoCache(TYPE, "DateRangeChoice");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STARTDATE_PROP = new ColumnPropertyInfoCache(TYPE, "StartDate");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENDDATE_PROP = new ColumnPropertyInfoCache(TYPE, "EndDate");

  /**
   * Version and identity references have no accessors declared here.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  public SearchObjectType getSearchType();

  public void setSearchType(SearchObjectType value);

  /**
   * Returns and takes a raw string rather than a typekey value.
   */
  public String getChosenOption();

  public void setChosenOption(String value);

  public DateSearchType getDateSearchType();

  public void setDateSearchType(DateSearchType value);

  public DateRangeChoiceType getDateRangeChoice();

  public void setDateRangeChoice(DateRangeChoiceType value);

  /**
   * Start and end are independent Date columns, and nothing here ties one to the other.
   */
  public Date getStartDate();

  public void setStartDate(Date value);

  public Date getEndDate();

  public void setEndDate(Date value);
}
