/*
 * Declares the "PanelColumn" schema element. It gives the element a width, three Boolean
 * expressions that control editing, visibility and availability, and child panels or panel
 * definitions. getOrderedFields appends a single choice group of the two child lists after the
 * inherited ordered fields, so those panel children follow whatever fields the supertype orders.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
public class PanelColumnNode extends WidgetBaseOptionalIDNode {
    static {
        new PCFXMLNodeMetadataBuilder();
    }

    // The width is kept as raw text so that it can carry either a pixel count such as "30" or a
    // percentage such as "40%".
    public static final XMLAttributeDeclaration<String> WIDTH = PCFXMLNodeMetadataBuilder.attribute("width", String.class)
        .withDescription("HTML width of the column, in pixels (\"30\") or percent (\"40%\")")
        .build();
    // When this is false, the column's children become read-only as well, per the description.
    public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class)
        .asSubType("expression")
        .withGosuExpressionType(Boolean.class.getName())
        .withDescription("Boolean expression which, if false, makes this widget and all its children read-only")
        .build();
  // When this is false, it hides the whole column with its children, whereas "available" only
  // grays them out.
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
      .build();
    // This Boolean expression has no default, like visible and editable.
    public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder.attribute( "available", String.class )
        .asSubType( "expression" )
        .withGosuExpressionType( Boolean.class.getName() )
        .withDescription( "Boolean expression which, if false, grays out the widget and all its children" )
        .build();

    public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = PCFXMLNodeMetadataBuilder.childList("AbstractPanel", AbstractPanelNode.class).build();
    public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = PCFXMLNodeMetadataBuilder.childList("AbstractPanelDef", AbstractPanelDefNode.class).build();

    // This wraps both child lists in one XMLFieldChoiceGroup as the only element added to the
    // ordering. The explicit type argument makes the list typed as XMLFieldOrderingElement rather
    // than as the group's own type.
    public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
      new XMLFieldChoiceGroup( ABSTRACT_PANELS, ABSTRACT_PANEL_DEFS )
    );

    @Override
    public List<XMLFieldOrderingElement> getOrderedFields()
    {
      // The method copies the inherited list so appending does not change the supertype's list,
      // and the inherited fields stay first.
      List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
      fields.addAll(FIELD_ORDER);
      return fields;
    }

    public static String getClassDescription() {
        return "A column of Panels (i.e. DetailViews, ListViews, etc.). It's used inside a PanelRow.";
    }

    public String getDefaultElementName() {
        return "PanelColumn";
    }
}
