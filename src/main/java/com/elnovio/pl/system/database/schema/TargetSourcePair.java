package com.elnovio.pl.system.database.schema;

/**
 * A container to store a pair of target column name and source expression.
 *
 */
public class TargetSourcePair {

  /**
   * Both values are stored as given, with no validation or null check.
   */
  private String _targetColumnName;
  private String _sourceExpression;

  public TargetSourcePair(String targetColumnName, String sourceExpression) {
    this._targetColumnName = targetColumnName;
    this._sourceExpression = sourceExpression;
  }

  public String getTargetColumnName() {
    return _targetColumnName;
  }

  public String getSourceExpression() {
    return _sourceExpression;
  }
}
