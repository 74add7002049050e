package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Special TreeViewPanel for smoke tests page
 */
public class SmokeTestTreeViewPanelNode extends TreeViewBaseNode implements AbstractPanelDefNode {

  // A metadata builder is created when the class is initialized
  static {
    // The builder is created during class initialization, even though this class has no
    // declarations of its own.
    new XMLNodeMetadataBuilder();
  }

  /**
   * Text shown for this element in schema descriptions.
   */
  public static String getClassDescription() {
      return "Special TreeViewPanel for smoke tests page";
  }

  /** Register the SmokeTestTreeViewPanelNode class as an "top element", i.e. it is the top element of some file. */
  static {
    // Registers this class in the shared top-element set when the class initializes.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(SmokeTestTreeViewPanelNode.class);
  }

  /**
   * Element name used when this node is written without an explicit name.
   */
  public String getDefaultElementName() {
      return "SmokeTestTreeViewPanel";
  }

}
