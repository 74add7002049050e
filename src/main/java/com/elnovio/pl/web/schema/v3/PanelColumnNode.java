/*
 * Schema node for a PanelColumn, a column of panels used inside a PanelRow. It declares a literal
 * width plus editable, visible and available Boolean expressions. Its child panels go in a single
 * slot that takes either AbstractPanel or AbstractPanelDef elements, and getOrderedFields appends
 * that slot after the inherited fields.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PanelColumnNode extends WidgetBaseOptionalIDNode
{
  private static final PCFXMLNodeMetadataBuilder _meta = new PCFXMLNodeMetadataBuilder();

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copies the inherited order, so the superclass's list is left unchanged before this class's
    // fields are added.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    // FIELD_ORDER is a static field declared further down. It is already initialized here because
    // static initialization finishes before any instance method can run.
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {return "A column of Panels (i.e. DetailViews, ListViews, etc.). It's used inside a PanelRow.";}

    // attributes
    public static final XMLAttributeDeclaration<String>   WIDTH               = _meta.attribute("width", String.class).
                                                                    withDescription("HTML width of the column, in pixels (\"30\") or percent (\"40%\"). Usually it looks better not to use this attribute and let the browser choose the width itself").build();
    /**
     * A Gosu expression typed Boolean rather than a literal, so it is evaluated at runtime; no
     * default is declared.
     */
    public static final XMLAttributeDeclaration<String>   EDITABLE            = _meta.attribute("editable", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).
                                                                    withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();
    public static final XMLAttributeDeclaration<String>   VISIBLE             = _meta.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).
                                                                    withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
    public static final XMLAttributeDeclaration<String>   AVAILABLE           = _meta.attribute("available", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).
                                                                    withDescription("Boolean expression which, if false, grays out the widget and all its children").build();
    // child elements
    public static final XMLChildListDeclaration<AbstractPanelNode>    ABSTRACT_PANELS     = _meta.childList("AbstractPanel", AbstractPanelNode.class).build();
    /**
     * Paired with ABSTRACT_PANELS in one choice group, so the column's single slot takes either
     * list.
     */
    public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = _meta.childList("AbstractPanelDef", AbstractPanelDefNode.class).build();

    /**
     * Holds a single choice group, so this class adds exactly one slot to the inherited order.
     */
    public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
      new XMLFieldChoiceGroup(ABSTRACT_PANELS, ABSTRACT_PANEL_DEFS)
    );

    @Override
    public String getDefaultElementName()  { return "PanelColumn"; }
}
