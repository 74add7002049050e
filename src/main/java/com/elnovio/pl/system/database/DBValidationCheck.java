package com.elnovio.pl.system.database;

/**
 * A Value Object describing a SQL Statement used to check constraints on a Table or Column that cannot
 * otherwise be enforced by RDBMS constraints alone.
 */
public class DBValidationCheck {
  private final String _validationSQL;
  /**
   * The description of the type of check done with the constraint.
   */
  private final String _validationDescription;
  private final CheckType _checkType;
  private final boolean _fatal;

  /**
   *  The type of checking this constraint does; whether the check is looking for matching records
   *  or for non-matches.
   */
  public enum CheckType { NO_MATCH, VALUE_ONE }

  /**
   * Checks built with this constructor are fatal by default.
   */
  public DBValidationCheck( String validationSQL, String validationDescription, CheckType checkType) {
    this( validationSQL, validationDescription, checkType, true );
  }

  public DBValidationCheck( String validationSQL, String validationDescription, CheckType checkType, boolean fatal) {
    _validationSQL = validationSQL;
    _validationDescription = validationDescription;
    _checkType = checkType;
    _fatal = fatal;
  }

  public String getValidationSQL() {
    return _validationSQL;
  }

  public String getValidationDescription() {
    return _validationDescription;
  }

  public CheckType getCheckType() {
    return _checkType;
  }
  
  public boolean isFatal() {
    return _fatal;
  }
  
  /**
   * Trimming and uppercasing let leading spaces and lowercase SQL match, and the (?s) flag lets
   * the rest of the query run over several lines; "select count(*) from t" matches, while "SELECT
   * COUNT(1) FROM t" does not.
   */
  public boolean isCountStarQuery() {
    return _validationSQL.trim().toUpperCase().matches("(?s)SELECT\\s+COUNT\\(\\*\\)\\s.*");
  }
}
