/*
 * Date criterion variant that, like the date criteria entity, builds a DBDateRange from a list
 * choice or from entered dates. It differs in two ways: it tracks a chosen option from an
 * in-memory options array instead of a target field, and it takes the column to filter as an
 * IQueryColumn. getDateRangeToSearch drives isSet and addToRestriction, while setFromRange copies
 * an existing range back into entered-range form.
 */
package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.domain.custom.gen.DateCriterionChoiceStub;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.SystemClock;

import gw.api.database.DBDateRange;
import gw.entity.IQueryColumn;
import gw.entity.TypeKey;
import gw.pl.custom.entity.DateCriterionChoice;
import gw.pl.custom.typekey.DateFieldsToSearchType;
import gw.pl.custom.typekey.DateRangeChoiceType;
import gw.pl.custom.typekey.DateSearchType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.Assert;

import java.util.Calendar;
import java.util.List;

public class DateCriterionChoiceImpl extends DateCriterionChoiceStub implements DateCriterionChoiceInternal {

  /**
   * The options are kept only in this Java field, so cloneBeanForBundleTransfer has to copy them
   * itself. The field starts as an empty array, so cloning works even before setOptions is called.
   */
  private String[] _options = new String[0];

  /**
   * Stores the caller's array itself, not a copy, so later changes the caller makes to that array
   * show through getOptions.
   */
  public void setOptions(String[] options) {
    _options = options;
  }
  public String[] getOptions() {
    return _options;
  }

  /**
   * Same rules as the date criteria version: all time when no search type or no list choice is
   * set, entered dates used as given, and any other search type throws.
   */
  public DBDateRange getDateRangeToSearch() {
    DBDateRange range = new DBDateRange();
    if (getDateSearchType() != null) {
      if (getDateSearchType().equals(DateSearchType.TC_FROMLIST.get())) {
        DateRangeChoiceType dateRangeChoice = getDateRangeChoice();
        if (dateRangeChoice != null) {
          range = makeDateRangeFromDateRangeChoice(getDateRangeChoice());
        }
      } else if (getDateSearchType().equals(DateSearchType.TC_ENTEREDRANGE.get())) {
        range = new DBDateRange(getStartDate(), getEndDate(), true);
      } else {
        throw new IllegalArgumentException("Invalid date search type");
      }
    }
    return range;
  }

  public boolean isSet() {
    // Needs a chosen option rather than a date field, and a zero-day list choice still leaves the
    // criterion unset.
    return getChosenOption() != null && !getDateRangeToSearch().isAllTime();
  }

  public gw.pl.custom.typekey.DateRangeChoiceType[] getDateRangeChoiceList() {
    List validTypeKeys = InternalMethods.asITypekeyPropInfoInternal(DateCriterionChoice.DATERANGECHOICE_PROP.get()).getDynamicTypeKeys(this);
    DateRangeChoiceType[] keys = new DateRangeChoiceType[validTypeKeys.size()];
    for (int i = 0; i < validTypeKeys.size(); i++) {
      TypeKey validTypeKey = (TypeKey) validTypeKeys.get(i);
      keys[i] = (DateRangeChoiceType) validTypeKey;
    }
    return keys;
  }

  public KeyableBean cloneBeanForBundleTransfer() {
    // The superclass clone copies the entity fields. The options array is then cloned so that the
    // original and the copy do not share one array.
    DateCriterionChoiceImpl clone = (DateCriterionChoiceImpl) super.cloneBeanForBundleTransfer();
    clone._options = _options.clone();
    return clone;
  }

  public String getCodeForTypeKey(TypeKey typeKey) {
    return typeKey.getCode();
  }

  public String getNameForTypeKey(TypeKey typeKey) {
    return typeKey.getDisplayName();
  }

  public String getCodeForFromList() {
    return DateSearchType.TC_FROMLIST.get().getCode();
  }

  public boolean isFromListSearch() {
    return DateSearchType.TC_FROMLIST.get().equals(getDateSearchType());
  }

  public String getCodeForDateRange() {
    return DateSearchType.TC_ENTEREDRANGE.get().getCode();
  }

  public boolean isDateRangeSearch() {
    return DateSearchType.TC_ENTEREDRANGE.get().equals(getDateSearchType());
  }

  public void addToRestriction(Restriction table, IQueryColumn dateFieldToSearch) {
    DBDateRange range = getDateRangeToSearch();
    // An all-time range adds no comparison, which leaves this column unfiltered.
    if (!range.isAllTime()) {
      table.compareRange(dateFieldToSearch, range, true);
    }
  }

  /**
   * Unlike the date criteria version, this copies the begin and end dates straight from the range
   * without checking whether each side is bounded.
   */
  public void setFromRange(DBDateRange dateRange) {
    if (!dateRange.isAllTime()) {
      setDateSearchType(DateSearchType.TC_ENTEREDRANGE.get());
      setStartDate(dateRange.getBeginDate());
      setEndDate(dateRange.getEndDate());
    }
  }

  /**
   * Uses the same offset encoding: an optional leading "n" means days back, and 0 means all time.
   * For example, code 14 gives the span from now through fourteen days ahead.
   */
  private DBDateRange makeDateRangeFromDateRangeChoice(DateRangeChoiceType dateRangeChoice) {
    SystemClock systemClock = PLDependencies.getSystemClock();
    Calendar cal = Calendar.getInstance();
    cal.setTime(systemClock.getDateTime());
    boolean isMinus = false;
    String numDaysStr = dateRangeChoice.getCode();
    if (numDaysStr.startsWith("n")) {
      isMinus = true;
      numDaysStr = numDaysStr.substring(1);
    }

    int numDays = Integer.parseInt(numDaysStr);
    DBDateRange retRange;
    if (isMinus) {
      numDays *= -1;
      cal.add(Calendar.DAY_OF_YEAR, numDays);
      retRange = new DBDateRange(cal.getTime(), systemClock.getDateTime(), true);
    } else if (numDays == 0) {
      retRange = new DBDateRange();
    } else {
      cal.add(Calendar.DAY_OF_YEAR, numDays);
      retRange = new DBDateRange(systemClock.getDateTime(), cal.getTime(), true);
    }
    return retRange;
  }

  /**
   * Checks that the search uses the list and that its range choice matches. A null range choice
   * makes equals throw NullPointerException.
   */
  public void assertCriteria(DateFieldsToSearchType type, DateRangeChoiceType dateRangeChoiceType) {
    Assert.check(DateSearchType.TC_FROMLIST.get().equals(getDateSearchType()) ? null : "Expect list type have " + getDateSearchType());
    Assert.check(getDateRangeChoice().equals(dateRangeChoiceType) ? null : "Invalid date range expected " + dateRangeChoiceType + " have " + getDateRangeChoice());
  }
}
