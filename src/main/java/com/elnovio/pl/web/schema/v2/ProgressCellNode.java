/*
 * Progress widget used as a list cell, taking its attributes and class description from
 * ProgressAttributes.
 */
package com.elnovio.pl.web.schema.v2;

public class ProgressCellNode extends CellTypeNode implements AbstractCellNode, ProgressAttributes {
  public static String getClassDescription() {
    return CLASS_DESCRIPTION;
  }

  public String getDefaultElementName() {
    return "ProgressCell";
  }
}
