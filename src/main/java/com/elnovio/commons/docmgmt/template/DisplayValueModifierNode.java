package com.elnovio.commons.docmgmt.template;

/**
 * Expression node that adds one flag, includePrefixAndSuffix, which is false until set; DateFormat
 * extends it without changes.
 */
public class DisplayValueModifierNode extends GosuExpressionNode
{
  private boolean _includePrefixAndSuffix;

  public boolean getIncludePrefixAndSuffix()
  {
    return _includePrefixAndSuffix;
  }

  public void setIncludePrefixAndSuffix(boolean includePrefixAndSuffix)
  {
    this._includePrefixAndSuffix = includePrefixAndSuffix;
  }
}
