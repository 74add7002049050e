/*
 * Maps one work-queue element: its attributes become typed getters and its worker children become
 * WorkerConfigXmlNode objects. Each getter reads the attribute as text and parses it, so a value
 * that is not a number makes the numeric getters throw NumberFormatException. Attribute names are
 * matched as written, mixing lowercase progressinterval with camel-case retryInterval.
 */
package com.elnovio.pl.system.workqueue.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import javax.xml.namespace.QName;

public class WorkQueueConfigXmlNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName(WorkQueueConfigFile.WORK_QUEUE_NAMESPACE, "work-queue");
  public static final XMLAttributeDeclaration<String> WORK_QUEUE_CLASS =
    XMLNodeMetadataBuilder.attribute("workQueueClass", String.class).required().build();
  public static final XMLAttributeDeclaration<Long> PROGRESS_INTERVAL =
    XMLNodeMetadataBuilder.attribute("progressinterval", Long.class).required().build();
  public static final XMLAttributeDeclaration<Boolean> LOG_RETRYABLE_CDCES_AT_DEBUG_LEVEL =
    XMLNodeMetadataBuilder.attribute("logRetryableCDCEsAtDebugLevel", Boolean.class).required().build();
  public static final XMLAttributeDeclaration<Long> RETRY_INTERVAL =
    XMLNodeMetadataBuilder.attribute("retryInterval", Long.class).withDefault("0").build();
  public static final XMLAttributeDeclaration<Integer> RETRY_LIMIT =
    XMLNodeMetadataBuilder.attribute("retryLimit", Integer.class).build();
  public static final XMLChildListDeclaration<WorkerConfigXmlNode> WORKERS =
    XMLNodeMetadataBuilder.childList("worker", WorkerConfigXmlNode.class).build();

  public String getWorkQueueClass() {
    return getAttributeValue(WORK_QUEUE_CLASS);
  }

  public long getProgressInterval() {
    return Long.parseLong(getAttributeValue(PROGRESS_INTERVAL));
  }

  /**
   * Boolean.parseBoolean yields false for any text other than true in any letter case, so a
   * misspelt value quietly means false.
   */
  public Boolean getLogRetryableCDCEsAtDebugLevel() {
    return Boolean.parseBoolean(getAttributeValue(LOG_RETRYABLE_CDCES_AT_DEBUG_LEVEL));
  }

  /**
   * Long.parseLong throws on null text, so this depends on the declared default of 0 when the
   * attribute is missing.
   */
  public Long getRetryInterval() {
    return Long.parseLong(getAttributeValue(RETRY_INTERVAL));
  }

  /**
   * The retry limit has no default, so a missing attribute comes back as null rather than a
   * number, and callers must handle that case.
   */
  public Integer getRetryLimit() {
    final String retryLimitAttr = getAttributeValue(RETRY_LIMIT);
    return retryLimitAttr == null ? null : Integer.parseInt(retryLimitAttr);
  }

  public List<WorkerConfigXmlNode> getWorkers() {
    return getChildList(WORKERS);
  }

  public void addWorker(WorkerConfigXmlNode worker) {
    addChild(worker);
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
