package com.elnovio.pl.system.webservices.dataExtraction;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the result of a bean search as an ordered list of name/bean pairs; insertion order is kept
 * and duplicate names are not rejected.
 */
public class DataExtractionBeans {
  
  /**
   * Represents a pair of name/bean.
   */
  public static class NameBeanPair {

    /** The name (tag) of the bean. */
    private String _name;

    /** The bean object itself. */
    private Object _bean;

    /**
     * No-argument constructor leaves name and bean null, to be filled through the setters.
     */
    public NameBeanPair() {
    }

    public NameBeanPair(String name, Object bean) {
      _name = name;
      _bean = bean;
    }

    public String getName() {
      return _name;
    }

    public void setName(String name) {
      _name = name;
    }

    public Object getBean() {
      return _bean;
    }

    public void setBean(Object bean) {
      _bean = bean;
    }
  }

  /** Contains name/bean pairs. */
  private List _nameBeanPairs = new ArrayList();

  /**
   * Returns the live list, so changes by the caller are seen by this object.
   */
  public List getNameBeanPairs() {  
    return _nameBeanPairs;
  }

  public void addNameBeanPair(NameBeanPair pair) {
    _nameBeanPairs.add(pair);
  }
}
