/*
 * Declares the Expose element, a bare AbstractExposeNode that adds only its description and the
 * "Expose" tag name.
 */
package com.elnovio.pl.web.schema.v4;

public class ExposeNode extends AbstractExposeNode {

  static public String getClassDescription() {
    return "Specifies that a symbol of a given name is exposed by the parent " +
            "widget.  This widget can be accessed by other widgets in other pcf pages.";
  }

  public String getDefaultElementName() {
    return "Expose";
  }

}
