/*
 * Purge failure that reports active messages, built either from a bean, whose ID goes into the
 * message in verbose form, or from a query, whose processor's string form is named.
 */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.entity.KeyUtil;

import gw.pl.persistence.core.entity.KeyableBean;

public class ActiveMessageException extends PurgeException {
  public ActiveMessageException(KeyableBean bean) {
    super(KeyUtil.toVerboseString(bean.getID()) + " has active messages.");
  }

  public ActiveMessageException(Query query) {
    super("Active messages found through " + query.getProcessor().toString());
  }
}
