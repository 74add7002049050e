/*
 * Compares one string property of two beans and treats the values as equal when they differ only
 * in their line separators. A single shared instance is exposed, since the handler keeps no state.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.system.beanmatcher.BeanMatcher;
import com.elnovio.pl.system.beanmatcher.MatchHandler;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.util.StringUtil;

/**
 * This class considers strings equal even if their line separators
 * are not the same.
 */
class LineSeparatorInsensitiveStringMatchHandler implements MatchHandler {

  public static final LineSeparatorInsensitiveStringMatchHandler INSTANCE = new LineSeparatorInsensitiveStringMatchHandler();

  private LineSeparatorInsensitiveStringMatchHandler() { }

  /**
   * The property must be string-valued or the casts throw ClassCastException; null values are
   * handled by StringUtil's comparison.
   */
  public boolean arePropertyValuesEqual(BeanMatcher beanMatcher, Bean bean1, Bean bean2, IEntityPropertyInfo property) {
    String v1 = (String) property.getAccessor().getValue(bean1);
    String v2 = (String) property.getAccessor().getValue(bean2);
    return StringUtil.equalsIgnoreLineSeparatorDifferences(v1, v2);
  }
}
