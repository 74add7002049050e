package com.elnovio.pl.system.webservices.typeloader;

import com.elnovio.pl.plugin.schema.EnvSpecificNodeBase;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * This defines a service of a specific endpoint, with an optional override URL.
 *
 */
public class EndPointService extends EnvSpecificNodeBase {
  public static final String SERVICE_ELT_NAME = "service";
  public static final XMLAttributeDeclaration<String> SERVICE_NAME = XMLNodeMetadataBuilder.attribute("service-name", String.class).required().build();
  public static final XMLAttributeDeclaration<String> OVERRIDE_URL = XMLNodeMetadataBuilder.attribute("override-url", String.class).build();
  /**
   * The enable flag is required, while the override URL itself is optional.
   */
  public static final XMLAttributeDeclaration<Boolean> OVERRIDE_ENABLED = XMLNodeMetadataBuilder.attribute("override-enable", Boolean.class).required().build();

  /**
   * The actual URL is kept only in memory and is not written out as an attribute.
   */
  private String _actualURL;

  public String getDefaultElementName() {
    return SERVICE_ELT_NAME;
  }

  public String getName() {
    return getAttributeValue(SERVICE_NAME);
  }

  public void setName(String serviceName) {
    setAttributeValue(SERVICE_NAME, serviceName);
  }

  public String getOverrideURL() {
    return getAttributeValue(OVERRIDE_URL);
  }

  public void setOverrideURL(String overrideURL) {
    setAttributeValue(OVERRIDE_URL, overrideURL);
  }

  /**
   * This is used to tell whether the override URL is enabled for this service.
   *
   * @return If the override URL should be used or not.
   */
  public boolean isOverrideEnabled() {
    // The stored attribute is turned into a primitive here, so callers get false rather than null
    // when it does not parse as true.
    return Boolean.valueOf(getAttributeValue(OVERRIDE_ENABLED));
  }

  /**
   * Used to set the enable state of the override URL for this service.
   *
   * @param overrideEnabled True to use the override URL, false otherwise.
   */
  public void setOverrideEnabled(boolean overrideEnabled) {
    setAttributeValue(OVERRIDE_ENABLED, Boolean.toString(overrideEnabled));
  }

  public String getActualURL() {
    return _actualURL;
  }

  public void setActualURL(String actualURL) {
    _actualURL = actualURL;
  }
}
