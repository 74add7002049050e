/*
 * Declares the DetailView input that holds arbitrary content. Its field order is the superclass
 * order plus the AbstractLink child list it gets from ContentWidgetAttributes. That list is added
 * on its own, with no choice group and no detail-panel alternative as in ContentCellNode.
 */
package com.elnovio.pl.web.schema.v2;

import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.List;

public class ContentInputNode extends InputTypeNode implements AbstractInputNode, ContentWidgetAttributes
{

  /**
  *
  * @hide
  *
  */
  @Override
  public String getDefaultElementName()
  {
    return "ContentInput";
  }

  /**
   *
   * @hide
   *
   */
  public static String getClassDescription()
  {
    return "A DetailView field containing arbitrary content, such as links.";
  }

  //*******************************
  //
  // Ordered Field List Definition
  //
  //*******************************
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    List<XMLFieldOrderingElement> orderedFields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    orderedFields.add(ABSTRACT_LINKS);
    return orderedFields;
  }

}
