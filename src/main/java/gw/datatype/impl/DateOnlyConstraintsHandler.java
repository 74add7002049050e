/*
 * Rejects user-entered dates that carry a time of day and accepts any typed value. The loader and
 * the consistency checker get the same single SQL predicate, which compares a column with a date
 * expression built by the current database support.
 */
package gw.datatype.impl;

import com.elnovio.pl.metadata.datatype2.PLDataTypeException;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.lang.reflect.IPropertyInfo;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public class DateOnlyConstraintsHandler extends DateConstraintsHandlerBase {

  @Override
  public void validateUserDate(Object ctx, IPropertyInfo propertyInfo, Date userDate) {
    checkHasNoTimeComponent(propertyInfo, userDate);
  }

  /**
   * Always passes; the time component is trimmed when the value is set.
   */
  @Override
  public void validateValue(Object ctx, IPropertyInfo propertyInfo, Object value) {
  }

  @Override
  public Iterable<? extends CharSequence> getConsistencyCheckerPredicates(final String columnName) {
    return getSqlPredicates(columnName);
  }

  @Override
  public Iterable<? extends CharSequence> getLoaderValidationPredicates(String columName) {
    return getSqlPredicates(columName);
  }

  private void checkHasNoTimeComponent(IPropertyInfo propertyInfo, Date userDate) {
    Calendar cal = Calendar.getInstance();
    // Calendar.getInstance uses the default time zone, so the check runs on local wall-clock time:
    // 00:00:00.000 passes, while 00:00:00.001 throws.
    cal.setTime(userDate);
    // If one of the time fields is non-zero, we have a problem.
    if (cal.get(Calendar.HOUR_OF_DAY) == 0
        && cal.get(Calendar.MINUTE) == 0
        && cal.get(Calendar.SECOND) == 0
        && cal.get(Calendar.MILLISECOND) == 0) {
      // No time component
      return;
    }
    throw new PLDataTypeException(propertyInfo, userDate, null, PLDisplayKeys.Java_Validation_Date_DateOnly.getTag());
  }

  private Iterable<? extends String> getSqlPredicates(String columnName) {
    // Yields one predicate of the form "COL <> expr", where the expression text comes from the
    // database support for that column.
    return Collections.singletonList(
        columnName
        + " <> "
        + DatabaseDependencies.getDatabase().getDBSupport().getDateFromTimestampSQL(columnName));
  }
}
