/*
 * Represents the root work-queues element of a work queue XML file and exposes its work-queue
 * children as WorkQueueConfigXmlNode objects. load parses a file with the root, queue and worker
 * node classes all registered, so the parser can map each of the three element kinds to its class.
 */
package com.elnovio.pl.system.workqueue.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.QName;

public class WorkQueueConfigFile extends PLXMLNode {
  public static final String WORK_QUEUE_NAMESPACE = "http://elnovio.com/work-queue";

  public static final QName ELEMENT_NAME = new QName( WORK_QUEUE_NAMESPACE, "work-queues" );

  public static final XMLChildListDeclaration<WorkQueueConfigXmlNode> WORK_QUEUES =
    XMLNodeMetadataBuilder.childList("work-queue", WorkQueueConfigXmlNode.class).build();

  public List<WorkQueueConfigXmlNode> getWorkQueues() {
    return getChildList(WORK_QUEUES);
  }

  /**
   * The cast assumes the file's root element is work-queues in this namespace.
   */
  public static WorkQueueConfigFile load(File configFile) {
    return (WorkQueueConfigFile) PLXMLParser.parseFile(configFile, Arrays.asList(new Class[]{WorkQueueConfigFile.class, WorkQueueConfigXmlNode.class, WorkerConfigXmlNode.class}));
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }
}
