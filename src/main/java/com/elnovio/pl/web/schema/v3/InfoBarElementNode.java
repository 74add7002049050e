/*
 * Declares the schema for InfoBarElement, one label-and-value entry inside an info bar, with an id
 * required through WidgetBaseRequireIDNode. The static initializer builds eight attribute
 * declarations: label and value as basic expressions of type Object, visibility as a Boolean
 * expression, a String shown when the value is null, two image references, an action statement and
 * a String tooltip. The element declares no children and no field order of its own, so it adds
 * nothing to the ordering it inherits.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

public class InfoBarElementNode extends WidgetBaseRequireIDNode
{
	public static final XMLAttributeDeclaration<String> LABEL;
	public static final XMLAttributeDeclaration<String> VALUE;
	public static final XMLAttributeDeclaration<String> VISIBLE;
	public static final XMLAttributeDeclaration<String> NULL_STRING;
	public static final XMLAttributeDeclaration<String> ICON;
    public static final XMLAttributeDeclaration<String> VALUE_ICONS;
	public static final XMLAttributeDeclaration<String> ACTION;
	public static final XMLAttributeDeclaration<String> TOOLTIP;

	static {
		final PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder();

		LABEL = attribute("label", String.class)
				.basic()
				.asSubType("expression")
				.withGosuExpressionType(Object.class.getName())
				.withDescription("Label to render.")
				.build();

		VALUE = attribute("value", String.class)
				.basic()
				.asSubType("expression")
				.withGosuExpressionType(Object.class.getName())
				.withDescription("The value of the element, displayed in bold.")
				.build();

		VISIBLE = attribute("visible", String.class)
				.asSubType("expression")
				.withGosuExpressionType(Boolean.class.getName())
				.withDescription("Boolean expression which, if false, completely hides the widget and all its children")
				.build();

		NULL_STRING = attribute("nullString", String.class)
				.asSubType("expression")
				.withGosuExpressionType(String.class.getName())
				.withDescription("String to be displayed if the value is null.  Defaults to an empty string.")
				.build();

		// Unlike most attributes here, icon and valueIcons set no Gosu expression type, so neither
		// declaration states the type its expression must return.
		ICON = attribute("icon", String.class)
				.asSubType("expression")
			    .withDescription("An optional reference to an image file. If specified, the image will be displayed in front of the label.")
				.build();

		VALUE_ICONS = attribute("valueIcons", String.class)
				.asSubType("expression")
				.withDescription("An optional reference to one or multiple image files. If specified, the image(s) will be displayed in front of the value.")
				.build();

		// The action is parsed as a statement. No expression type is set here, whereas ForwardNode
		// declares its action with the void type.
		ACTION = attribute("action", String.class)
				.basic()
				.asSubType("statement")
				.withDescription("Action performed by this widget.  By default, this is a Gosu expression.")
				.build();

		TOOLTIP = attribute("tooltip", String.class)
				.asSubType("expression")
				.withGosuExpressionType(String.class.getName())
				.withDescription("Tooltip for this widget")
				.build();
	}

	public static String getClassDescription()
	{
		return "A single element in InfoBar, where the Value is displayed in Bold.";
	}

	public String getDefaultElementName()
	{
		return "InfoBarElement";
	}

}
