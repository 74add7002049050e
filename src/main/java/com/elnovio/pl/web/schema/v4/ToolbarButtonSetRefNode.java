/*
 * Declares the element that places a ToolbarButtonSet into a screen. It either names a def in the
 * toolbarButtonSet attribute or holds a ToolbarButtonSet child. The mode attribute picks which def
 * is loaded; editable, visible and available gate the included widgets; and iterators lists the
 * iterators the set needs. Only the child element takes part in the field ordering, and everything
 * else is an attribute.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Includes a ToolbarButtonSet in a screen.
 *
 * This element can reference a def by id, or can directly contain a ToolbarButtonSet child node.
 */
public class ToolbarButtonSetRefNode extends WidgetBaseOptionalIDNode
                               implements SpecifiesReferencedWidgets
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Has the locationRef subtype, so its value names a def. It is meant for the case where no
   * ToolbarButtonSet child is given.
   */
  public static final XMLAttributeDeclaration<String> TOOLBAR_BUTTON_SET_ATTRIBUTE = PCFXMLNodeMetadataBuilder.attribute("toolbarButtonSet", String.class)
    .basic()
    .asSubType("locationRef")
    .withDescription("ID of the ToolbarButtonSet to include by reference (should only be used if you are not adding the def as a direct child of this element).")
    .build();

  /**
   * Resolution example: if mode evaluates to the number 2, it becomes the string "2". The def with
   * mode "2" is chosen if one exists, otherwise the def with mode "default", and otherwise a
   * runtime exception is thrown.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("If you are including the ToolbarButtonSet by reference and you define a \"mode\" expression, then \"mode\" is " +
          "evaluated and its result is converted to a String; the Def will be loaded whose \"mode\" matches the evaluated \"mode\" of this element. " +
          " If no Def is found with a matching \"mode\", then the Def with mode=\"default\" is used; if there is no default a runtime exception " +
          "is thrown")
      .build();

  /**
   * Declared without a default, as visible and available below are too, unlike the visible
   * attribute of TitleBarNode, which defaults to "true".
   */
  public static final XMLAttributeDeclaration<String> EDITABLE
    = PCFXMLNodeMetadataBuilder.attribute("editable", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, makes this widget and all its children read-only")
      .build();
  
  public static final XMLAttributeDeclaration<String> VISIBLE
    = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
      .build();
  
  public static final XMLAttributeDeclaration<String> AVAILABLE
  = PCFXMLNodeMetadataBuilder.attribute("available", String.class)
    .asSubType("expression")
    .withGosuExpressionType(Boolean.class.getName())
    .withDescription("Boolean expression which, if false, grays out the widget and all its children")
    .build();
  ;
  
  public static final XMLChildElementDeclaration<ToolbarButtonSetNode> TOOLBAR_BUTTON_SET
  = PCFXMLNodeMetadataBuilder.childElement("ToolbarButtonSet", ToolbarButtonSetNode.class)
    .build();

  /**
   * Takes comma-separated iterator ids. For example, "a,b" must line up with two
   * ReferencedIterator entries in the included set, and those entries are what
   * getReferenceIterators on ToolbarButtonSetNode gathers.
   */
  public static final XMLAttributeDeclaration<String> ITERATORS = PCFXMLNodeMetadataBuilder.attribute("iterators", String.class)
      .basic()
      .asSubType("iteratorRefs")
      .withDescription("A comma separated list of iterators that are needed by the toolbar button set.  They need to match up with the " +
          "ReferencedIterators in the toolbar button set")
      .build();


  public static String getClassDescription(){
    return "Includes a ToolbarButtonSet in a screen.";
  }

  /**
   * Copies the parent's ordered fields and appends the ToolbarButtonSet child entry, leaving both
   * source lists unmodified.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }
  
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[] {
    TOOLBAR_BUTTON_SET,
    });
  
  @Override
	public String getDefaultElementName() {
		return "ToolbarButtonSetRef";
	}
  
}
