/*
 * Root element of a scheduler configuration, named "Schedule". It holds a list of ProcessSchedule
 * children, one per scheduled batch process.
 */
package com.elnovio.pl.system.scheduler.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

public class Schedule extends PLXMLNode
{
  
  static public final XMLChildListDeclaration<ProcessSchedule> PROCESS_SCHEDULES = XMLNodeMetadataBuilder.childList("ProcessSchedule", ProcessSchedule.class)
      .withDescription("This is a schedule for a specific batch process")
      .build();
  
  public List<ProcessSchedule> getProcessSchedules()
  {
    // The list is looked up by the child class ProcessSchedule, not through the PROCESS_SCHEDULES
    // declaration.
    return getChildList(ProcessSchedule.class);
  }

  @Override
  public String getDefaultElementName()
  {
    return "Schedule";
  }
  
}
