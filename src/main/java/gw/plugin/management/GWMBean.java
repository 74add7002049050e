/*
 * A management tool reads a bean's description and gets or sets its attributes singly or in
 * batches.
 */
package gw.plugin.management;

import java.util.List;

/**
 * A bean the server exposes to management tools.
 */
public interface GWMBean {

  String getBeanName();

  GWMBeanInfo getMBeanInfo();

  Object getAttribute(String name) throws AttributeNotFoundException;

  void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException;

  /**
   * Unlike the single forms, the batch forms declare no checked exception.
   */
  List getAttributes(String[] names);

  List setAttributes(List attributes);
}
