/*
 * Declares the ProgressInput element as an input node that takes the shared progress attributes
 * and returns the same description as ProgressCellNode.
 */
package com.elnovio.pl.web.schema.v3;

public class ProgressInputNode extends InputTypeNode
  implements
  AbstractInputNode,
  ProgressAttributes
{

  public static String getClassDescription() {
    return ProgressAttributes.CLASS_DESCRIPTION;
  }

  @Override
  public String getDefaultElementName() {
    return "ProgressInput";
  }
}
