/*
 * Declares the schema for the Forward element, a top-level location that redirects to another
 * location. The static initializer builds declarations for five attributes: an action statement, a
 * canVisit Boolean check, an onBeforeForward statement, a required id and a free-text desc. It
 * also declares child lists for entry points, variables and forward conditions, plus a single Code
 * child, and registers the class in ALL_TOP_ELEMENTS. getOrderedFields puts this class's children
 * after the fields the superclass reports, so anything reading the schema sees inherited children
 * first.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childElement;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;

public class ForwardNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode, AbstractLocationAttributes
{
	public static final XMLAttributeDeclaration<String> ACTION;
	public static final XMLAttributeDeclaration<String> CAN_VISIT;
	public static final XMLAttributeDeclaration<String> ON_BEFORE_FORWARD;
	public static final XMLAttributeDeclaration<String> ID;
	public static final XMLAttributeDeclaration<String> DESC;
	public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS;
	public static final XMLChildListDeclaration<VariableNode> VARIABLES;
	public static final XMLChildListDeclaration<ForwardConditionNode> FORWARD_CONDITIONS;
	public static final XMLChildElementDeclaration<CodeNode> CODE;
	/**
	 * The fixed sequence of child elements: entry points, then variables, then forward conditions,
	 * then Code. Arrays.asList returns a fixed-size list, so getOrderedFields copies it instead of
	 * appending to it.
	 */
	private static final List<XMLFieldOrderingElement> FIELD_ORDER;

	static
	{
		final PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder();

		ACTION = attribute("action", String.class)
				.basic()
				.asSubType("statement")
				.withGosuExpressionType("void")
				.withDescription("The action that is performed when the Forward is entered. See ActionBase for details.")
				.build();

		CAN_VISIT = attribute("canVisit", String.class)
				.basic()
				.asSubType("expression")
				.withGosuExpressionType(Boolean.class.getName())
				.withDescription("A boolean expression which, if false, means the user has no permission to visit the " +
						"location, and links to the location will be either invisible or grayed out, depending on context.")
				.build();

		ON_BEFORE_FORWARD = attribute("onBeforeForward", String.class)
				.asSubType("statement")
				.withGosuExpressionType("void")
				.withDescription("An expression that will be executed prior to the forward.")
				.build();

		// The mask admits only ASCII letters, digits and underscores. For example, Claim_Forward1
		// matches the character class, but Claim-Forward does not because of the hyphen.
		ID = attribute("id", String.class)
				.basic()
				.withCharacterMask("[A-Za-z0-9_]*")
				.required()
				.withDescription("ID of this Location. Must be unique among all Locations.")
				.build();

		DESC = attribute("desc", String.class)
				.withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there.")
				.build();

		LOCATION_ENTRY_POINTS = childList("LocationEntryPoint", LocationEntryPointNode.class).build();
		VARIABLES = childList("Variable", VariableNode.class).build();
		FORWARD_CONDITIONS = childList("ForwardCondition", ForwardConditionNode.class).build();
		CODE = childElement("Code", CodeNode.class).build();

		// This runs once, when the class is first initialized, so ForwardNode appears in
		// ALL_TOP_ELEMENTS only after something loads the class.
		ALL_TOP_ELEMENTS.add(ForwardNode.class);
		FIELD_ORDER = Arrays.asList(
				LOCATION_ENTRY_POINTS,
				VARIABLES,
				FORWARD_CONDITIONS,
				CODE
		);
	}

	public static String getClassDescription()
	{
		return "A Location that automatically redirects to some other Location";
	}

	public List<XMLFieldOrderingElement> getOrderedFields() {
		// Copying into a new ArrayList leaves both the superclass result and FIELD_ORDER
		// unchanged. If the superclass reports two fields, the result holds six, with the
		// inherited two first.
		List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
		fields.addAll(FIELD_ORDER);
		return fields;
	}

	public String getDefaultElementName() {
		return "Forward";
	}

}
