/*
 * Declares the SampleDataTreeViewPanel element, a TreeViewBase panel definition with no attributes
 * of its own, added to the top-level element set when the class initializes.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class SampleDataTreeViewPanelNode extends TreeViewBaseNode implements AbstractPanelDefNode {
  static {
    new XMLNodeMetadataBuilder();
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(SampleDataTreeViewPanelNode.class);
  }

  public static String getClassDescription() {
    return "Special TreeViewPanel for sample data page";
  }

  @Override
  public String getDefaultElementName() {
    return "SampleDataTreeViewPanel";
  }

}
