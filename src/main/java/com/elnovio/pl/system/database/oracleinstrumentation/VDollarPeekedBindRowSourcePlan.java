/*
 * Collects the peeked bind variable lines from an Oracle plan report and groups them per plan.
 * Each "Plan hash value:" line starts a new ParsedVDollarPeekedBindRowSourcePlan keyed by that
 * value. Non-blank lines between the first two blank lines after the peeked-binds heading are
 * added to the plan started most recently, so one report can hold several plans in sequence.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class VDollarPeekedBindRowSourcePlan  extends RowSourcePlan
{
  private boolean _foundPlanHashValuePrefix = false;
  private boolean _foundPeekedBindsPrefix = false;
  private boolean _fullPeekedBindsComplete = false;
  private boolean _inFullPeekedBindVariables = false;
  private List<ParsedVDollarPeekedBindRowSourcePlan> _parsedPlans = new ArrayList<ParsedVDollarPeekedBindRowSourcePlan>();
  private ParsedVDollarPeekedBindRowSourcePlan _currentParsedPlan = null;
  private static final String PEEKED_BINDS_PREFIX = "Peeked Binds (identified by position):";

  public VDollarPeekedBindRowSourcePlan()
  {
    super(RowSourcePlanType.PEEKED_BINDS_V$);
  }

  public int getNumberOfFoundPlans()
  {
    return _parsedPlans.size();
  }

  public List<ParsedVDollarPeekedBindRowSourcePlan> getParsedPlans()
  {
    return _parsedPlans;
  }

  /**
   * Linear search using BigDecimal.equals, which also compares scale, so 123 does not match 123.0;
   * returns null when no plan matches.
   */
  public ParsedVDollarPeekedBindRowSourcePlan getParsedPlan( BigDecimal planHashValue )
  {
    for (ParsedVDollarPeekedBindRowSourcePlan parsedPlan : _parsedPlans )
    {
      if (parsedPlan.getPlanHashValue().equals(planHashValue))
      {
        return parsedPlan;
      }
    }
    return null;
  }

  @Override
  public void addLine(String line)
  {
    super.addLine(line);
    processPlanDetails(line);
  }

  private void processPlanDetails(String line)
  {
    if (line.indexOf("Plan hash value:") != -1)
    {
      // A later hash line resets the binds window so that the next plan can have its own section.
      if (_foundPlanHashValuePrefix)
      {
        _foundPeekedBindsPrefix = false;
        _inFullPeekedBindVariables = false;
        _fullPeekedBindsComplete = false;
      }
      String planHashValueString = line.substring(line.indexOf("Plan hash value:") + "Plan hash value:".length()).trim();

      // The text after the prefix must be a plain number; otherwise BigDecimal throws
      // NumberFormatException.
      BigDecimal planHashValue = new BigDecimal(planHashValueString);

      _currentParsedPlan = new ParsedVDollarPeekedBindRowSourcePlan(planHashValue);
      _parsedPlans.add(_currentParsedPlan);

      _foundPlanHashValuePrefix = true;
    }

    if (line.indexOf("Peeked Binds (identified by position):") != -1)
    {
      _foundPeekedBindsPrefix = true;
    }

    if (_foundPeekedBindsPrefix && !_fullPeekedBindsComplete && line.trim().length() == 0)
    {
      if (!_inFullPeekedBindVariables)
      {
        _inFullPeekedBindVariables = true;
      }
      else
      {
        _inFullPeekedBindVariables = false;
        _fullPeekedBindsComplete = true;
      }
    }

    if (_inFullPeekedBindVariables && line.trim().length() > 0)
    {
      // Lines go to the plan started by the latest hash line.
      _currentParsedPlan.addBindVariableString(line);
    }

    if (_fullPeekedBindsComplete)
    {
      // intentionally blank
    }
  }
}
