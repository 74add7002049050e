/*
 * A text node whose text is a Gosu expression; getGosu and setGosu read and write that text.
 */
package com.elnovio.commons.docmgmt.template;

import com.elnovio.commons.xml.parser.AbstractTextNode;

public class GosuExpressionNode extends AbstractTextNode
{
  public String getGosu()
  {
    return getText();
  }

  public void setGosu( String gosuString )
  {
    this._text = gosuString;
  }

}
