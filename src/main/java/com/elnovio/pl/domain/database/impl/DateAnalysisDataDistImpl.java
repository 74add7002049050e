/*
 * Builds a label from the Yr and Mnth values joined by an underscore, caching it after the first
 * call.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.DateAnalysisDataDistStub;

public class DateAnalysisDataDistImpl extends DateAnalysisDataDistStub implements DateAnalysisDataDistInternal {
  private String _yearMonthString;

  public String getYearMonthString() {
    if (_yearMonthString != null) {
      return _yearMonthString;
    }

    StringBuilder sb = new StringBuilder();

    //Get Year
    sb.append(getYr()).append("_");

    //Get Month.
    int m = getMnth();
    // Pads only below 10, so year 7 with month 3 gives "7_03" while month 12 stays "12"; later
    // changes to Yr or Mnth are not reflected.
    if (m < 10) {
      sb.append("0");
    }
    sb.append(m);
    _yearMonthString = sb.toString();
    return _yearMonthString;
  }
}
