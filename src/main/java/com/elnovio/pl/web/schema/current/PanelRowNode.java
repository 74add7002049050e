/*
 * Declares the PanelRow element. Its children are a list of PanelColumn nodes, preceded by a
 * choice group that mixes Require children with the exposure fields. During class initialization
 * it adds itself to AbstractTopElementNode.ALL_TOP_ELEMENTS, and getOrderedFields extends the
 * inherited field ordering in the same way as its sibling nodes.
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

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;

public class PanelRowNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode, ExposeAttributes {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // ------------------------------ XML SCHEMA ATTRIBUTES ------------------------------
  public static final XMLAttributeDeclaration<String> EDITABLE =
          attribute("editable", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription(
                  "Boolean expression which, if false, makes this widget and all its children read-only").build();
  public static final XMLAttributeDeclaration<String> VISIBLE =
          attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription(
                  "Boolean expression which, if false, completely hides the widget and all its children").build();
  public static final XMLAttributeDeclaration<String> AVAILABLE =
          attribute("available", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription(
                  "Boolean expression which, if false, grays out the widget and all its children").build();
  /**
   * A plain Boolean attribute rather than an expression. The builder sets no default for it; only
   * the description text says it defaults to false.
   */
  public static final XMLAttributeDeclaration<Boolean> COLUMN_DIVIDER =
          attribute("columnDivider", Boolean.class).withDescription("If true, show divider between child columns. Default to false").build();
  /**
   * REQUIRES shares the first choice group in FIELD_ORDER with EXPOSES, EXPOSE_ITERATORS,
   * EXPOSE_ROWTREES and REFERENCED_WIDGETS. Those four are not declared in this class and resolve
   * through its supertypes. PANEL_COLUMNS follows that group as its own entry.
   */
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = childList("Require", RequireNode.class).build();
  public static final XMLChildListDeclaration<PanelColumnNode> PANEL_COLUMNS = childList("PanelColumn", PanelColumnNode.class).build();

  // ------------------------ CUSTOM NODE METHODS ----------------------------
  

  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
          new XMLFieldChoiceGroup(REQUIRES, EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES, REFERENCED_WIDGETS),
          PANEL_COLUMNS);

  static {
    // Registration happens only once this class is initialized. Because static initializers run in
    // textual order, it runs after FIELD_ORDER has been built.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(PanelRowNode.class);
  }

  /**
   * Returns the inherited ordering first, then the Require/exposure choice group, then the
   * PanelColumn list, in a new ArrayList on each call.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "A row of Panels (i.e. DetailViews, ListViews, etc.).  Useful for arranging multiple PanelColumns horizontally.";
  }

  @Override
  public String getDefaultElementName() {
    return "PanelRow";
  }
}
