/*
 * Reads and writes a DateCriterionChoice: the search object type, a chosen option held as a
 * String, the DateSearchType and DateRangeChoiceType, and start and end dates. Its accessors
 * mirror those of DateCriteria except that a String chosen option takes the place of the date
 * field to search; each one passes its own property handle to getFieldValue or setFieldValue and
 * casts the result to the declared type.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;
import gw.pl.custom.entity.DateCriterionChoice;
import gw.pl.custom.typekey.DateRangeChoiceType;
import gw.pl.custom.typekey.DateSearchType;
import gw.pl.custom.typekey.SearchObjectType;
import java.util.Date;

/**
 * Proxy for the DateCriterionChoice entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class DateCriterionChoiceStub extends AbstractVersionableBeanProxy implements DateCriterionChoiceInternalStubI {
  public SearchObjectType getSearchType() {
    return (SearchObjectType) getFieldValue(SEARCHTYPE_PROP.get());
  }

  public void setSearchType(SearchObjectType value) {
    setFieldValue(SEARCHTYPE_PROP.get(), value);
  }

  /**
   * The chosen option is a free String, not a typekey, so no typed value limits what
   * setChosenOption stores.
   */
  public String getChosenOption() {
    return (String) getFieldValue(CHOSENOPTION_PROP.get());
  }

  public void setChosenOption(String value) {
    setFieldValue(CHOSENOPTION_PROP.get(), value);
  }

  public DateSearchType getDateSearchType() {
    return (DateSearchType) getFieldValue(DATESEARCHTYPE_PROP.get());
  }

  public void setDateSearchType(DateSearchType value) {
    setFieldValue(DATESEARCHTYPE_PROP.get(), value);
  }

  public DateRangeChoiceType getDateRangeChoice() {
    return (DateRangeChoiceType) getFieldValue(DATERANGECHOICE_PROP.get());
  }

  public void setDateRangeChoice(DateRangeChoiceType value) {
    setFieldValue(DATERANGECHOICE_PROP.get(), value);
  }

  /**
   * Start and end dates are separate properties; setting one leaves the other as it was.
   */
  public Date getStartDate() {
    return (Date) getFieldValue(STARTDATE_PROP.get());
  }

  public void setStartDate(Date value) {
    setFieldValue(STARTDATE_PROP.get(), value);
  }

  public Date getEndDate() {
    return (Date) getFieldValue(ENDDATE_PROP.get());
  }

  public void setEndDate(Date value) {
    setFieldValue(ENDDATE_PROP.get(), value);
  }
}
