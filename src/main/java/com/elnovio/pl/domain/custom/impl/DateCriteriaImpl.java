/*
 * Date search criterion that turns either a choice from a list or an entered start and end date
 * into a DBDateRange, then applies that range to a query restriction. getDateRangeToSearch is the
 * hub: isSet and addToRestriction both call it, and for list choices it builds a range relative to
 * the system clock from the choice's code. setFromRange works the other way, loading an existing
 * range into entered-range form. The typekey list helpers return the field and range choices that
 * are valid for this instance.
 */
package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.domain.custom.gen.DateCriteriaStub;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.SystemClock;

import gw.api.database.DBDateRange;
import gw.entity.IEntityPropertyInfo;
import gw.entity.TypeKey;
import gw.pl.custom.entity.DateCriteria;
import gw.pl.custom.typekey.DateFieldsToSearchType;
import gw.pl.custom.typekey.DateRangeChoiceType;
import gw.pl.custom.typekey.DateSearchType;
import gw.pl.util.Assert;

import java.util.Calendar;
import java.util.List;

public class DateCriteriaImpl extends DateCriteriaStub implements DateCriteriaInternal {
  /**
   * Returns an all-time range when no search type is set, or when a list search has no choice. A
   * null search type is not an error, but any search type other than the two known ones throws.
   */
  public DBDateRange getDateRangeToSearch() {
    DBDateRange range = new DBDateRange();
    if (getDateSearchType() != null) {
      if (getDateSearchType().equals(DateSearchType.TC_FROMLIST.get())) {
        if (getDateRangeChoice() != null) {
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
    // Needs both a target field and a bounded range, so a list choice whose code is zero, which
    // yields all time, leaves the criterion unset.
    return getDateFieldToSearch() != null && !getDateRangeToSearch().isAllTime();
  }

  public gw.pl.custom.typekey.DateFieldsToSearchType[] getDateFieldToSearchList() {
    // Asks the property's typekey info for the keys valid for this particular instance and copies
    // them into a typed array. An empty list gives an empty array.
    List validTypeKeys = InternalMethods.asITypekeyPropInfoInternal(DateCriteria.DATEFIELDTOSEARCH_PROP.get()).getDynamicTypeKeys(this);
    DateFieldsToSearchType[] keys = new DateFieldsToSearchType[validTypeKeys.size()];
    for (int i = 0; i < validTypeKeys.size(); i++) {
      TypeKey validTypeKey = (TypeKey) validTypeKeys.get(i);
      keys[i] = (DateFieldsToSearchType) validTypeKey;
    }
    return keys;
  }

  public gw.pl.custom.typekey.DateRangeChoiceType[] getDateRangeChoiceList() {
    List validTypeKeys = InternalMethods.asITypekeyPropInfoInternal(DateCriteria.DATERANGECHOICE_PROP.get()).getDynamicTypeKeys(this);
    DateRangeChoiceType[] keys = new DateRangeChoiceType[validTypeKeys.size()];
    for (int i = 0; i < validTypeKeys.size(); i++) {
      TypeKey validTypeKey = (TypeKey) validTypeKeys.get(i);
      keys[i] = (DateRangeChoiceType) validTypeKey;
    }
    return keys;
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

  public void addToRestriction(Restriction mainRes, IEntityPropertyInfo dateFieldToSearch) {
    DBDateRange range = getDateRangeToSearch();
    // An all-time range would filter nothing, so the restriction is left untouched for this field.
    if (!range.isAllTime()) {
      mainRes.compareRange(dateFieldToSearch, range, true);
    }
  }

  /**
   * An all-time range is ignored and the current search type and dates stay as they are. Otherwise
   * any unbounded side of the range is stored as a null date.
   */
  public void setFromRange(DBDateRange dateRange) {
    if (!dateRange.isAllTime()) {
      setDateSearchType(DateSearchType.TC_ENTEREDRANGE.get());
      setStartDate(dateRange.isLowerBounded() ? dateRange.getBeginDate() : null);
      setEndDate(dateRange.isUpperBounded() ? dateRange.getEndDate() : null);
    }
  }

  /**
   * The choice code encodes a day offset: a leading "n" means days back from now, otherwise days
   * ahead. For example, code n7 gives the span from seven days ago up to now, code 30 gives now
   * through thirty days ahead, and code 0 gives all time. A code that is not an integer after the
   * optional prefix makes parseInt throw NumberFormatException.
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
      // Adding to DAY_OF_YEAR rolls over month and year boundaries, so five days back from January
      // 3 lands in late December of the year before.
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
   * Each Assert.check receives null when its condition holds and a failure message when it does
   * not. Checks run in this order: the field, then the list search type, then the range choice. A
   * null field or a null range choice makes the equals call throw NullPointerException.
   */
  public void assertCriteria(DateFieldsToSearchType type, DateRangeChoiceType dateRangeChoiceType) {
    Assert.check(getDateFieldToSearch().equals(type) ? null : "search type wrong.  expected " + type + " have " + getDateFieldToSearch());
    Assert.check(DateSearchType.TC_FROMLIST.get().equals(getDateSearchType()) ? null : "Expect list type have " + getDateSearchType());
    Assert.check(getDateRangeChoice().equals(dateRangeChoiceType) ? null : "Invalid date range expected " + dateRangeChoiceType + " have " + getDateRangeChoice());
  }
}
