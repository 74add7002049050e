/*
 * Gathers data type names as string constants, each equal to its field name. Two of them,
 * "ExchangeRateDataType" and "MoneyDataType", match the literals passed by the exchange-rate and
 * money constraints handlers. Changing a value here does not change those literals, so they would
 * stop matching. The class holds only constants and cannot be instantiated.
 */
package com.elnovio.pl.metadata.datatype2.fieldvalidator;

public class CustomizableDataTypeNames {
  public static final String AccountDataType = "AccountDataType";
  public static final String AddressLineDataType = "AddressLineDataType";
  public static final String ClaimNumberDataType = "ClaimNumberDataType";
  public static final String CompanyNameDataType = "CompanyNameDataType";
  public static final String ContactIdentifierDataType = "ContactIdentifierDataType";
  public static final String CreditCardNumberDataType = "CreditCardNumberDataType";
  public static final String DaysWorkedWeekDataType = "DaysWorkedWeekDataType";
  public static final String DriverLicenseDataType = "DriverLicenseDataType";
  public static final String DunAndBradstreetNumberDataType = "DunAndBradstreetNumberDataType";
  public static final String EmploymentClassificationDataType = "EmploymentClassificationDataType";
  /**
   * The same text is hard-coded in the exchange-rate constraints handler.
   */
  public static final String ExchangeRateDataType = "ExchangeRateDataType";
  public static final String ExmodDataType = "ExmodDataType";
  public static final String FirstNameDataType = "FirstNameDataType";
  public static final String HoursWorkedDayDataType = "HoursWorkedDayDataType";
  public static final String LastNameDataType = "LastNameDataType";
  public static final String MediumTextDataType = "MediumTextDataType";
  /**
   * The same text is hard-coded in the money constraints handler.
   */
  public static final String MoneyDataType = "MoneyDataType";
  public static final String PercentageDecDataType = "PercentageDecDataType";
  public static final String PhoneDataType = "PhoneDataType";
  public static final String PolicyNumberDataType = "PolicyNumberDataType";
  public static final String PostalCodeDataType = "PostalCodeDataType";
  public static final String ProrationFactorDataType = "ProrationFactorDataType";
  public static final String RateDataType = "RateDataType";
  public static final String RatingLineBasisAmountDataType = "RatingLineBasisAmountDataType";
  public static final String RiskDataType = "RiskDataType";
  public static final String SpeedDataType = "SpeedDataType";
  public static final String SSNDataType = "SSNDataType";
  public static final String VINDataType = "VINDataType";
  public static final String YearDataType = "YearDataType";

  /**
   * A private constructor stops anyone creating instances of this constant holder.
   */
  private CustomizableDataTypeNames() {
  }
}
