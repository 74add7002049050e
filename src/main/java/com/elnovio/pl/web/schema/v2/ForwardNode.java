/*
 * Declares the schema metadata for the Forward element, a Location that redirects somewhere else.
 * The first static block builds five attribute declarations, three child lists and a single Code
 * child element, then adds the class to ALL_TOP_ELEMENTS. A later static block builds FIELD_ORDER
 * from those children, which relies on textual order. getOrderedFields places that order after the
 * superclass's fields.
 */
package com.elnovio.pl.web.schema.v2;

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
  public static String getClassDescription() {
    return "A Location that automatically redirects to some other Location";
  }

  public static final XMLAttributeDeclaration<String> ACTION;
  public static final XMLAttributeDeclaration<String> CAN_VISIT;
  public static final XMLAttributeDeclaration<String> ON_BEFORE_FORWARD;
  public static final XMLAttributeDeclaration<String> ID;
  public static final XMLAttributeDeclaration<String> DESC;

  //child elements
  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS;
  public static final XMLChildListDeclaration<VariableNode> VARIABLES;
  public static final XMLChildListDeclaration<ForwardConditionNode> FORWARD_CONDITIONS;

  public static final XMLChildElementDeclaration<CodeNode> CODE;

  static {
    PCFXMLNodeMetadataBuilder<ForwardNode> builder = new PCFXMLNodeMetadataBuilder<ForwardNode>();
    // Optional here, unlike ForwardConditionNode's action, which is required.
    ACTION = builder.attribute("action", String.class).basic().asSubType("statement").withGosuExpressionType("void")
        .withDescription("The action that is performed when the Forward is entered. See ActionBase for details.")
        .build();

    // A Gosu expression of type Boolean, given as the fully qualified name of java.lang.Boolean.
    CAN_VISIT = builder.attribute("canVisit", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName())
        .withDescription("A boolean expression which, if false, means the user has no permission "
            + "to visit the location, and links to the location will be either invisible or grayed "
            + "out, depending on context.")
        .build();

    // A void statement like action, but not marked basic.
    ON_BEFORE_FORWARD = builder.attribute("onBeforeForward", String.class).asSubType("statement").withGosuExpressionType("void")
        .withDescription("An expression that will be executed prior to the forward.")
        .build();

    // The mask allows letters, digits and underscore, but no asterisk.
    ID = builder.attribute("id", String.class).basic().withCharacterMask("[A-Za-z0-9_]*").required()
        .withDescription("ID of this Location. Must be unique among all Locations.")
        .build();

    DESC = builder.attribute("desc", String.class)
        .withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create " +
            "a \"UI dictionary\" or PCF editor, the description will show up there.")
        .build();

    LOCATION_ENTRY_POINTS = builder.childList("LocationEntryPoint", LocationEntryPointNode.class).build();

    VARIABLES = builder.childList("Variable", VariableNode.class).build();

    FORWARD_CONDITIONS = builder.childList("ForwardCondition", ForwardConditionNode.class).build();

    // childElement declares at most one Code child, while the other three children are lists.
    CODE = builder.childElement("Code", CodeNode.class).build();

    ALL_TOP_ELEMENTS.add(ForwardNode.class);
  }

  public String getDefaultElementName() {
    return "Forward";
  }

  /**
   * Declared after the first static block, so the block below runs after the child declarations
   * are assigned.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER;

  static {
    // Children are ordered as LocationEntryPoint, Variable, ForwardCondition, then Code.
    FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
        LOCATION_ENTRY_POINTS, VARIABLES, FORWARD_CONDITIONS, CODE);
  }

  /**
   * Returns a new list each call: the superclass order followed by the four entries of
   * FIELD_ORDER.
   */
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }
}
