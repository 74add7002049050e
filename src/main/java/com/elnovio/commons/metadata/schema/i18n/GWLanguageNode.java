/*
 * Typed wrapper for the GWLanguage element in the language namespace, which describes one language
 * setting. It carries three required string attributes (name, code and typecode) and five single
 * child elements: sort collation, linguistic search collation, in-memory collator variant, input
 * label width and format-pattern localization. The static block builds every declaration once,
 * when the class loads. Each getter passes its declaration to the inherited getAttributeValue or
 * getChildElement, so a getter returns the typed child node itself and never a list. Adding a
 * setting means declaring it in the static block and adding a getter that reads through that
 * declaration.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class GWLanguageNode extends PLXMLNode
{
  public static final QName ELEMENT_NAME;
  public static final XMLAttributeDeclaration<String> NAME;
  public static final XMLAttributeDeclaration<String> CODE;
  public static final XMLAttributeDeclaration<String> TYPECODE;
  public static final XMLChildElementDeclaration<SortCollationNode> SORTCOLLATION;
  public static final XMLChildElementDeclaration<LinguisticSearchCollationNode> LINGUISTICSEARCHCOLLATION;
  public static final XMLChildElementDeclaration<InMemoryCollatorVariantNode> INMEMORYCOLLATORVARIANT;
  public static final XMLChildElementDeclaration<InputLabelWidthNode> INPUTLABELWIDTH;
  public static final XMLChildElementDeclaration<FormatPatternLocalizationNode> FORMATPATTERNLOCALIZATION;

  static
  {
    ELEMENT_NAME = new QName("http://elnovio.com/language", "GWLanguage");
    // Each of the three attributes is marked required, so a GWLanguage element is expected to
    // carry name, code and typecode.
    NAME = XMLNodeMetadataBuilder.attribute("name", String.class).required().build();
    CODE = XMLNodeMetadataBuilder.attribute("code", String.class).required().build();
    TYPECODE = XMLNodeMetadataBuilder.attribute("typecode", String.class).required().build();
    // The five children are declared with childElement, not childList, so each getter returns at
    // most one node.
    SORTCOLLATION = XMLNodeMetadataBuilder.childElement("SortCollation", SortCollationNode.class).build();
    LINGUISTICSEARCHCOLLATION = XMLNodeMetadataBuilder.childElement("LinguisticSearchCollation",
        LinguisticSearchCollationNode.class).build();
    INMEMORYCOLLATORVARIANT = XMLNodeMetadataBuilder.childElement("InMemoryCollatorVariant",
        InMemoryCollatorVariantNode.class).build();
    INPUTLABELWIDTH = XMLNodeMetadataBuilder.childElement("InputLabelWidth", InputLabelWidthNode.class).build();
    // The child's local name here is FormatPatternLocalization, and its content is read through
    // FormatPatternLocalizationNode.
    FORMATPATTERNLOCALIZATION = XMLNodeMetadataBuilder.childElement("FormatPatternLocalization",
        FormatPatternLocalizationNode.class).build();
  }

  public static String getClassDescription()
  {
    return null;
  }

  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }

  public String getName()
  {
    // Returns the attribute text as written; it is not checked against code or typecode.
    return getAttributeValue(NAME);
  }

  public String getCode()
  {
    return getAttributeValue(CODE);
  }

  public String getTypecode()
  {
    return getAttributeValue(TYPECODE);
  }

  public SortCollationNode getSortCollation()
  {
    // Returns the typed SortCollationNode child found through the SORTCOLLATION declaration.
    return getChildElement(SORTCOLLATION);
  }

  public LinguisticSearchCollationNode getLinguisticSearchCollation()
  {
    return getChildElement(LINGUISTICSEARCHCOLLATION);
  }

  public InMemoryCollatorVariantNode getInMemoryCollatorVariant()
  {
    return getChildElement(INMEMORYCOLLATORVARIANT);
  }

  public InputLabelWidthNode getInputLabelWidth()
  {
    return getChildElement(INPUTLABELWIDTH);
  }

  public FormatPatternLocalizationNode getFormatPatternLocalizationNode()
  {
    // Returns the typed FormatPatternLocalizationNode child found through the
    // FORMATPATTERNLOCALIZATION declaration.
    return getChildElement(FORMATPATTERNLOCALIZATION);
  }
}
