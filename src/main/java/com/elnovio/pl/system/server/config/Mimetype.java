/*
 * Represents one mimetype element with a required name, extensions and icon plus an optional
 * description, each read and written as a string attribute. getDescription prefers translated text
 * for the current language over the stored description, and falls back to the name.
 */
package com.elnovio.pl.system.server.config;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class Mimetype extends PLXMLNode {
  public static final XMLAttributeDeclaration<String> NAME = new XMLNodeMetadataBuilder().attribute("name", String.class).required().build();

  public static final XMLAttributeDeclaration<String> EXTENSIONS = XMLNodeMetadataBuilder.attribute("extensions", String.class).required().build();

  public static final XMLAttributeDeclaration<String> ICON = XMLNodeMetadataBuilder.attribute("icon", String.class).required().build();

  public static final XMLAttributeDeclaration<String> DESCRIPTION = XMLNodeMetadataBuilder.attribute("description", String.class).build();

  public static String getClassDescription() {
    return null;
  }

  /**
   * Unlike the other nodes here, this sets only a local element name, not a QName in the config
   * namespace.
   */
  @Override
  public String getDefaultElementName() {
    return "mimetype";
  }

  public String getName() {
    return getAttributeValue(NAME);
  }

  public String getExtensions() {
    return getAttributeValue(EXTENSIONS);
  }

  public String getIcon() {
    return getAttributeValue(ICON);
  }

  public String getDescription() {
    String name = getAttributeValue(NAME);

    // Slashes and hyphens become underscores to form the property key. For example, the name
    // text/x-foo gives the key Mimetype.text_x_foo.
    String keyName = name.replace('/', '_').replace('-', '_');
    String keyValue = PLDependencies.getLanguages().getRawPropertyInLocale(
        MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage(), "Mimetype." + keyName, false);
    // When the lookup yields null, the description attribute is tried. If that is also absent, the
    // raw name is returned, so the result is non-null whenever name is set.
    if (keyValue != null) {
      return keyValue;
    }
    keyValue = getAttributeValue(DESCRIPTION);
    return keyValue != null ? keyValue : name;
  }

  public void setName(String name) {
    setAttributeValue(NAME, name);
  }

  public void setExtensions(String extensions) {
    setAttributeValue(EXTENSIONS, extensions);
  }

  public void setIcon(String icon) {
    setAttributeValue(ICON, icon);
  }

  public void setDescription(String description) {
    setAttributeValue(DESCRIPTION, description);
  }
}
