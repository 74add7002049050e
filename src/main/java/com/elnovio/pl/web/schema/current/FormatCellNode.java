/*
 * Declares a list-view cell whose content is one choice among a TextInput list, a ContentInput
 * list and a single InputIterator element. getOrderedFields places that choice group after the
 * fields inherited from ModalCellChildTypeNode.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FormatCellNode extends ModalCellChildTypeNode implements AbstractCellNode, SortAttributes {

  public static String getClassDescription() {
    return "A ListView cell that renders its children in a single column.";
  }

  public String getDefaultElementName() {
    return FORMAT_CELL_NAME;
  }
  
  public static final XMLChildListDeclaration<TextInputNode> TEXT_INPUT =
    XMLNodeMetadataBuilder.childList("TextInput", TextInputNode.class)
    .build();

  public static final XMLChildListDeclaration<ContentInputNode> CONTENT_INPUT =
    XMLNodeMetadataBuilder.childList("ContentInput", ContentInputNode.class)
    .build();

  public static final XMLChildElementDeclaration<InputIteratorNode> INPUT_ITERATOR =
    XMLNodeMetadataBuilder.childElement("InputIterator", InputIteratorNode.class)
    .build();

  
  /**
   * The cast makes Arrays.asList infer List<XMLFieldOrderingElement> instead of
   * List<XMLFieldChoiceGroup>.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    (XMLFieldOrderingElement)
    new XMLFieldChoiceGroup(
        TEXT_INPUT,
        CONTENT_INPUT,
        INPUT_ITERATOR)
  );

  
  /**
   * Copies the inherited list into a new ArrayList before appending, so the list the superclass
   * returned is never modified.
   */
  public List<XMLFieldOrderingElement> getOrderedFields() {
    final List <XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll(FIELD_ORDER);
    return fields;
  }
  
  /**
   * This is a compile-time constant, so getDefaultElementName can use it even though it is
   * declared further down.
   */
  public static final String FORMAT_CELL_NAME = "FormatCell";
}
