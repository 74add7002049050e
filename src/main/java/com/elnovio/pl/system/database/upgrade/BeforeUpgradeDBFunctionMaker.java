package com.elnovio.pl.system.database.upgrade;

import gw.api.database.DateDiffPart;
import gw.api.database.DatePart;
import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.datatype.JdbcType;

/**
 * Factory for SQL function terms used in before-upgrade queries; each static method only builds a
 * subclass instance, and column resolution happens later in verifyColumns.
 */
public abstract class BeforeUpgradeDBFunctionMaker implements IBeforeUpgradeDBFunction, IQueryableTermRHS {
  private static final String AVG_DB_FUNCTION = "AVG";
  protected static final String COUNT_DB_FUNCTION = "COUNT";
  private static final String MIN_DB_FUNCTION = "MIN";
  private static final String MAX_DB_FUNCTION = "MAX";
  private static final String SUM_DB_FUNCTION = "SUM";
  private static final String ABS_DB_FUNCTION = "ABS";

  protected BeforeUpgradeDBFunctionMaker() {
  }

  public static BeforeUpgradeDBFunctionMaker Sum(IBeforeUpgradeReadOnlyColumn column) {
    return new BeforeUpgradeDBFunctionWithOneColumn(SUM_DB_FUNCTION, column);
  }

  public static BeforeUpgradeDBFunctionMaker Sum(String column) {
    return new BeforeUpgradeDBFunctionWithOneColumn(SUM_DB_FUNCTION, column);
  }

  public static BeforeUpgradeDBFunctionMaker Sum(IBeforeUpgradeColumnRef column) {
    // The cast assumes every IBeforeUpgradeColumnRef passed here also implements
    // IBeforeUpgradeColumnRefInternal; any other implementation fails with ClassCastException.
    return new BeforeUpgradeDBFunctionWithOneColumn(SUM_DB_FUNCTION, (IBeforeUpgradeColumnRefInternal) column);
  }

  public static BeforeUpgradeDBFunctionMaker Sum(IBeforeUpgradeDBFunction function) {
   // Nested functions must be BeforeUpgradeDBFunctionMaker instances, otherwise the cast throws
   // ClassCastException.
   return new BeforeUpgradeDBFunctionWithOneColumn(SUM_DB_FUNCTION, (BeforeUpgradeDBFunctionMaker) function);
  }

  public static BeforeUpgradeDBFunctionMaker Max(IBeforeUpgradeReadOnlyColumn column) {
    return new BeforeUpgradeDBFunctionWithOneColumn(MAX_DB_FUNCTION, column);
  }

  public static BeforeUpgradeDBFunctionMaker Max(String column) {
    return new BeforeUpgradeDBFunctionWithOneColumn(MAX_DB_FUNCTION, column);
  }

  public static BeforeUpgradeDBFunctionMaker Max(IBeforeUpgradeColumnRef column) {
    return new BeforeUpgradeDBFunctionWithOneColumn(MAX_DB_FUNCTION, (IBeforeUpgradeColumnRefInternal) column);
  }

  public static BeforeUpgradeDBFunctionMaker Max(IBeforeUpgradeDBFunction function) {
    return new BeforeUpgradeDBFunctionWithOneColumn(MAX_DB_FUNCTION, (BeforeUpgradeDBFunctionMaker) function);
  }

  public static BeforeUpgradeDBFunctionMaker Min(IBeforeUpgradeReadOnlyColumn column) {
    return new BeforeUpgradeDBFunctionWithOneColumn(MIN_DB_FUNCTION, column);
  }

  public static BeforeUpgradeDBFunctionMaker Min(String column) {
    return new BeforeUpgradeDBFunctionWithOneColumn(MIN_DB_FUNCTION, column);
  }

  public static BeforeUpgradeDBFunctionMaker Min(IBeforeUpgradeColumnRef column) {
    return new BeforeUpgradeDBFunctionWithOneColumn(MIN_DB_FUNCTION, (IBeforeUpgradeColumnRefInternal) column);
  }

  public static BeforeUpgradeDBFunctionMaker Min(IBeforeUpgradeDBFunction function) {
    return new BeforeUpgradeDBFunctionWithOneColumn(MIN_DB_FUNCTION, (BeforeUpgradeDBFunctionMaker) function);
  }

  public static BeforeUpgradeDBFunctionMaker Avg(IBeforeUpgradeReadOnlyColumn column) {
    // AVG is typed DECIMAL so an average over an integer column is not reported as an integer
    // type.
    return new BeforeUpgradeDBFunctionWithOneColumn(AVG_DB_FUNCTION, column, JdbcType.DECIMAL);
  }

  public static BeforeUpgradeDBFunctionMaker Avg(String column) {
    return new BeforeUpgradeDBFunctionWithOneColumn(AVG_DB_FUNCTION, column, JdbcType.DECIMAL);
  }

  public static BeforeUpgradeDBFunctionMaker Avg(IBeforeUpgradeColumnRef column) {
    return new BeforeUpgradeDBFunctionWithOneColumn(AVG_DB_FUNCTION, (IBeforeUpgradeColumnRefInternal) column, JdbcType.DECIMAL);
  }

  public static BeforeUpgradeDBFunctionMaker Avg(IBeforeUpgradeDBFunction function) {
    // Unlike the column overloads, no type is given here, so the result type is taken from the
    // nested function.
    return new BeforeUpgradeDBFunctionWithOneColumn(AVG_DB_FUNCTION, (BeforeUpgradeDBFunctionMaker) function);
  }

  public static BeforeUpgradeDBFunctionMaker Count(IBeforeUpgradeReadOnlyColumn column) {
    // COUNT is typed INTEGER whatever the counted column's type; passing "*" as the name renders
    // COUNT(*).
    return new BeforeUpgradeDBFunctionWithOneColumn(COUNT_DB_FUNCTION, column, JdbcType.INTEGER);
  }

  public static BeforeUpgradeDBFunctionMaker Count(String column) {
    return new BeforeUpgradeDBFunctionWithOneColumn(COUNT_DB_FUNCTION, column, JdbcType.INTEGER);
  }

  public static BeforeUpgradeDBFunctionMaker Count(IBeforeUpgradeColumnRef column) {
    return new BeforeUpgradeDBFunctionWithOneColumn(COUNT_DB_FUNCTION, (IBeforeUpgradeColumnRefInternal) column, JdbcType.INTEGER);
  }

  public static BeforeUpgradeDBFunctionMaker Count(IBeforeUpgradeDBFunction function) {
    // Typed INTEGER like the other count overloads, whatever the nested function's type.
    return new BeforeUpgradeDBFunctionWithOneColumn(false, COUNT_DB_FUNCTION, (BeforeUpgradeDBFunctionMaker) function, JdbcType.INTEGER);
  }

    /**
     * @param withDistinct Set to true to aggregate only distinct values.
     * @param column The column to get the count of.
     * @return The Count BeforeUpgrade database function.
     */
  public static BeforeUpgradeDBFunctionMaker Count(final boolean withDistinct, final IBeforeUpgradeReadOnlyColumn column) {
    return new BeforeUpgradeDBFunctionWithOneColumn(withDistinct, COUNT_DB_FUNCTION, column, JdbcType.INTEGER);
  }

  /**
   * @param withDistinct Set to true to aggregate only distinct values.
   * @param column The column to get the count of.
   * @return The Count BeforeUpgrade database function.
   */
  public static BeforeUpgradeDBFunctionMaker Count(final boolean withDistinct, final String column) {
    return new BeforeUpgradeDBFunctionWithOneColumn(withDistinct, COUNT_DB_FUNCTION, column, JdbcType.INTEGER);
  }

  /**
   * @param withDistinct Set to true to aggregate only distinct values.
   * @param column The column to get the count of.
   * @return The Count BeforeUpgrade database function.
   */
  public static BeforeUpgradeDBFunctionMaker Count(final boolean withDistinct, final IBeforeUpgradeColumnRef column) {
    return new BeforeUpgradeDBFunctionWithOneColumn(withDistinct, COUNT_DB_FUNCTION, (IBeforeUpgradeColumnRefInternal) column, JdbcType.INTEGER);
  }

    /**
     * @param withDistinct Set to true to aggregate only distinct values.
     * @param function The function to get the count of.
     * @return The Count BeforeUpgrade database function.
     */
  public static BeforeUpgradeDBFunctionMaker Count(boolean withDistinct, final IBeforeUpgradeDBFunction function) {
    // Passing true renders COUNT(DISTINCT ...) around the nested function.
    return new BeforeUpgradeDBFunctionWithOneColumn(withDistinct, COUNT_DB_FUNCTION, (BeforeUpgradeDBFunctionMaker) function, JdbcType.INTEGER);
  }

  public static BeforeUpgradeDBFunctionMaker Abs(IBeforeUpgradeReadOnlyColumn column) {
    return new BeforeUpgradeDBFunctionWithOneColumn(ABS_DB_FUNCTION, column);
  }

  public static BeforeUpgradeDBFunctionMaker Abs(String column) {
    return new BeforeUpgradeDBFunctionWithOneColumn(ABS_DB_FUNCTION, column);
  }

  public static BeforeUpgradeDBFunctionMaker Abs(IBeforeUpgradeColumnRef column) {
    return new BeforeUpgradeDBFunctionWithOneColumn(ABS_DB_FUNCTION, (IBeforeUpgradeColumnRefInternal) column);
  }

  public static BeforeUpgradeDBFunctionMaker Abs(IBeforeUpgradeDBFunction function) {
    return new BeforeUpgradeDBFunctionWithOneColumn(ABS_DB_FUNCTION, (BeforeUpgradeDBFunctionMaker) function);
  }

  public static BeforeUpgradeDBFunctionMaker SearchDenorm(IBeforeUpgradeReadOnlyColumn column) {
    // SearchDenorm has no overload for a nested function; it always wraps a single column.
    return new BeforeUpgradeDBFunctionSearchDenorm(column);
  }

  public static BeforeUpgradeDBFunctionMaker SearchDenorm(String column) {
    return new BeforeUpgradeDBFunctionSearchDenorm(column);
  }

  public static BeforeUpgradeDBFunctionMaker SearchDenorm(IBeforeUpgradeColumnRef column) {
    return new BeforeUpgradeDBFunctionSearchDenorm((IBeforeUpgradeColumnRefInternal) column);
  }

  public static BeforeUpgradeDBFunctionMaker Literal(Object... exprs) {
    // The null type is passed through unchanged, so the literal carries no JDBC type unless one is
    // given.
    return Literal(null, exprs);
  }


  public static BeforeUpgradeDBFunctionMaker Literal(JdbcType jdbcType, Object... exprs) {
    return new BeforeUpgradeDBFunctionLiteral(jdbcType, exprs);
  }

  public static BeforeUpgradeDBFunctionMaker Concatenate(Object... exprs) {
    return new BeforeUpgradeDBFunctionConcatenate(exprs);
  }

  public static BeforeUpgradeDBFunctionMaker Coalesce(JdbcType jdbcType, Object... exprs) {
    return new BeforeUpgradeDBFunctionCoalesce(jdbcType, exprs);
  }

  /**
   * Create a sequential ID column starting at startID.
   */
  public static IBeforeUpgradeDBFunction ID(IBeforeUpgradeReadOnlyColumn column, long startID) {
    // The ID overloads return only the public interface, so their results cannot be cast back for
    // use as nested arguments to the other factories.
    return new BeforeUpgradeDBFunctionID(startID, column);
  }

  /**
   * Create a sequential ID starting at startID.
   */
  public static IBeforeUpgradeDBFunction ID(String column, long startID) {
    return new BeforeUpgradeDBFunctionID(startID, column);
  }

  /**
   * Create a sequential ID starting at startID.
   */
  public static IBeforeUpgradeDBFunction ID(IBeforeUpgradeColumnRef column, long startID) {
    return new BeforeUpgradeDBFunctionID(startID, column);
  }

  public static IBeforeUpgradeDBFunction CastIntExpressionAsString(IBeforeUpgradeDBFunction expression) {
    return new BeforeUpgradeDBFunctionCastIntExprToString(expression);
  }


  /**
   * Called before SQL is rendered; resolves column names against the table and checks that nested
   * terms refer to it.
   */
  abstract void verifyColumns(IQueryableTable queryableTable);

    /**
     * Subtract two dates in a given unit.
     */
    public static IBeforeUpgradeDBFunction DateDiff(DateDiffPart diffPart, Object startDate, Object endDate) {
        // Both dates are plain Objects so callers can mix columns, column references and nested
        // functions.
        return new BeforeUpgradeDBFunctionDateDiff(diffPart, startDate, endDate);
    }

    /**
     * Return just a part of a given date.  For example, this can return just the month or day of the month, etc...
     */
    public static IBeforeUpgradeDBFunction DatePart(DatePart datePart, IBeforeUpgradeReadOnlyColumn column) {
        return new BeforeUpgradeDBFunctionDatePart(datePart, column);
    }

    /**
     * Return just a part of a given date.  For example, this can return just the month or day of the month, etc...
     */
    public static IBeforeUpgradeDBFunction DatePart(DatePart datePart, String column) {
        return new BeforeUpgradeDBFunctionDatePart(datePart, column);
    }

    /**
     * Return just a part of a given date.  For example, this can return just the month or day of the month, etc...
     */
    public static IBeforeUpgradeDBFunction DatePart(DatePart datePart, IBeforeUpgradeColumnRef column) {
        return new BeforeUpgradeDBFunctionDatePart(datePart, (IBeforeUpgradeColumnRefInternal) column);
    }

    /**
     * Return the date obtained by adding a number of days to a given date.
     */
    public static IBeforeUpgradeDBFunction AddDaysToDate(int daysToAdd, IBeforeUpgradeReadOnlyColumn column) {
        return new BeforeUpgradeDBFunctionAddDaysToDate(daysToAdd, column);
    }

    /**
     * Return the date obtained by adding a number of days to a given date.
     */
    public static IBeforeUpgradeDBFunction AddDaysToDate(int daysToAdd, String column) {
        return new BeforeUpgradeDBFunctionAddDaysToDate(daysToAdd, column);
    }

    /**
     * Return the date obtained by adding a number of days to a given date.
     */
    public static IBeforeUpgradeDBFunction AddDaysToDate(int daysToAdd, IBeforeUpgradeColumnRef column) {
        return new BeforeUpgradeDBFunctionAddDaysToDate(daysToAdd, (IBeforeUpgradeColumnRefInternal) column);
    }

    /**
     * For a given column of type java.util.Date, this will return the date as a Date, sans time.
     */
    public static IBeforeUpgradeDBFunction DateFromDatetime(IBeforeUpgradeReadOnlyColumn column) {
        return new BeforeUpgradeDBFunctionDateFromDatetime(column);
    }

    /**
     * For a given column of type java.util.Date, this will return the date as a Date, sans time.
     */
    public static IBeforeUpgradeDBFunction DateFromDatetime(String column) {
        return new BeforeUpgradeDBFunctionDateFromDatetime(column);
    }

    /**
     * For a given column of type java.util.Date, this will return the date as a Date, sans time.
     */
    public static IBeforeUpgradeDBFunction DateFromDatetime(IBeforeUpgradeColumnRef column) {
        return new BeforeUpgradeDBFunctionDateFromDatetime((IBeforeUpgradeColumnRefInternal) column);
    }

    /**
     * For a given BeforeUpgrade DB function that returns a type java.util.Date, this will return that date as a Date, sans time.
     */
    public static IBeforeUpgradeDBFunction DateFromDatetime(IBeforeUpgradeDBFunction function) {
        return new BeforeUpgradeDBFunctionDateFromDatetime((BeforeUpgradeDBFunctionMaker) function);
    }
}
