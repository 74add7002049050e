/*
 * Represents a Currency element in the currency namespace. Its only content is a list of
 * CurrencyType children, which getCurrencyTypes reads through the declared child list.
 */
package com.elnovio.commons.metadata.schema.currency;

import com.elnovio.commons.metadata.schema.MetadataSchemaConstants;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import javax.xml.namespace.QName;

public class CurrencyNode extends PLXMLNode
{
  /**
   * Alias of the shared currency namespace, so that ELEMENT_NAME and other code can reach it
   * through this class.
   */
  public static final String CURRENCIES_NAMESPACE = MetadataSchemaConstants.CURRENCIES_METADATA_NAMESPACE;
  public static final QName ELEMENT_NAME = new QName(CURRENCIES_NAMESPACE, "Currency");

  public static String getClassDescription() { return null; }

  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }


  public static final XMLChildListDeclaration<CurrencyTypeNode> CURRENCY_TYPES = new XMLNodeMetadataBuilder()
        .childList("CurrencyType", CurrencyTypeNode.class)
        .build();


  /**
   * Returns every CurrencyType child in the order the parser stores it.
   */
  public List<CurrencyTypeNode> getCurrencyTypes()
  {
    return getChildList(CURRENCY_TYPES);
  }
}
