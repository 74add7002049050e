package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Schema node for "SelectInput". It adds no attributes of its own and takes all its declarations
 * from ValueInputTypeNode.
 */
public class SelectInputNode extends ValueInputTypeNode implements AbstractInputNode {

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
      return "An Input that renders as a drop-down list.  Consider using TypeKeyInput or RangeInput instead.";
  }
  
  /**
   * Element name used when this node is written without an explicit name.
   */
  public String getDefaultElementName() {
      return "SelectInput";
  }

}
