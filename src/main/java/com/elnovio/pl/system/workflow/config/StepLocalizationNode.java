/*
 * Declares the StepLocalization element, which gives a step a display name for one locale through
 * an optional locale attribute and a required name attribute. StepNode collects these children and
 * picks one by comparing the requested locale, ignoring case, with getResolvedLocale.
 */
package com.elnovio.pl.system.workflow.config;

import com.elnovio.commons.metadata.schema.typelists2.InternallyDefinedNodeBase;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;

@SuppressWarnings({"serial"})
public class StepLocalizationNode extends InternallyDefinedNodeBase {

  /**
   * Property attribute "locale"  optional  Type: StringType
   * Code of a valid locale.
   */
  public final static XMLAttributeDeclaration<String> LOCALE;

  /**
   * Property attribute "name" [Required]
   * Name of the step appropriate for this locale.
   * Type: StringType
   */
  public final static XMLAttributeDeclaration<String> NAME;

  static {
    XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();
    // Typed as an nmtoken, so the locale code is a single token without whitespace.
    LOCALE = attribute("locale", String.class).withDescription("Code of a valid locale.").asSubType("nmtoken").build();
    NAME = attribute("name", String.class).required().withDescription("Name of the step appropriate for this locale.").build();

  }

  public String getDefaultElementName() { return "StepLocalization"; }

  public boolean isFacade() { return false; }

  // Returns the raw attribute, as getLocale does. A localization without a locale yields null and
  // so never matches in StepNode.getLocalization.
  public String getResolvedLocale() {
    return getAttributeValue(LOCALE);
  }

  public String getLocale() {
    return getAttributeValue(LOCALE);
  }

  public void setLocale(String locale) {
    setAttributeValue(LOCALE, locale);
  }

  public void setName(String name) {
    setAttributeValue(NAME, name);
  }

  public String getName() {
    return getAttributeValue(NAME);
  }
}
