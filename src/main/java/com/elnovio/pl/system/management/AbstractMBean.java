package com.elnovio.pl.system.management;

import gw.plugin.management.Attribute;
import gw.plugin.management.AttributeNotFoundException;
import gw.plugin.management.GWMBean;
import gw.plugin.management.GWMBeanInfo;
import gw.plugin.management.InvalidAttributeValueException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the platform's management beans. A subclass names itself, describes its attributes in
 * constructMBeanInfo() and reads and writes them one at a time; it calls init() from its constructor once the
 * fields constructMBeanInfo() needs are set.
 */
public abstract class AbstractMBean implements GWMBean {
  private static final Logger LOGGER = LoggerFactory.getLogger(AbstractMBean.class);

  private GWMBeanInfo _mbeanInfo;

  /**
   * Builds the description of the bean.
   */
  protected void init() {
    // Each call rebuilds the description from constructMBeanInfo().
    _mbeanInfo = constructMBeanInfo();
  }

  /**
   * @return the description of the bean's attributes and operations
   */
  protected abstract GWMBeanInfo constructMBeanInfo();

  public abstract String getBeanName();

  public abstract Object getAttribute(String name) throws AttributeNotFoundException;

  public abstract void setAttribute(Attribute attribute) throws AttributeNotFoundException, InvalidAttributeValueException;

  public GWMBeanInfo getMBeanInfo() {
    // A subclass that never calls init() gets its description built on first request.
    if (_mbeanInfo == null) {
      init();
    }
    return _mbeanInfo;
  }

  /**
   * @return the named attributes with their values; an attribute that cannot be read is left out
   */
  public List getAttributes(String[] names) {
    // names must not be null.
    List<Attribute> attributes = new ArrayList<Attribute>(names.length);
    for (String name : names) {
      try {
        attributes.add(new Attribute(name, getAttribute(name)));
      } catch (Exception e) {
        LOGGER.warn("Cannot read attribute " + name + " of " + getBeanName(), e);
      }
    }
    return attributes;
  }

  /**
   * Sets each of the attributes; those that cannot be set are left out of the returned list.
   */
  public List setAttributes(List attributes) {
    List<Attribute> set = new ArrayList<Attribute>(attributes.size());
    for (Object o : attributes) {
      // Every element must be an Attribute: the cast is outside the try, so another element stops
      // the call with those before it already set.
      Attribute attribute = (Attribute) o;
      try {
        setAttribute(attribute);
        // Added only after setAttribute() returns, so the list holds exactly the attributes
        // applied.
        set.add(attribute);
      } catch (Exception e) {
        LOGGER.warn("Cannot set attribute " + attribute.getName() + " of " + getBeanName(), e);
      }
    }
    return set;
  }

  public String toString() {
    return getBeanName();
  }
}
