/*
 * Maps a cron-style schedule element onto six string attributes: seconds, minutes, hours, day of
 * month, month and day of week. Each attribute is declared once as a static declaration with a
 * default and a description. Each getter passes its declaration to the inherited
 * getAttributeValue, so callers get the raw attribute text, and any parsing or checking of that
 * text is left to them.
 */
package com.elnovio.pl.system.scheduler.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class CronSchedule extends PLXMLNode
{
  /**
   * Taken with the other defaults, an element with no attributes reads as second 0, minute 0,
   * every hour, every day of the month, every month, with day of week set to '?'.
   */
  static public final XMLAttributeDeclaration<String> SECONDS_ATTR = XMLNodeMetadataBuilder.attribute("seconds", String.class)
  .withDefault("0")
  .withDescription("This is the seconds for repeating based on seconds.  Or '*' if every second.  Defaults to '0'.")
  .build();
  
  static public final XMLAttributeDeclaration<String> MINUTES_ATTR = XMLNodeMetadataBuilder.attribute("minutes", String.class)
  .withDefault("0")
  .withDescription("This is the minutes for repeating based on minutes.  Or '*' if every minute.  Defaults to '0'.")
  .build();
  
  static public final XMLAttributeDeclaration<String> HOURS_ATTR = XMLNodeMetadataBuilder.attribute("hours", String.class)
  .withDefault("*")
  .withDescription("This is the hours for repeating based on hours. Or '*' if every hour.")
  .build();
  
  /**
   * Per the two descriptions, day of month and day of week work as a pair: one of them is '?'
   * while the other picks the days. The defaults, "*" here and "?" for dayofweek, keep that
   * pairing.
   */
  static public final XMLAttributeDeclaration<String> DAYOFMONTH_ATTR = XMLNodeMetadataBuilder.attribute("dayofmonth", String.class)
  .withDefault("*")
  .withDescription("This is the day of month for repeating based on day of month.  Or '*' for every day of the month, or '?' if selecting by day of week.")
  .build();
  
  static public final XMLAttributeDeclaration<String> MONTH_ATTR = XMLNodeMetadataBuilder.attribute("month", String.class)
  .withDefault("*")
  .withDescription("This is the month numbers for only those months.  Or '*' for every month.")
  .build();
  
  static public final XMLAttributeDeclaration<String> DAYOFWEEK_ATTR = XMLNodeMetadataBuilder.attribute("dayofweek", String.class)
  .withDefault("?")
  .withDescription("This is the day 0-7 for repeating based on that day.  Or '?' if ignore day of week (using day of month).")
  .build();

  /**
   * Returns the raw string, which per the descriptions may be a number, a list, '*' or '?'.
   */
  public String getSeconds()
  {
    return getAttributeValue(SECONDS_ATTR);
  }
  
  public String getMinutes()
  {
    return getAttributeValue(MINUTES_ATTR);
  }
  
  public String getHours()
  {
    return getAttributeValue(HOURS_ATTR);
  }
  
  public String getDayofmonth()
  {
    return getAttributeValue(DAYOFMONTH_ATTR);
  }
  
  public String getMonth()
  {
    return getAttributeValue(MONTH_ATTR);
  }

  public String getDayofweek()
  {
    return getAttributeValue(DAYOFWEEK_ATTR);
  }
}
