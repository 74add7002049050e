/*
 * Maps one worker element inside a work-queue element, giving its instance count, throttle and
 * maximum poll intervals, batch size and optional env and server attributes. The numeric getters
 * parse attribute text. When an attribute is left out, the declared defaults apply: 1 instance, 0
 * throttle, a 60000 poll interval and a batch size of 10.
 */
package com.elnovio.pl.system.workqueue.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class WorkerConfigXmlNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName(WorkQueueConfigFile.WORK_QUEUE_NAMESPACE, "worker");
  public static final XMLAttributeDeclaration<Integer> INSTANCES =
    XMLNodeMetadataBuilder.attribute("instances", Integer.class).withDefault("1").build();
  public static final XMLAttributeDeclaration<Long> THROTTLE_INTERVAL =
    XMLNodeMetadataBuilder.attribute("throttleinterval", Long.class).withDefault("0").build();
  public static final XMLAttributeDeclaration<Long> MAX_POLL_INTERVAL =
    XMLNodeMetadataBuilder.attribute("maxpollinterval", Long.class).withDefault("60000").build();
  public static final XMLAttributeDeclaration<Integer> BATCH_SIZE =
    XMLNodeMetadataBuilder.attribute("batchsize", Integer.class).withDefault("10").build();
  /**
   * env and server have no default, so getEnv and getServer return null when the attribute is
   * absent.
   */
  public static final XMLAttributeDeclaration<String> ENV =
    XMLNodeMetadataBuilder.attribute("env", String.class).build();
  public static final XMLAttributeDeclaration<String> SERVER =
    XMLNodeMetadataBuilder.attribute("server", String.class).build();

  /**
   * A non-numeric attribute value makes this and the other numeric getters throw
   * NumberFormatException.
   */
  public int getInstances() {
    return Integer.parseInt(getAttributeValue(INSTANCES));
  }

  public long getThrottleInterval() {
    return Long.parseLong(getAttributeValue(THROTTLE_INTERVAL));
  }

  public long getMaxPollInterval() {
    return Long.parseLong(getAttributeValue(MAX_POLL_INTERVAL));
  }

  public int getBatchSize() {
    return Integer.parseInt(getAttributeValue(BATCH_SIZE));
  }

  public String getEnv() {
    return getAttributeValue(ENV);
  }

  public String getServer() {
    return getAttributeValue(SERVER);
  }

  @Override
  protected boolean includeAttribute(String name) {
    return true;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }
}
