package com.elnovio.pl.system.integration.xpath;

import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Map;

/**
 * An object to encapsulate a bundle and keep track of a map of beans inserted
 * in that bundle with or without refIds
 */
public class XPathBeanChanges
{

  /**
   * The bundle that holds the inserted beans.
   */
  private Bundle _bundle;
  /**
   * Keyed by refID; stored as passed, not copied.
   */
  private Map<String, KeyableBean> _beansByRefId;

  public XPathBeanChanges(Bundle bundle, Map<String, KeyableBean> beansByRefId) {
    _bundle = bundle;
    _beansByRefId = beansByRefId;
  }

  public Bundle getBundle() {
    return _bundle;
  }

  public Map<String, KeyableBean> getInsertedBeansByRefId() {
    return _beansByRefId;
  }
}
