package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Special message element for smoke test results.
 */
public class SmokeTestResultsNode extends VerbatimNode {

  // A metadata builder is created when the class is initialized
  static {
    // The builder is created during class initialization. This class adds no declarations; it
    // reuses VerbatimNode's ID and LABEL.
    new XMLNodeMetadataBuilder();
  }
  
  /**
   * Text shown for this element in schema descriptions.
   */
  public static String getClassDescription() {
      return "Special message element for smoke test results.";
  }
  
  /**
   * Element name used when this node is written without an explicit name.
   */
  public String getDefaultElementName() {
      return "SmokeTestResults";
  }

}
