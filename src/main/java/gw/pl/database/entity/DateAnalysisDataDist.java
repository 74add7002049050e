package gw.pl.database.entity;

import com.elnovio.pl.domain.database.gen.DateAnalysisDataDistStubI;

import gw.lang.PublishInGosu;

/**
 * Data distribution info for the date columns
 */

@PublishInGosu
public interface DateAnalysisDataDist extends DateAnalysisDataDistStubI {

  /**
   * the YearMonth property for this date analysis data dist converted to
   * a human readable string.
   */
  public String getYearMonthString();
}
