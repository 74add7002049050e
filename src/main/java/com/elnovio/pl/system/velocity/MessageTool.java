/*
 * Declares keyed beans per message code, a scratch key-value map, and single money, integer,
 * string and message-code slots.
 */
package com.elnovio.pl.system.velocity;

import gw.pl.persistence.core.entity.KeyableBean;

import java.math.BigDecimal;

public interface MessageTool {

  void addKey(String messageCode, KeyableBean bean);

  void addToTempMap(Object key, Object value);

  Object getFromTempMap(Object key);

  BigDecimal getMoney();

  void setMoney(BigDecimal money);

  Integer getInteger();

  void setInteger(Integer integer);

  String getString();

  void setString(String string);

  String getMessageCode();

  void setMessageCode(String messageCode);
}
