/*
 * Pairs a plan hash value, fixed at construction, with the bind variable strings appended to it in
 * arrival order.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ParsedVDollarPeekedBindRowSourcePlan {
  private BigDecimal _planHashValue;
  private List<String> _bindVariableStrings = new ArrayList<>();

  public ParsedVDollarPeekedBindRowSourcePlan(final BigDecimal planHashValue) {
    _planHashValue = planHashValue;
  }

  public BigDecimal getPlanHashValue() {
    return _planHashValue;
  }

  public void addBindVariableString(final String bindVariableString) {
    _bindVariableStrings.add(bindVariableString);
  }

  /**
   * Returns the internal list itself, so later additions are visible to callers.
   */
  public List<String> getBindVariableStrings() {
    return _bindVariableStrings;
  }
}
