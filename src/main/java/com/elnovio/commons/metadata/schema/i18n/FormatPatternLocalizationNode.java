/*
 * Typed wrapper for the FormatPattern element in the localization namespace. It holds a boolean
 * useExampleDate flag and a repeated patternSymbolLocalization child. The flag is read through the
 * inherited typed-attribute lookup, so callers get a Boolean rather than the attribute text. The
 * children come back as PatternSymbolLocalizationNode objects.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import javax.xml.namespace.QName;

public class FormatPatternLocalizationNode extends PLXMLNode
{
  public static final String LOCALIZATION_NAMESPACE = "http://elnovio.com/localization";
  public static final QName ELEMENT_NAME;
  public static final XMLAttributeDeclaration<Boolean> EXAMPLE_DATE;
  public static final XMLChildListDeclaration<PatternSymbolLocalizationNode> LOCALIZED_FORMATS;

  static
  {
    ELEMENT_NAME = new QName("http://elnovio.com/localization", "FormatPattern");
    // Declared with the Boolean type and a default of "false" as well as required(); the declared
    // type is what lets getTypedAttributeValue return a Boolean.
    EXAMPLE_DATE = XMLNodeMetadataBuilder.attribute("useExampleDate", Boolean.class).withDefault("false").required().build();
    // Declared as a list, so any number of patternSymbolLocalization children may appear.
    LOCALIZED_FORMATS = XMLNodeMetadataBuilder.childList("patternSymbolLocalization",
        PatternSymbolLocalizationNode.class).build();
  }

  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }

  public List<PatternSymbolLocalizationNode> getPatternSymbolLocalizationNode()
  {
    return getChildList(LOCALIZED_FORMATS);
  }

  public Boolean getExampleDateUsed()
  {
    // Uses getTypedAttributeValue instead of getAttributeValue, so the result is typed as a
    // Boolean rather than a string.
    return getTypedAttributeValue(EXAMPLE_DATE);
  }
}
