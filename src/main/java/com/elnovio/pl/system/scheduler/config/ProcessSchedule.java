/*
 * Describes one scheduled batch process. It holds a required process attribute naming a process
 * type, an optional env attribute, and a nested CronSchedule child that gives the timing. Because
 * the process attribute is typed by ProcessType, schema generation can take its allowed values
 * from ProcessType. getBatchProcess maps the stored code back to a type key through
 * ProcessType.getTypeByName.
 */
package com.elnovio.pl.system.scheduler.config;

import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ProcessSchedule extends PLXMLNode
{
  static public final XMLAttributeDeclaration<ProcessType> PROCESS_ATTRIB = XMLNodeMetadataBuilder
      .attribute("process", ProcessType.class)
      .required()
      .withDescription("This is the batch process that is being scheduled.")
      .build();
  
  static public final XMLChildElementDeclaration<CronSchedule> CRON_SCHEDULE = XMLNodeMetadataBuilder
      .childElement("CronSchedule", CronSchedule.class)
      .withDescription("This is when this process is to be run.  This is the individual cron strings.  Each component can be either list of comma seperated numbers, or start/every entries.")
      .build();
  
  static public final XMLAttributeDeclaration<String> PROCESS_ENV = XMLNodeMetadataBuilder
      .attribute("env", String.class)
      .withDescription("This is the environment where the batch process will run.")
      .build();
  
  public CronSchedule getCronSchedule()
  {
    return getChildElement(CRON_SCHEDULE);
  }
  
  
  /**
   * Returns null when the code names no type, a retired type, or a type outside the schedulable
   * category, because getTypeByName rejects all three.
   */
  public BatchProcessType getBatchProcess()
  {
    String code = this.getAttributeValue(PROCESS_ATTRIB);
    return ProcessType.getTypeByName(code);
  }
  
  /**
   * The env attribute has no default and is not required, so this may return null.
   */
  public String getProcessEnv()
  {
    return this.getAttributeValue(PROCESS_ENV);
  }
  
}
