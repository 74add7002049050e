/*
 * Declares the schema for the top-level InfoBar element, a row of InfoBarElement entries. The
 * static initializer builds a mode attribute and child declarations for Require entries, info bar
 * elements and a single Code element. It fixes their order as Require entries, then elements, then
 * Code, and registers the class in ALL_TOP_ELEMENTS. getOrderedFields returns the superclass's
 * fields followed by that order.
 */
package com.elnovio.pl.web.schema.v3;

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

public class InfoBarNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode
{
  public static final XMLAttributeDeclaration<String> MODE;

	public static final XMLChildListDeclaration<InfoBarElementNode> INFO_BAR_ELEMENTS;
	public static final XMLChildListDeclaration<RequireNode> REQUIRES;
	public static final XMLChildElementDeclaration<CodeNode> CODE;

	public static final List<XMLFieldOrderingElement> FIELD_ORDER;

	static {
		final PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder();

    // Unlike the mode attribute in HierarchicalActionSetTypeNode, this one is not marked basic.
    // The matching rules it describes, including the default mode and alternatives separated by |,
    // exist here only as description text.
    MODE = attribute("mode", String.class)
            .withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  " +
            "There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  " +
            "You can also have this widget match more than one mode by separating mode strings with a | character.")
            .build();
		INFO_BAR_ELEMENTS = childList("InfoBarElement", InfoBarElementNode.class).build();
		REQUIRES = childList("Require", RequireNode.class).build();
		CODE = childElement("Code", CodeNode.class).build();

		// Require entries come first, ahead of the info bar elements, and Code comes last. Each is
		// a separate slot, with no choice group as in the hierarchical action sets.
		FIELD_ORDER = Arrays.asList(
			REQUIRES,
			INFO_BAR_ELEMENTS,
			CODE);
		// Registration is the last step of class initialization and runs after FIELD_ORDER is
		// built.
		ALL_TOP_ELEMENTS.add(InfoBarNode.class);
	}

	public List<XMLFieldOrderingElement> getOrderedFields() {
		List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
		fields.addAll(FIELD_ORDER);
		return fields;
	}

	public static String getClassDescription()
	{
		return "A single line just below the TabBar for displaying arbitrary page info";
	}

	public String getDefaultElementName()
	{
		return "InfoBar";
	}

}
