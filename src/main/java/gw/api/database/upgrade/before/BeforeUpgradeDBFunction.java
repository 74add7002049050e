/*
 * Static factory for SQL function expressions used by before-upgrade statements; every method
 * forwards its arguments unchanged to BeforeUpgradeDBFunctionMaker and returns the
 * IBeforeUpgradeDBFunction built there. Most families are overloaded on how the operand is given:
 * an IBeforeUpgradeReadOnlyColumn, a column name as a String, an IBeforeUpgradeColumnRef, or
 * another IBeforeUpgradeDBFunction. That last form lets expressions nest, such as
 * Sum(Abs("AMOUNT")). The class itself holds no state.
 */
package gw.api.database.upgrade.before;

import com.elnovio.pl.system.database.upgrade.BeforeUpgradeDBFunctionMaker;

import gw.api.database.DateDiffPart;
import gw.api.database.DatePart;
import gw.datatype.JdbcType;
import gw.lang.PublishInGosu;

@PublishInGosu
public class BeforeUpgradeDBFunction {

  /**
   * Private, so the class is never instantiated and is used only through its static factories.
   */
  private BeforeUpgradeDBFunction() { }

  /**
   * The four Sum overloads differ only in operand form; the function form takes the result of
   * another factory call, so Sum(Abs("AMOUNT")) passes the IBeforeUpgradeDBFunction returned by
   * Abs as the operand.
   */
  public static IBeforeUpgradeDBFunction Sum(IBeforeUpgradeReadOnlyColumn column) {
    return BeforeUpgradeDBFunctionMaker.Sum(column);
  }
  public static IBeforeUpgradeDBFunction Sum(String column) {
    return BeforeUpgradeDBFunctionMaker.Sum(column);
  }
  public static IBeforeUpgradeDBFunction Sum(IBeforeUpgradeColumnRef column) {
    return BeforeUpgradeDBFunctionMaker.Sum(column);
  }
  public static IBeforeUpgradeDBFunction Sum(IBeforeUpgradeDBFunction function) {
    return BeforeUpgradeDBFunctionMaker.Sum(function);
  }

  /**
   * Max offers all four operand forms, as Sum, Min and Avg do, and each delegates to the maker
   * method of the same name.
   */
  public static IBeforeUpgradeDBFunction Max(IBeforeUpgradeReadOnlyColumn column) {
    return BeforeUpgradeDBFunctionMaker.Max(column);
  }
  public static IBeforeUpgradeDBFunction Max(String column) {
    return BeforeUpgradeDBFunctionMaker.Max(column);
  }
  public static IBeforeUpgradeDBFunction Max(IBeforeUpgradeColumnRef column) {
    return BeforeUpgradeDBFunctionMaker.Max(column);
  }
  public static IBeforeUpgradeDBFunction Max(IBeforeUpgradeDBFunction function) {
    return BeforeUpgradeDBFunctionMaker.Max(function);
  }

  public static IBeforeUpgradeDBFunction Min(IBeforeUpgradeReadOnlyColumn column) {
    return BeforeUpgradeDBFunctionMaker.Min(column);
  }
  public static IBeforeUpgradeDBFunction Min(String column) {
    return BeforeUpgradeDBFunctionMaker.Min(column);
  }
  public static IBeforeUpgradeDBFunction Min(IBeforeUpgradeColumnRef column) {
    return BeforeUpgradeDBFunctionMaker.Min(column);
  }
  public static IBeforeUpgradeDBFunction Min(IBeforeUpgradeDBFunction function) {
    return BeforeUpgradeDBFunctionMaker.Min(function);
  }

  public static IBeforeUpgradeDBFunction Avg(IBeforeUpgradeReadOnlyColumn column) {
    return BeforeUpgradeDBFunctionMaker.Avg(column);
  }
  public static IBeforeUpgradeDBFunction Avg(String column) {
    return BeforeUpgradeDBFunctionMaker.Avg(column);
  }
  public static IBeforeUpgradeDBFunction Avg(IBeforeUpgradeColumnRef column) {
    return BeforeUpgradeDBFunctionMaker.Avg(column);
  }
  public static IBeforeUpgradeDBFunction Avg(IBeforeUpgradeDBFunction function) {
    return BeforeUpgradeDBFunctionMaker.Avg(function);
  }

  /**
   * The single-argument Count overloads carry no distinct flag; the overloads taking withDistinct
   * forward that flag to the maker along with the operand.
   */
  public static IBeforeUpgradeDBFunction Count(IBeforeUpgradeReadOnlyColumn column) {
    return BeforeUpgradeDBFunctionMaker.Count(column);
  }
  public static IBeforeUpgradeDBFunction Count(String column) {
    return BeforeUpgradeDBFunctionMaker.Count(column);
  }
  public static IBeforeUpgradeDBFunction Count(IBeforeUpgradeColumnRef column) {
    return BeforeUpgradeDBFunctionMaker.Count(column);
  }
  public static IBeforeUpgradeDBFunction Count(IBeforeUpgradeDBFunction function) {
    return BeforeUpgradeDBFunctionMaker.Count(function);
  }

  /**
   * withDistinct is passed through unchanged, and Count(false, column) and Count(column) reach
   * different maker methods, so any difference between them is decided in the maker.
   */
  public static IBeforeUpgradeDBFunction Count(boolean withDistinct, IBeforeUpgradeReadOnlyColumn column) {
    return BeforeUpgradeDBFunctionMaker.Count(withDistinct, column);
  }
  public static IBeforeUpgradeDBFunction Count(boolean withDistinct, String column) {
    return BeforeUpgradeDBFunctionMaker.Count(withDistinct, column);
  }
  public static IBeforeUpgradeDBFunction Count(boolean withDistinct, IBeforeUpgradeColumnRef column) {
    return BeforeUpgradeDBFunctionMaker.Count(withDistinct, column);
  }
  public static IBeforeUpgradeDBFunction Count(boolean withDistinct, IBeforeUpgradeDBFunction function) {
    return BeforeUpgradeDBFunctionMaker.Count(withDistinct, function);
  }

  /**
   * Abs accepts all four operand forms, so it can wrap another function or be wrapped by an
   * aggregate.
   */
  public static IBeforeUpgradeDBFunction Abs(IBeforeUpgradeReadOnlyColumn column) {
    return BeforeUpgradeDBFunctionMaker.Abs(column);
  }

  public static IBeforeUpgradeDBFunction Abs(String column) {
    return BeforeUpgradeDBFunctionMaker.Abs(column);
  }

  public static IBeforeUpgradeDBFunction Abs(IBeforeUpgradeColumnRef column) {
    return BeforeUpgradeDBFunctionMaker.Abs(column);
  }

  public static IBeforeUpgradeDBFunction Abs(IBeforeUpgradeDBFunction function) {
    return BeforeUpgradeDBFunctionMaker.Abs(function);
  }

  /**
   * SearchDenorm has no function overload: its operand must be a column, given as an object, a
   * name or a reference.
   */
  public static IBeforeUpgradeDBFunction SearchDenorm(IBeforeUpgradeReadOnlyColumn column) {
    return BeforeUpgradeDBFunctionMaker.SearchDenorm(column);
  }
  public static IBeforeUpgradeDBFunction SearchDenorm(String column) {
    return BeforeUpgradeDBFunctionMaker.SearchDenorm(column);
  }
  public static IBeforeUpgradeDBFunction SearchDenorm(IBeforeUpgradeColumnRef column) {
    return BeforeUpgradeDBFunctionMaker.SearchDenorm(column);
  }

  /**
   * Converts to SQL literal
   * @param exprs java objects are converted to JDBC type based on their runtime type.
   */
  public static IBeforeUpgradeDBFunction Literal(Object... exprs) {
    // A null JdbcType is passed here, and the maker derives each literal's type from its runtime
    // class; the overload below passes the caller's type instead.
    return BeforeUpgradeDBFunctionMaker.Literal(null, exprs);
  }

  /**
   * Converts to SQL literal using the given Jdbc type.
   *
   * Use this method if the automatic choice made by {@link #Literal(Object...)}
   * does not give the intended type.
   */
  public static IBeforeUpgradeDBFunction Literal(JdbcType jdbcType, Object... exprs) {
    return BeforeUpgradeDBFunctionMaker.Literal(jdbcType, exprs);
  }

  /**
   * The varargs are typed Object, so any value compiles; this layer checks none of them and leaves
   * their interpretation to the maker.
   */
  public static IBeforeUpgradeDBFunction Concatenate(Object... exprs) {
    return BeforeUpgradeDBFunctionMaker.Concatenate(exprs);
  }

  public static IBeforeUpgradeDBFunction Coalesce(Object... exprs) {
    // As with Literal, a null JdbcType leaves the result type to the maker; use the next overload
    // to set the type explicitly.
    return BeforeUpgradeDBFunctionMaker.Coalesce(null, exprs);
  }

  public static IBeforeUpgradeDBFunction Coalesce(JdbcType jdbcType, Object... exprs) {
    return BeforeUpgradeDBFunctionMaker.Coalesce(jdbcType, exprs);
  }

  /**
   * ID forwards startID as a long alongside the column; only column operands are accepted, given
   * as an object, a name or a reference.
   */
  public static IBeforeUpgradeDBFunction ID(IBeforeUpgradeReadOnlyColumn column, long startID) {
    return BeforeUpgradeDBFunctionMaker.ID(column, startID);
  }

  public static IBeforeUpgradeDBFunction ID(String columnName, long startID) {
    return BeforeUpgradeDBFunctionMaker.ID(columnName, startID);
  }

  public static IBeforeUpgradeDBFunction ID(IBeforeUpgradeColumnRef column, long startID) {
    return BeforeUpgradeDBFunctionMaker.ID(column, startID);
  }

  /**
   * Cast column defined as int as a string.
   *
   * @param expression function that represents an integer column or expression
   * @return IBeforeUpgradeDBFunction representing the function
   */
  public static IBeforeUpgradeDBFunction CastIntExpressionAsString(IBeforeUpgradeDBFunction expression) {
    // Unlike most families, this one accepts only a function operand, so a column cannot be passed
    // to it directly.
    return BeforeUpgradeDBFunctionMaker.CastIntExpressionAsString(expression);
  }

  /**
   * diffPart chooses the unit; startDate and endDate are typed Object, so any operand compiles
   * here and the maker interprets it.
   */
  public static IBeforeUpgradeDBFunction DateDiff(final DateDiffPart diffPart,
                                                  final Object startDate,
                                                  final Object endDate)
  {
    return BeforeUpgradeDBFunctionMaker.DateDiff(diffPart, startDate, endDate);
  }

  /**
   * DatePart has three column forms and no function form, so it cannot wrap another expression.
   */
  public static IBeforeUpgradeDBFunction DatePart(DatePart datePart, IBeforeUpgradeReadOnlyColumn column)
  {
    return BeforeUpgradeDBFunctionMaker.DatePart(datePart, column);
  }

  public static IBeforeUpgradeDBFunction DatePart(DatePart datePart, String columnName)
  {
    return BeforeUpgradeDBFunctionMaker.DatePart(datePart, columnName);
  }

  public static IBeforeUpgradeDBFunction DatePart(DatePart datePart, IBeforeUpgradeColumnRef column)
  {
    return BeforeUpgradeDBFunctionMaker.DatePart(datePart, column);
  }

  /**
   * DateFromDatetime offers all four forms; the function form lets it apply to a computed
   * datetime.
   */
  public static IBeforeUpgradeDBFunction DateFromDatetime(IBeforeUpgradeReadOnlyColumn column) {
    return BeforeUpgradeDBFunctionMaker.DateFromDatetime(column);
  }

  public static IBeforeUpgradeDBFunction DateFromDatetime(String column) {
    return BeforeUpgradeDBFunctionMaker.DateFromDatetime(column);
  }

  public static IBeforeUpgradeDBFunction DateFromDatetime(IBeforeUpgradeColumnRef column) {
    return BeforeUpgradeDBFunctionMaker.DateFromDatetime(column);
  }

  public static IBeforeUpgradeDBFunction DateFromDatetime(IBeforeUpgradeDBFunction datetime) {
    return BeforeUpgradeDBFunctionMaker.DateFromDatetime(datetime);
  }

  /**
   * This overload requires IBeforeUpgradeColumn, the writable subtype, so a read-only column must
   * be passed by name or as a column reference.
   */
  public static IBeforeUpgradeDBFunction AddDaysToDate(int daysIncrement, IBeforeUpgradeColumn column) {
    return BeforeUpgradeDBFunctionMaker.AddDaysToDate(daysIncrement, column);
  }
  
  public static IBeforeUpgradeDBFunction AddDaysToDate(int daysIncrement, String dateColumnName) {
    return BeforeUpgradeDBFunctionMaker.AddDaysToDate(daysIncrement, dateColumnName);
  }
  
  public static IBeforeUpgradeDBFunction AddDaysToDate(int daysIncrement, IBeforeUpgradeColumnRef column) {
    return BeforeUpgradeDBFunctionMaker.AddDaysToDate(daysIncrement, column);
  }
  
}
