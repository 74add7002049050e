/*
 * Pairs one plan hash value with the bind variable strings added to it, kept in the order
 * addBindVariableString was called; duplicates are kept.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ParsedAWRPeekedBindRowSourcePlan {
  private BigDecimal _planHashValue;
  private List<String> _bindVariableStrings = new ArrayList<String>();

  public ParsedAWRPeekedBindRowSourcePlan(BigDecimal planHashValue) {
    _planHashValue = planHashValue;
  }

  public BigDecimal getPlanHashValue() {
    return _planHashValue;
  }

  public void addBindVariableString(String bindVariableString) {
    _bindVariableStrings.add(bindVariableString);
  }

  public List<String> getBindVariableStrings() {
    return _bindVariableStrings;
  }
}
