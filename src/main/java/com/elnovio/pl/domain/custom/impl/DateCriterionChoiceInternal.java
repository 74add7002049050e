/*
 * Internal type for the date criterion choice entity. It declares the range-building, typekey code
 * and name, search-mode and setFromRange methods that the implementation supplies alongside the
 * generated stub interface.
 */
package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.domain.custom.gen.DateCriterionChoiceInternalStubI;

import gw.api.database.DBDateRange;
import gw.entity.TypeKey;
import gw.pl.custom.entity.DateCriterionChoice;

public interface DateCriterionChoiceInternal extends DateCriterionChoiceInternalStubI, DateCriterionChoice {
  DBDateRange getDateRangeToSearch();

  String getCodeForTypeKey(TypeKey typeKey);

  String getNameForTypeKey(TypeKey typeKey);

  String getCodeForFromList();

  boolean isFromListSearch();

  String getCodeForDateRange();

  boolean isDateRangeSearch();

  void setFromRange(DBDateRange dateRange);
}
