package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.Arrays;
import java.util.List;

public class ModalCellNode extends WidgetBaseRequireIDNode implements AbstractTopElementNode
{

  /**
   * An optional String which, if defined, specifies that for a widget to dynamically include this one, it must do so by
   * specifying the same "mode" attribute.  As a special case, a mode of "default" means "only use this if there are no
   * other widgets with a mode attribute with the specified name
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute( "mode", String.class )
          .basic()
          .withDescription(
                  "An optional String which, if specified, means that any element dynamically including this widget must " +
                          "specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget " +
                          "if no widget with the specified mode exists\".  You can also have this widget match more than one mode by " +
                          "separating mode strings with a | character." ).build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList( "Require", RequireNode.class ).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList( "Variable", VariableNode.class ).build();

  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement( "Code", CodeNode.class ).build();

  public static final XMLChildElementDeclaration<ModalCellChildTypeNode> ABSTRACT_CELL = PCFXMLNodeMetadataBuilder.childElement("AbstractCell", ModalCellChildTypeNode.class).build();

  /**
   * Require and Variable children may be interleaved as one choice group, then the cell, then
   * Code. This list is public and returned as-is, so all callers share it.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER =
    Arrays.asList(
      new XMLFieldChoiceGroup(REQUIRES, VARIABLES), ABSTRACT_CELL, CODE
    );

  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( ModalCellNode.class );
  }

  /**
   * Unlike the other nodes here, this does not add to the inherited ordering; only FIELD_ORDER
   * defines child order.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    return FIELD_ORDER;
  }


  public static String getClassDescription()
  {
    return "A top level cell.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "ModalCell";
  }

}
