/*
 * Declares the schema for the InfoBar top element: an optional mode attribute, then Require,
 * InfoBarElement and Code children in that order after the inherited fields. Class initialization
 * also adds InfoBarNode to AbstractTopElementNode.ALL_TOP_ELEMENTS, so the class appears there
 * only once it has been initialized.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InfoBarNode
  extends WidgetBaseOptionalIDNode
  implements AbstractTopElementNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }
  
  /**
   * This is the same mode attribute that HierarchicalActionSetTypeNode declares, except that it is
   * not marked basic here.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.").build();
  public static final XMLChildListDeclaration<InfoBarElementNode> INFO_BAR_ELEMENTS = PCFXMLNodeMetadataBuilder.childList("InfoBarElement", InfoBarElementNode.class).build();
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();
  /**
   * Plain declarations with no choice group: Require lists come first, then InfoBar elements, then
   * Code.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[] { REQUIRES, INFO_BAR_ELEMENTS, CODE });
  
  /**
   * This second static block runs after every constant above is built, since static initializers
   * run in textual order.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(InfoBarNode.class);
  }
  
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }
  
  public static String getClassDescription()
  {
    return "A single line just below the TabBar for displaying arbitrary page info";
  }
  
  @Override
  public String getDefaultElementName()
  {
    return "InfoBar";
  }
}
