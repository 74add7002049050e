/*
 * Holds the XML namespace URIs that qualify element names in each metadata schema. The currency
 * node classes build their element QNames from one of these, and the private constructor keeps the
 * class from being instantiated.
 */
package com.elnovio.commons.metadata.schema;

public final class MetadataSchemaConstants
{

  public static final String DATAMODEL_NAMESPACE = "http://elnovio.com/datamodel";
  public static final String TYPELISTS_NAMESPACE = "http://elnovio.com/typelists";
  public static final String LANGUAGE_NAMESPACE = "http://elnovio.com/language";
  public static final String LOCALIZATION_NAMESPACE = "http://elnovio.com/localization";
  public static final String PHONE_METADATA_NAMESPACE = "http://elnovio.com/phone";
  /**
   * Shared by every currency element class: Currency, CurrencyType, CurrencyFormat and
   * CurrencyFormatProfile.
   */
  public static final String CURRENCIES_METADATA_NAMESPACE = "http://elnovio.com/currency";
  public static final String COUNTRY_METADATA_NAMESPACE = "http://elnovio.com/country";


  private MetadataSchemaConstants()
  {
    // constants only
  }

}
