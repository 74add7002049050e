/*
 * Declares the schema for a Forward, a top-level Location that redirects elsewhere. It has five
 * attributes: id, action, canVisit, onBeforeForward and desc. Its children are lists of entry
 * points, variables and forward conditions, plus one Code element. A static block registers the
 * class in AbstractTopElementNode.ALL_TOP_ELEMENTS when it is initialized. getOrderedFields
 * appends the four child declarations, in a fixed sequence, after the inherited fields.
 */
package com.elnovio.pl.web.schema.current;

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

  public String getDefaultElementName() {
    return "Forward";
  }
  
  static {
    new PCFXMLNodeMetadataBuilder();
  }
  
  /**
   * Optional here, unlike ForwardConditionNode.ACTION; that makes it a separate declaration that
   * happens to share the same attribute name.
   */
  public static final XMLAttributeDeclaration<String> ACTION =
    PCFXMLNodeMetadataBuilder.attribute("action", String.class)
        .basic()
        .asSubType("statement")
        .withGosuExpressionType("void")
        .withDescription("The action that is performed when the Forward is entered. See ActionBase for details.")
        .build();

  /**
   * A Boolean Gosu expression with no default. Per its description, a false result hides links to
   * this location or grays them out.
   */
  public static final XMLAttributeDeclaration<String> CAN_VISIT =
    PCFXMLNodeMetadataBuilder.attribute("canVisit", String.class)
           .basic()
           .asSubType("expression")
           .withGosuExpressionType(Boolean.class.getName())
           .withDescription("A boolean expression which, if false, means the user has no permission to visit the location, and links to the location " +
                       "will be either invisible or grayed out, depending on context.")
           .build();

  /**
   * A void statement, kept separate from action so that it can run before the forward takes place.
   */
  public static final XMLAttributeDeclaration<String> ON_BEFORE_FORWARD =
    PCFXMLNodeMetadataBuilder.attribute("onBeforeForward", String.class)
        .asSubType("statement")
        .withGosuExpressionType("void")
        .withDescription("An expression that will be executed prior to the forward.")
        .build();

  /**
   * The mask admits only ASCII letters, digits and underscores, so "Claim_Summary1" fits but
   * "Claim-Summary" does not. The uniqueness the description asks for is not checked in this
   * class.
   */
  public static final XMLAttributeDeclaration<String> ID =
    PCFXMLNodeMetadataBuilder.attribute("id", String.class)
        .basic()
        .withCharacterMask("[A-Za-z0-9_]*")
        .required()
        .withDescription("ID of this Location. Must be unique among all Locations.")
        .build();

  public static final XMLAttributeDeclaration<String> DESC =
    PCFXMLNodeMetadataBuilder.attribute("desc", String.class)
        .withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" " +
        		"or PCF editor, the description will show up there.")
        .build();

  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS =
    PCFXMLNodeMetadataBuilder.childList("LocationEntryPoint", LocationEntryPointNode.class)
        .build();
  
  public static final XMLChildListDeclaration<VariableNode> VARIABLES =
    PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class)
        .build();
  
  public static final XMLChildListDeclaration<ForwardConditionNode> FORWARD_CONDITIONS =
    PCFXMLNodeMetadataBuilder.childList("ForwardCondition", ForwardConditionNode.class)
    .build();

  public static final XMLChildElementDeclaration<CodeNode> CODE =
    PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class)
    .build();
  
  static {
    // Runs after every declaration above it, during class initialization, so ForwardNode is in the
    // shared set only once the class has been initialized.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ForwardNode.class);
  }
  
  /**
   * The four children are listed as separate entries, not inside an XMLFieldChoiceGroup, so each
   * takes its own position in the sequence.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      (XMLFieldOrderingElement) LOCATION_ENTRY_POINTS,
      VARIABLES,
      FORWARD_CONDITIONS,
      CODE
  );
  
  /**
   * Appends to a copy, which leaves the list returned by super.getOrderedFields() unchanged.
   */
  public List<XMLFieldOrderingElement> getOrderedFields() {
    final List <XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll(FIELD_ORDER);
    return fields;
  }
}
