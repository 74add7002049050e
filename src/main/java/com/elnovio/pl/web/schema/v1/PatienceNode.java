/*
 * Declares the attribute schema for a Patience element. Each attribute is built from this class's
 * own builder, and the id is inherited from the base class. PatienceTrigger reads these
 * declarations and replaces the element in its parent with a DetailViewPanel. That panel holds a
 * __delay counter Variable and an InputColumn with a ProgressInput, whose label, actionOnComplete
 * and percentage scripts are spliced together from these attribute strings.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Used to display a "Please Be Patient" spinning clock.  The clock will wait around until either delayCondition=false
 * or maxDelay seconds have elapsed.
 */
public class PatienceNode extends WidgetBaseOptionalIDNode {

	private static final XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();

	public static final XMLAttributeDeclaration<String> LABEL = builder.attribute("label", String.class).required()
		.withDescription("Label to show above the spinning clock.")
		.build();

	public static final XMLAttributeDeclaration<String> DELAY_CONDITION = builder.attribute("delayCondition", String.class)
		.withDescription("The clock will keep spinning for as long as this expression evaluates to true.")
		.build();

	/**
	 * PatienceTrigger divides this by three with integer division to get a tick limit, so 60
	 * becomes 20 and 7 becomes 2. A value that fails to parse falls back to 20.
	 */
	public static final XMLAttributeDeclaration<Integer> MAX_DELAY = builder.attribute("maxDelay", Integer.class).required()
		.withDescription("Maximum delay in seconds that we will show the clock")
		.build();

	public static final XMLAttributeDeclaration<String> ON_FINISHED = builder.attribute("onFinished", String.class).required()
		.withDescription("What action to run once delayCondition=true, typically to go somewhere else")
		.build();

	public static final XMLAttributeDeclaration<String> ON_TIMED_OUT = builder.attribute("onTimedOut", String.class)
		.withDescription("What action to run if maxDelay seconds have elapsed.  If unspecified, defaults to onFinished.")
		.build();

	public static String getClassDescription() { return "Used to display a \"Please Be Patient\" spinning clock.  The clock will wait around until either delayCondition=false or maxDelay seconds have elapsed."; }

	@Override
	public String getDefaultElementName() {
		return "Patience";
	}
}
