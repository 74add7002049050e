/*
 * Identifies one XPath evaluation by context node name, expression, description and whether it
 * returns a node list, and serves as the hash key for counting evaluations.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

public class InstrumentedInstrumentationXPath
{

  private final String _contextNodeName;
  private final String _xpathExpr;
  private final String _desc;
  private final boolean _nodeIterator;

  public InstrumentedInstrumentationXPath(String contextNodeName, String xpathExpr, String desc, boolean nodeIterator)
  {
    _contextNodeName = contextNodeName;
    _xpathExpr = xpathExpr;
    _desc = desc;
    _nodeIterator = nodeIterator;
  }

  public String getContextNodeName()
  {
    return _contextNodeName;
  }

  public String getXpathExpr()
  {
    return _xpathExpr;
  }

  public String getDesc()
  {
    return _desc;
  }

  public boolean isNodeIterator()
  {
    return _nodeIterator;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    InstrumentedInstrumentationXPath that = (InstrumentedInstrumentationXPath) o;

    // Equality compares the iterator flag, node name and expression but not the description, so
    // keys that differ only in desc are equal.
    if (_nodeIterator != that._nodeIterator) return false;
    if (_contextNodeName != null ? !_contextNodeName.equals(that._contextNodeName) : that._contextNodeName != null)
      return false;
    if (_xpathExpr != null ? !_xpathExpr.equals(that._xpathExpr) : that._xpathExpr != null) return false;

    return true;
  }

  @Override
  public int hashCode()
  {
    // The hash combines the same three fields as equals, treating null fields as 0, so equal keys
    // always hash alike.
    int result = _contextNodeName != null ? _contextNodeName.hashCode() : 0;
    result = 31 * result + (_xpathExpr != null ? _xpathExpr.hashCode() : 0);
    result = 31 * result + (_nodeIterator ? 1 : 0);
    return result;
  }
}
