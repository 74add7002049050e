package com.elnovio.pl.system.database.query.impl.predicate;

import com.elnovio.commons.entity.type2.ILinguisticDenormColumnPropertyInfo;
import com.elnovio.commons.entity.type2.ISearchDenormPropertyInfo;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.impl.predicate.LikePredicate;
import com.elnovio.pl.system.database.impl.predicate.Predicate;
import com.elnovio.pl.system.database.query.LikePredicateADTValuePair;
import com.elnovio.pl.system.database.query.impl.DBQuerySupport;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;

import gw.datatype.JdbcType;
import gw.entity.IEntityPropertyInfo;

import java.util.Locale;

public class LikePredicateBuilder extends AbstractColumnPredicateBuilder {

  /**
   * A single backslash, used both to escape the pattern and in the ESCAPE clause.
   */
  public static final String ESCAPE_CHAR = "\\";

  public SQLDataHolder getSQLText(DBQuerySupport dbQuerySupport, Predicate inPredicate) {
    final LikePredicate predicate = (LikePredicate) inPredicate;

    final SQLDataHolder sqlDataHolder = new SQLDataHolder();

    String value = dbQuerySupport.escapeForLikeClause(predicate.getValue(), ESCAPE_CHAR);
    // The ESCAPE clause is emitted only when escaping actually changed the value.
    boolean needsEscape = !value.equals(predicate.getValue());

    StringBuffer sql = new StringBuffer();
    appendLHSSQLText(predicate, sql);
    if (predicate.isIgnoreCase() && !isLinguisticDenorm(predicate.getColumn().getProperty())) {
      sql = new StringBuffer(DatabaseDependencies.getDatabase().getDBSupport().wrapWithSearchDenormFunction(sql.toString()));
    }

    sql.append(" LIKE ");
    if (predicate.isIgnoreCase()) {
      // The search value is normalized in Java either by the database's denorm of the value or by
      // US-locale lowercasing. Otherwise it is wrapped in the denorm function below, and only one
      // of these applies.
      if (dbQuerySupport.prefetchDenormSearchValues()) {
        value = DatabaseDependencies.getDatabase().getDBSupport().getDenormOfSingleValue(value);
      } else if (DatabaseDependencies.getDatabase().getDBSupport().dontWrapLower()) {
        // Since the database standard is not to have this wrapped with a lowercase
        // function, but this migration needs to normalize in the absence of the
        // database doing it, then we will go ahead and push the value down as
        // as lowercase as well.  For MSSQL, as default collation is case-insensitive,
        // this will work fine and have the same end result as far the SQL query is concerned.
        // For any other case sensitive database, then no problem as long as the
        // columns are denormalized as well.
        value = value.toLowerCase(Locale.US);
      }
    }

    // wrap value in %
    final String contains = predicate.isContainsSearch() ? "%" : "";
    // This is always a prefix match; contains-search adds a leading "%". For example, "ab" gives
    // "ab%" or "%ab%".
    value = contains + value + '%';
    String valueSQLString;

    // Constant values and non-prepared predicates are inlined as VARCHAR literals rather than
    // bound.
    if (predicate.isConstantValue() || !predicate.isPreparedParameter()) {
      valueSQLString =
              DatabaseDependencies.getDatabase().getDBSupport().getSQLStringValue(value, JdbcType.VARCHAR);
    } else {
      valueSQLString = "?";
      sqlDataHolder.addValue(new LikePredicateADTValuePair(predicate.getColumn().getDataType(), value));
    }

    // We don't need to wrap the parameter with the lowercase function if
    // we've already lowercased the search string.
    if (predicate.isIgnoreCase() && !dbQuerySupport.prefetchDenormSearchValues() && !DatabaseDependencies.getDatabase().getDBSupport().dontWrapLower()) {
      valueSQLString = DatabaseDependencies.getDatabase().getDBSupport().wrapWithSearchDenormFunction(valueSQLString);
    }

    sql.append(valueSQLString);

    if (needsEscape) {
      sql.append(" ESCAPE '").append(ESCAPE_CHAR).append('\'');
    }

    sqlDataHolder.setSqlText(sql);
    return sqlDataHolder;

  }

  private boolean isLinguisticDenorm(IEntityPropertyInfo property) {
    return (property instanceof ILinguisticDenormColumnPropertyInfo)
            || (property instanceof ISearchDenormPropertyInfo
            && ((ISearchDenormPropertyInfo) property).getSourceProperty() instanceof ILinguisticDenormColumnPropertyInfo);
  }
}
