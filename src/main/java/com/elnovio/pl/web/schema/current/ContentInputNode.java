/*
 * Declares the ContentInput element, a detail-view field that holds link children. It also
 * redeclares id with a character mask.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.List;

public class ContentInputNode extends InputTypeNode implements AbstractInputNode, ContentWidgetAttributes
{
  /**
   * Must match the string returned by getDefaultElementName, which repeats it instead of
   * referencing this constant.
   */
  public static final String ELEMENT_NAME = "ContentInput";

  public static String getClassDescription()
  {
    return "A DetailView field containing arbitrary content, such as links.";
  }

  /**
   * The mask accepts letters, digits and underscore, and because of the * it also accepts an empty
   * id.
   */
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute("id", String.class)
      .withCharacterMask("[A-Za-z0-9_]*")
      .withDescription("(Optional) reference ID of the widget.  This does not have to be globally unique; it only has to be unique among the widget's siblings")
      .build();

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Appends the link list inherited from ContentWidgetAttributes, so links come after every
    // inherited field.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.add(ABSTRACT_LINKS);
    return fields;
  }

  @Override
  public String getDefaultElementName()
  {
    return "ContentInput";
  }
}
