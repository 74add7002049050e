/*
 * Defines the MessageStep element, a step that sends a message and follows its Go branches once a
 * response arrives. It adds two optional attributes, an integer destination id and an event name,
 * to the step declarations registered by init. getType reports MESSAGE, so only Go branches are
 * accepted.
 */
package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;

@SuppressWarnings( {"serial"} )
public class MessageStepNode extends AutoStepNode {

  /**
   * Property attribute "destid"  optional  Type: IntType
   * The destination for the message.
   */
  public final static XMLAttributeDeclaration<Integer> DEST_ID;

  /**
   * Property attribute "eventname"  optional  Type: StringType
   * The event name for the message.
   */
  public final static XMLAttributeDeclaration<String> EVENT_NAME;

  static {
    XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();
    init(b);
    // Neither attribute is marked required, and destid is typed as Integer in the metadata.
    DEST_ID = attribute("destid", Integer.class).withDescription("The destination for the message").build();
    EVENT_NAME = attribute("eventname", String.class).withDescription("The event name for the message").build();

  }

  public static String getClassDescription() {
    return "\nA workflow Step that generates a message and waits for a response.\n The \"Go\" elements are evaluated once the response is received; the first whose \"if\" evaluates to true is taken.  Note that the last \"Go\" element must not have an \"if\" attribute.\n";
  }

  public String getDefaultElementName() {
    return "MessageStep";
  }

  // MESSAGE falls in the final else of stepTypeSupportsBranchType, so supportsBranchType is true
  // only for GO.
  public StepType getType() {
    return StepType.MESSAGE;
  }
}
