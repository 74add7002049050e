/*
 * Marks a named symbol of the parent widget as exposed, using only the attributes and behaviour
 * inherited from AbstractExposeNode.
 */
package com.elnovio.pl.web.schema.current;

public class ExposeNode extends AbstractExposeNode {
      
  public static String getClassDescription() {
    return "Specifies that a symbol of a given name is exposed by the parent widget.  This"
    + " widget can be accessed by other widgets in other pcf pages.";
  }

  public String getDefaultElementName() {
    return "Expose";
  }
}
