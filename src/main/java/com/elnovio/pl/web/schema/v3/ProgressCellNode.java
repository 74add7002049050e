/*
 * Declares the ProgressCell element: a cell node that takes the shared progress attributes and
 * adds valueVisible, a Boolean expression that hides the cell's contents while keeping the cell.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class ProgressCellNode extends CellTypeNode
  implements
  AbstractCellNode,
  ProgressAttributes
{
  // ATTRIBUTE DECLARATIONS

  public final static XMLAttributeDeclaration<String> VALUE_VISIBLE = PCFXMLNodeMetadataBuilder
          .attribute("valueVisible", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDescription("Boolean expression which, if false, hides the <i>contents</i> of the cell (its \"ValueWidget\"), but not the cell itself.  Needed since hiding the actual cell usually screws up the layout")
          .build();


  /**
   * Qualifies CLASS_DESCRIPTION with the interface name; ProgressInputNode returns the same text.
   */
  public static String getClassDescription() {
    return ProgressAttributes.CLASS_DESCRIPTION;
  }

  @Override
  public String getDefaultElementName() {
    return "ProgressCell";
  }
}
