/*
 * Declares the XML metadata for a timeout branch, which has two string attributes: a relative
 * duration and an absolute-date Gosu expression. Both are built through XMLNodeMetadataBuilder. It
 * also fixes the element name "Timeout" and the TIMEOUT branch type.
 */
package com.elnovio.pl.system.workflow.config;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class TimeoutNode extends BranchNode {
  public static String getClassDescription() {
    return "\n" +
        "A special \"Go\" in a that is executed either after a certain amount " +
        "of time has elapsed, or after reaching some fixed date/time.\n";
  }

  static {
    // Static initializers run in source order, so this builder is created before either attribute
    // declaration below is built.
    new XMLNodeMetadataBuilder();
  }

  /**
   * Kept as a raw string such as "4d" or "300s". Parsing it into a duration is not done here.
   */
  public static final XMLAttributeDeclaration<String> TIME_DELTA =
      XMLNodeMetadataBuilder.attribute("timeDelta", String.class)
      .withDescription("\n" +
        "Specifies the amount of time that must pass in this step " +
        "before the timeout is invoked.  Entered in time format, " +
        "i.e. \"4d\" for four days, \"300s\" for 300 seconds, etc. " +
        "You must use the timeDelta or the timeAbsolute attribute, " +
        "but not both.\n")
      .build();

  public static final XMLAttributeDeclaration<String> TIME_ABSOLUTE =
      XMLNodeMetadataBuilder.attribute("timeAbsolute", String.class)
      .withDescription("\n" +
        "Gosu expression specifying an absolute date for the timeout.  This is " +
        "usually calculated off some business object, i.e. \"PolicyRevision.EffectiveDate\" " +
        "or what-not. You must use the timeDelta or the timeAbsolute attribute, " +
        "but not both.\n")
      .build();

  @Override
  public String getDefaultElementName() {
    return "Timeout";
  }

  /**
   * Final, so subclasses cannot report a different branch type.
   */
  @Override
  public final BranchType getType() {
    return BranchType.TIMEOUT;
  }
}
