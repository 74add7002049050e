/*
 * Scales numeric field values in proportion to a change in effective date range, both in memory
 * and as SQL. adjustScalableColumn multiplies a value by the ratio of new days to old days.
 * getScalableFieldValues collects the scalable columns of a type and all its subtypes. For each
 * column it builds a parameterized CASE expression that works out the same ratio in the database,
 * and it can sum values and day counts over all rows that share branch and fixed ID. When the
 * IgnoreLeapDays parameter is set, day counts subtract the range's leap-day count.
 */
package com.elnovio.pl.system.entity.proxy;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.impl.SQLColumnExpression;
import com.elnovio.pl.system.database.impl.SimpleRawExpression;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.util.DateRange;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.system.PLConfigParameters;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.IEntityTypeInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class ScalableUtil
{

  /**
   * Subtracts using the minuend's numeric type, and a null minuend gives null. The subtrahend is
   * converted to that type, so with a BigDecimal minuend it must also be a BigDecimal. Any other
   * minuend type, such as Double, throws IllegalArgumentException.
   */
  public static Number subtract( Number minuend, Number subtrahend )
  {
    if ( minuend == null )
    {
      return null;
    }

    Number newValue;
    if ( minuend instanceof Integer )
    {
      newValue = minuend.intValue() - subtrahend.intValue();
    }
    else if ( minuend instanceof Long )
    {
      newValue = minuend.longValue() - subtrahend.longValue();
    }
    else if ( minuend instanceof BigDecimal )
    {
      newValue = ( (BigDecimal) minuend ).subtract( (BigDecimal) subtrahend );
    }
    else
    {
      throw new IllegalArgumentException( "Scalable value isn't an Integer or Double?" );
    }

    return newValue;
  }

  /**
   * Scales oldValue by newDays / oldDays. For example, 100 over a 30-day range shortened to 15
   * days gives a multiplier of 0.5 and a result of 50. A null value gives null.
   */
  public static Number adjustScalableColumn( final EffDated effDated, final IPropertyInfo property, final Number oldValue, final DateRange oldEffRange, final DateRange newEffRange )
  {
    if ( oldValue == null )
    {
      return null;
    }

    final int oldDayRange = diffInDays( oldEffRange );
    final int newDayRange = diffInDays( newEffRange );
    // The multiplier is a double, so a zero-day old range gives Infinity or NaN here rather than
    // throwing at this line.
    final double multiplier = (double) newDayRange / (double) oldDayRange;

    Number newValue;
    if ( oldValue instanceof Integer )
    {
      // Math.round returns a long, which is cast back to int, so 7 * 0.5 = 3.5 rounds to 4.
      newValue = (int) Math.round( oldValue.doubleValue() * multiplier );
    }
    else if ( oldValue instanceof Long )
    {
      newValue = Math.round( oldValue.doubleValue() * multiplier );
    }
    else if ( oldValue instanceof BigDecimal )
    {
      BigDecimal oldBigDecimal = (BigDecimal) oldValue;
      // BigDecimal.valueOf uses the double's canonical string form, so a multiplier of 1/3 enters
      // as 0.3333333333333333.
      BigDecimal newBigDecimal = oldBigDecimal.multiply( BigDecimal.valueOf( multiplier ) );

      // round to the data type's scale, if it has one
      IDataType dataType = DataTypes.get( property );
      if( dataType != null )
      {
        Integer scale = dataType.asConstrainedDataType().getScale( effDated, property );

        if( scale != null )
        {
          // HALF_EVEN sends ties to the even digit: at scale 2, 2.345 becomes 2.34 and 2.355
          // becomes 2.36.
          newBigDecimal = newBigDecimal.setScale( scale, RoundingMode.HALF_EVEN );
        }
      }
      newValue = newBigDecimal;
    }
    else
    {
      throw new IllegalArgumentException( "Scalable value isn't an Integer or Double?" );
    }

    return newValue;
  }

  private static int diffInDays( final DateRange range )
  {
    // Start and end are trimmed to the day before counting, so times of day don't affect the
    // count; a range from one day to the next counts as 1.
    final int days = Days.daysBetween( new DateTime( DateTimeUtil.trimToDay( range.getStart() ) ), new DateTime( DateTimeUtil.trimToDay( range.getEnd() ) ) ).getDays();

    if( PLConfigParameters.IgnoreLeapDays.getValue() )
    {
      // With IgnoreLeapDays set, the leap-day count that DateRange reports for the range is taken
      // off the plain day count.
      return( days - range.getNumOfLeapYearDays() );
    }
    else
    {
      return days;
    }

  }

  /**
   * Returns a raw Map from each scalable column to its SQL expression. Each field gets a fresh
   * StringBuffer, so expressions never share text.
   */
  static Map getScalableFieldValues( final IEntityType type, final DateRange newRange, final DateRange oldRange, final boolean newDatesMatchPeriod, final boolean sumAcrossPeriod )
  {
    Map<IColumnPropertyInfo, SQLColumnExpression> values = new HashMap<IColumnPropertyInfo, SQLColumnExpression>();
    Collection<IColumnPropertyInfo> scalableFields = getScalableFields( type );
    for( IColumnPropertyInfo scalableField : scalableFields )
    {
      SQLColumnExpression expr = getSQLExpression( type, scalableField, newRange, oldRange, newDatesMatchPeriod, sumAcrossPeriod, new StringBuffer() );
      values.put( scalableField, expr );
    }
    return values;
  }

  private static Collection<IColumnPropertyInfo> getScalableFields( IEntityType type )
  {
    Set<IColumnPropertyInfo> scalableFields = new HashSet<IColumnPropertyInfo>();
    // Recurses through getAllSubtypes, and the set drops any field reached more than once.
    scalableFields.addAll( ( (IEntityTypeInfo) type.getTypeInfo() ).getCachedScalableFields() );
    for( IEntityType subtype : type.getAllSubtypes() )
    {
      scalableFields.addAll( getScalableFields( subtype ) );
    }
    return scalableFields;
  }

  /**
   * Builds CASE WHEN old IS NULL THEN NULL ELSE old * (CAST(newDays AS DECIMAL) / CAST(oldDays AS
   * DECIMAL)) END, with ROUND added for integer fields. Dates are bound as '?' parameters on expr
   * in the order they are added. That order must therefore match the order of the placeholders in
   * the final SQL.
   */
  private static SQLColumnExpression getSQLExpression( final IEntityType type, final IColumnPropertyInfo scalableField,
                                                       final DateRange newRange, final DateRange oldRange, final boolean newDatesMatchPeriod, final boolean sumAcrossPeriod, final StringBuffer newValueSQL )
  {
    DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport();
    SimpleRawExpression expr = new SimpleRawExpression();

    // If there might be more than one overlapping bean for the given column, we want to sum them up. Otherwise, just the column name.
    String oldValueSQL = sumAcrossPeriod ? sumOverPeriodSQL( type, colName( scalableField ) ) : colName( scalableField );

    String newStartSQL, newEndSQL, oldStartSQL, oldEndSQL;
    // getDiffInDaysSQL always receives start before end, but the dialect may write the end
    // expression first. The fragments are generated in the dialect's textual order so that the
    // parameters added to expr line up with the placeholders.
    if( dbSupport.startExprBeforeEndExprInDateDiffSQL() )
    {
      newStartSQL = periodDateSQL( expr, type, EffDated.EFFECTIVEDATE_DYNPROP, newRange.getStart(), newDatesMatchPeriod, Relop.LE_RELOP );
      newEndSQL   = periodDateSQL( expr, type, EffDated.EXPIRATIONDATE_DYNPROP, newRange.getEnd(), newDatesMatchPeriod, Relop.GE_RELOP );
      oldStartSQL = periodDateSQL( expr, type, EffDated.EFFECTIVEDATE_DYNPROP, oldRange.getStart() );
      oldEndSQL   = periodDateSQL( expr, type, EffDated.EXPIRATIONDATE_DYNPROP, oldRange.getEnd() );
    }
    else
    {
      newEndSQL   = periodDateSQL( expr, type, EffDated.EXPIRATIONDATE_DYNPROP, newRange.getEnd(), newDatesMatchPeriod, Relop.GE_RELOP );
      newStartSQL = periodDateSQL( expr, type, EffDated.EFFECTIVEDATE_DYNPROP, newRange.getStart(), newDatesMatchPeriod, Relop.LE_RELOP );
      oldEndSQL   = periodDateSQL( expr, type, EffDated.EXPIRATIONDATE_DYNPROP, oldRange.getEnd() );
      oldStartSQL = periodDateSQL( expr, type, EffDated.EFFECTIVEDATE_DYNPROP, oldRange.getStart() );
    }

    int skipLeapDaysInNewRange = 0;
    int skipLeapDaysInOldRange = 0;
    if( PLConfigParameters.IgnoreLeapDays.getValue() )
    {
      skipLeapDaysInNewRange = newRange.getNumOfLeapYearDays();
      skipLeapDaysInOldRange = oldRange.getNumOfLeapYearDays();
    }

    String newDiffIniDays;
    String oldDiffInDays;

    // Leap days are taken off as a literal appended to the SQL difference, e.g. "<diff> - 1"; when
    // the count is zero nothing is appended.
    if( skipLeapDaysInNewRange == 0 )
    {
      newDiffIniDays = dbSupport.getDiffInDaysSQL( newStartSQL, newEndSQL );
    }
    else
    {
      newDiffIniDays = dbSupport.getDiffInDaysSQL( newStartSQL, newEndSQL ) + " - " + skipLeapDaysInNewRange;
    }


    if( skipLeapDaysInOldRange == 0 )
    {
      oldDiffInDays = dbSupport.getDiffInDaysSQL( oldStartSQL, oldEndSQL );
    }
    else
    {
      oldDiffInDays = dbSupport.getDiffInDaysSQL( oldStartSQL, oldEndSQL ) + " - " + skipLeapDaysInOldRange;
    }

    // If there might be more than one overlapping bean for the given column, we need to sum up [old]diffInDays before dividing it
    String newRangeSQL = castAsDecimalSQL( newDiffIniDays );
    // When summing, the old day count is summed across rows just as the old value is, so the
    // summed value is divided by the summed days. The new day count stays per row.
    String oldRangeSQL = castAsDecimalSQL( sumAcrossPeriod ? sumOverPeriodSQL( type, oldDiffInDays ) :  oldDiffInDays );
    // For example, an old value of 120 over 60 old days with 30 new days gives 120 * (30 / 60) =
    // 60.
    newValueSQL.append( oldValueSQL ).append( " * " ).append( "(" ).append( newRangeSQL ).append( " / " ).append( oldRangeSQL ).append( ")" );
    String roundedNewValueSQL = roundIfNecessarySQL( scalableField, newValueSQL.toString() );
    // A NULL old value stays NULL instead of entering the multiplication; this condition adds no
    // parameters.
    expr.setSQLExpression( caseStatementSQL( oldValueSQL + " IS NULL", "NULL", roundedNewValueSQL ) );

    return expr;
  }

  /**
   * This creates a subquery that sums up the value of a given calculated sql expression over all rows with the same branch and fixed id as this bean.
   *
   * @param type    the type of the bean (used for lookup of actual column names)
   * @param sumExpr the expression to sum up (built using column names). Must refer to only one row per bean, otherwise will return wrong sum.
   * @return the generated SQL
   */
  private static String sumOverPeriodSQL( final IEntityType type, final String sumExpr )
  {

    final String sumAlias = "sum_table";
    // The outer alias is the bare table name, so the subquery is tied to the enclosing statement's
    // current row of that table.
    final String outerAlias = TableMetadata.getTableName( type );

    final StringBuilder sb = new StringBuilder();
    sb.append( "(SELECT SUM(" ).append( sumExpr ).append( ")" )
        .append( " FROM " ).append( TableMetadata.getTableName( type ) ).append( " " ).append( sumAlias )
          // match overlapping branches
        .append( " WHERE " ).append( sumAlias ).append( "." ).append( colName( type, EffDated.BRANCHID_DYNPROP ) )
        .append( " = " ).append( outerAlias ).append( "." ).append( colName( type, EffDated.BRANCHID_DYNPROP ) )
          // match overlapping beans (rows with matching fixedId)
        .append( " AND " ).append( sumAlias ).append( "." ).append( colName( type, EffDated.FIXEDID_DYNPROP ) )
        .append( " = " ).append( outerAlias ).append( "." ).append( colName( type, EffDated.FIXEDID_DYNPROP ) )
        .append( ")" );
    return sb.toString();
  }

  private static String periodDateSQL( SimpleRawExpression expr, IEntityType type, DynamicEntityPropertyInfoReference<?> col, Date date )
  {
    return periodDateSQL( expr, type, col, date, false, null );
  }

  /**
   * @param op if not null, caps the date to node date if the node date occurs before the period date.
   */
  private static String periodDateSQL( SimpleRawExpression expr, IEntityType type, DynamicEntityPropertyInfoReference<?> col, Date date, boolean dateMatchesPeriod, Relop op )
  {
    // Returns CASE WHEN col IS NULL THEN ? ELSE ... END, so a NULL column falls back to the given
    // date. The THEN parameter is added first because its placeholder comes first. When
    // dateMatchesPeriod is true, only that '?' is returned.
    String thenClause = "?";
    expr.addParameter( colType( type, col ), date );

    if( dateMatchesPeriod )
    {
      return thenClause;
    }
    String elseClause;
    if( op == null )
    {
      elseClause = colName( type, col );
    }
    else
    {
      // The two extra parameters both carry the date, one for the comparison and one for the THEN
      // branch. When the column compared with op against the date holds, the column value is
      // replaced by the date; otherwise the column is kept.
      elseClause = caseStatementSQL( colName( type, col ) + op + "?", "?", colName( type, col ) );
      expr.addParameter( colType( type, col ), date );
      expr.addParameter( colType( type, col ), date );
    }
    String condition = colName( type, col ) + " IS NULL";
    return caseStatementSQL( condition, thenClause, elseClause );
  }

  private static IDataType colType( IEntityType type, DynamicEntityPropertyInfoReference<?> col )
  {
    return TableMetadata.getColumnMetadata( col.getProperty( type ) ).getDataType();
  }

  private static String colName( IEntityType type, DynamicEntityPropertyInfoReference<?> col )
  {
    return TableMetadata.getColumnName( col.getProperty( type ) );
  }

  private static String colName( IEntityPropertyInfo col )
  {
    return TableMetadata.getColumnName( col );
  }

  private static String roundIfNecessarySQL( IColumnPropertyInfo scalableField, String expr )
  {
    // The ratio is computed as DECIMAL, so integer-typed fields are rounded to zero decimal
    // places.
    if( JavaTypes.INTEGER().isAssignableFrom( scalableField.getFeatureType() ) )
    {
      return "ROUND(" + expr + ", 0)";
    }
    return expr;
  }

  private static String castAsDecimalSQL( String expr )
  {
    // Both day counts are cast so that the division is done in DECIMAL rather than integer
    // arithmetic, where 30 / 60 would give 0.
    return "CAST(" + expr + " AS DECIMAL)";
  }

  private static String caseStatementSQL( final String condition, final String thenClause, final String elseClause )
  {
    final StringBuilder sb = new StringBuilder();
    sb.append( "CASE WHEN (" ).append( condition ).append( ")" );
    sb.append( " THEN " ).append( thenClause );
    sb.append( " ELSE " ).append( elseClause );
    sb.append( " END" );
    return sb.toString();
  }

}
