package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLPrimaryAttribute;

/**
 * Shared attributes for chart axes; subclasses supply the element name.
 */
public abstract class ChartAxisNode extends AbstractPCFXMLNode {
	/**
	 * An expression for the label of this axis.
	 */
	public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class)
	.basic()
	.asSubType("expression")
	.withGosuExpressionType(String.class.getName())
	.required()
	.withDescription("An expression for the label of this axis")
	.build();

	/**
	 * One of: AxisType
	 */
	public static final XMLAttributeDeclaration<AxisType> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", AxisType.class)
	.basic()
	.required()
	.build();

	/**
	 * Boolean to indicate if this axis is auto-range.  Default is true.
	 */
	public static final XMLAttributeDeclaration<Boolean> AUTO_RANGE = PCFXMLNodeMetadataBuilder.attribute("autoRange", Boolean.class)
	.withDefault("true")
	.withDescription("Boolean to indicate if this axis is auto-range.  Default is true")
	.build();

	/**
	 * No description is given. Only the default of true is declared here.
	 */
	public static final XMLAttributeDeclaration<Boolean> AUTO_RANGE_INCLUDES_ZERO = PCFXMLNodeMetadataBuilder.attribute("autoRangeIncludesZero", Boolean.class)
	.withDefault("true")
	.build();

	/**
	 * The tick unit.
	 */
	public static final XMLAttributeDeclaration<String> TICK_UNIT = PCFXMLNodeMetadataBuilder.attribute("tickUnit", String.class)
	.asSubType("expression")
	.withGosuExpressionType(Double.class.getName())
	.withDescription("The tick unit.")
	.build();

	/**
	 * The upper bound expression for a manual axis range.  Assumes autoRange=false.
	 */
	public static final XMLAttributeDeclaration<String> UPPER_BOUND = PCFXMLNodeMetadataBuilder.attribute("upperBound", String.class)
	.asSubType("expression")
	.withGosuExpressionType(Double.class.getName())
	.withDescription("The upper bound expression for a manual axis range.  Assumes autoRange=false")
	.build();

	/**
	 * The lower bound expression for a manual axis range.  Assumes autoRange=false.
	 */
	public static final XMLAttributeDeclaration<String> LOWER_BOUND = PCFXMLNodeMetadataBuilder.attribute("lowerBound", String.class)
	.asSubType("expression")
	.withGosuExpressionType(Double.class.getName())
	.withDescription("The lower bound expression for a manual axis range.  Assumes autoRange=false")
	.build();

	/**
	 * No default is declared, so an absent value is read as false.
	 */
	public static final XMLAttributeDeclaration<Boolean> USE_WHOLE_NUMBERS = PCFXMLNodeMetadataBuilder.attribute("useWholeNumbers", Boolean.class)
	.withDescription("A Boolean where, if true, the tick values will only be display as whole numbers")
	.build();

	/**
	 * A decimal value indicating the upperMargin (or right margin, depending on which axis).
	 * 		This is the distance from the last object to the end of the axis.
	 */
	public static final XMLAttributeDeclaration<String> UPPER_MARGIN = PCFXMLNodeMetadataBuilder.attribute("upperMargin", String.class)
	.asSubType("expression")
	.withGosuExpressionType(Double.class.getName())
	.withDescription("A decimal value indicating the upperMargin (or right margin, depending on which axis). " +
	"This is the distance from the last object to the end of the axis.")
	.build();

	/**
	 * A decimal value indicating the lowerMargin.
	 * 		This is the distance from the beginning of the axis to the first object.
	 */
	public static final XMLAttributeDeclaration<String> LOWER_MARGIN = PCFXMLNodeMetadataBuilder.attribute("lowerMargin", String.class)
	.asSubType("expression")
	.withGosuExpressionType(Double.class.getName())
	.withDescription("A decimal value indicating the upperMargin (or right margin, depending on which axis). " +
	"This is the distance from the beginning of the axis to the first object.")
	.build();

	/**
	 * Makes the required label the primary attribute of every axis.
	 */
	public static final XMLPrimaryAttribute PRIMARY = PCFXMLNodeMetadataBuilder.primaryAttribute(LABEL);
	
	/**
	 * Abstract so that each axis subclass gives its own XML element name.
	 */
	public abstract String getDefaultElementName();

	/**
	 * Returns null, so axis nodes carry no class description.
	 */
	public static String getClassDescription() {
		return null;
	}

}
