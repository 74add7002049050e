package com.elnovio.pl.document;

import com.elnovio.pl.system.internal.FriendAccessor;

import gw.document.DocumentContentsInfo;

/**
 * Holds the friend access contract and the accessor through which the platform reaches
 * DocumentContentsInfo internals.
 */
public class DocumentContentsInfoAccessor
{
  /**
   * Friend accessor bound to DocumentContentsInfo, giving the platform the response type that class
   * does not expose publicly.
   */
  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>( DocumentContentsInfo.class );

  public interface FriendAccess
  {
    /**
     * The response type of a response that holds a script the client runs.
     */
    Integer getScriptContentResponseType();
  }
}
