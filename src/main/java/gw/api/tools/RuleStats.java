/*
 * Holds a rule's text together with two running counters, one for visits and one for how often it
 * was satisfied; package code adds one at a time and public callers can add bulk amounts.
 */
package gw.api.tools;

@SuppressWarnings( { "UnusedDeclaration" } )
public class RuleStats
{
  private String _strRule;
  // Neither counter is bounds-checked, so a negative argument to the bulk adders lowers the count.
  private int _iSatisfiedCount;
  private int _iVisitCount;

  RuleStats( String strRule )
  {
    _strRule = strRule;
  }

  String getRule()
  {
    return _strRule;
  }

  public int getSatisfiedCount()
  {
    return _iSatisfiedCount;
  }

  void incSatisfiedCount()
  {
    _iSatisfiedCount++;
  }

  public void incSatisfiedCount( int iSatisfiedCount )
  {
    _iSatisfiedCount += iSatisfiedCount;
  }

  public int getVisitCount()
  {
    return _iVisitCount;
  }

  void incVisitCount()
  {
    _iVisitCount++;
  }

  public void incVisitCount( int iVisitCount )
  {
    _iVisitCount += iVisitCount;
  }

}
