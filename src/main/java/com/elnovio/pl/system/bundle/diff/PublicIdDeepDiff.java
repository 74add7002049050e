package com.elnovio.pl.system.bundle.diff;

import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;

/**
 * This subclass of {@link DeepDiff} covers the case where the beans being compared against each
 * other have PublicIDs that should be used as the comparison key, rather than ID.
 */

public class PublicIdDeepDiff extends DeepDiff
{
  /**
   * Rows from this diff match beans by PublicID, so beans with differing IDs but equal PublicIDs
   * pair up.
   */
  public PublicIdDeepDiff(KeyableBean fromBean, KeyableBean toBean, DiffFilter filter, Date effDate)
  {
    super(fromBean, toBean, filter, effDate);
  }

  protected Object getKey(KeyableBean bean)
  {
    return bean.getPublicID();
  }
}
