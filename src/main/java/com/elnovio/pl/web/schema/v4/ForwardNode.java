/*
 * Describes the schema of a Forward location, a top-level element whose attributes hold Gosu
 * statements and expressions and whose children are entry points, variables, forward conditions
 * and one Code block. The declarations are built through the shared metadata builder after the
 * first static block runs. A later static block registers the class in
 * AbstractTopElementNode.ALL_TOP_ELEMENTS. getOrderedFields appends this class's child order to
 * whatever the superclass reports.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ForwardNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode, AbstractLocationAttributes {

  static {
    // instantiated for its side effects before the declarations below are built
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * A void statement marked basic; the condition-driven actions live separately in the
   * ForwardCondition children.
   */
  public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute("action", String.class)
      .basic().asSubType("statement").withGosuExpressionType("void")
      .withDescription("The action that is performed when the Forward is entered. See ActionBase for details.").build();

  /**
   * Expected to be a Boolean Gosu expression.
   */
  public static final XMLAttributeDeclaration<String> CAN_VISIT = PCFXMLNodeMetadataBuilder.attribute("canVisit", String.class)
      .basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName())
      .withDescription("A boolean expression which, if false, means the user has no permission to visit the location, "
      + "and links to the location will be either invisible or grayed out, depending on context.").build();

  public static final XMLAttributeDeclaration<String> ON_BEFORE_FORWARD = PCFXMLNodeMetadataBuilder.attribute("onBeforeForward", String.class)
      .asSubType("statement").withGosuExpressionType("void")
      .withDescription("An expression that will be executed prior to the forward.").build();

  /**
   * The mask accepts only ASCII letters, digits and underscores, so "Claim_Summary1" passes while
   * "Claim-Summary" is rejected. The mask alone also matches an empty string, but required() still
   * demands the attribute.
   */
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute("id", String.class)
      .basic().withCharacterMask("[A-Za-z0-9_]*").required()
      .withDescription("ID of this Location. Must be unique among all Locations.").build();

  public static final XMLAttributeDeclaration<String> DESC = PCFXMLNodeMetadataBuilder.attribute("desc", String.class)
      .withDescription("Use this to add your own comments to this element. For now this attribute does nothing; "
      + "later if we create a \"UI dictionary\" or PCF editor, the description will show up there.").build();

  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS = PCFXMLNodeMetadataBuilder.childList("LocationEntryPoint",
      LocationEntryPointNode.class).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class)
      .build();

  public static final XMLChildListDeclaration<ForwardConditionNode> FORWARD_CONDITIONS = PCFXMLNodeMetadataBuilder.childList("ForwardCondition",
      ForwardConditionNode.class).build();

  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();

  /**
   * Child elements are expected in this sequence: entry points, then variables, then forward
   * conditions, then the Code block. Arrays.asList makes this list fixed-size.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      LOCATION_ENTRY_POINTS, VARIABLES, FORWARD_CONDITIONS, CODE);

  static {
    // Runs after the declarations above, because static initializers execute in textual order, and
    // adds this class to the shared set of top-level element types.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ForwardNode.class);
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copying into a new ArrayList lets addAll append without touching the superclass's list,
    // which may be fixed-size like FIELD_ORDER. Inherited fields come first and this class's
    // children follow.
    List<XMLFieldOrderingElement> result = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    result.addAll(FIELD_ORDER);
    return result;
  }

  @Override
  public String getDefaultElementName() {
    return "Forward";
  }

  public static String getClassDescription() {
    return "A Location that automatically redirects to some other Location";
  }
}
