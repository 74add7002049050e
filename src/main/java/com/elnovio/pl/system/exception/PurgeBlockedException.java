/*
 * PurgeFailureException raised when a purge tree cannot be built because a foreign key blocks it.
 */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.entity.KeyUtil;

import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;

public class PurgeBlockedException extends PurgeFailureException {

  public PurgeBlockedException(Key primaryId, ILinkPropertyInfo linkPropertyInfo, Key blockingId) {
    // The message joins the root key's verbose form, the link property and the blocking key. The
    // constructor then keeps all three for the getters, so handlers need not parse the text.
    super("Unable to build purge tree ( root = " + KeyUtil.toVerboseString(primaryId) + ") because it has a blocking foreign key: " + linkPropertyInfo + " = " + blockingId);
    _primaryId = primaryId;
    _blockingId = blockingId;
    _linkPropertyInfo = linkPropertyInfo;
  }

  public Key getPrimaryId() {
    return _primaryId;
  }

  public Key getBlockingId() {
    return _blockingId;
  }

  public ILinkPropertyInfo getLinkPropertyInfo() {
    return _linkPropertyInfo;
  }

  private Key _primaryId;
  private Key _blockingId;
  private ILinkPropertyInfo _linkPropertyInfo;

}
