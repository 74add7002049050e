package com.elnovio.pl.system.workflow.engine.config;

import gw.xml.parser2.XMLNodeConvertibleBase;

/**
 * Common abstract superclass for elements of a workflow XML definition.
 * <p/>
 */
  public abstract class WorkflowElement extends XMLNodeConvertibleBase {

  /**
   * No-arg constructor for creation by the XML parser.
   */
  public WorkflowElement() {

  }

  /**
   * The element in the workflow XML configuration file that "owns" this one.
   *
   * @return parent element in the workflow XML DOM.
   */
  public abstract WorkflowElement getParent();

  /**
   * Gets a human-readable name, used in messages and exceptions.
   *
   * @return display name.
   */
  public abstract String getDebugName();

}
