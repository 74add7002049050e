/*
 * Progress widget used as an input, taking its attributes and class description from
 * ProgressAttributes.
 */
package com.elnovio.pl.web.schema.v2;

public class ProgressInputNode extends InputTypeNode implements AbstractInputNode, ProgressAttributes {
  public static String getClassDescription() {
    return CLASS_DESCRIPTION;
  }

  public String getDefaultElementName() {
    return "ProgressInput";
  }
}
