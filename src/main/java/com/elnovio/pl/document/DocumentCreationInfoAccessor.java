/*
 * Exposes a friend-access contract for reading and writing state of a DocumentCreationInfo: its
 * contents, file extension, script-run flag, prior file path, commit request and context object
 * map. FRIEND_ACCESSOR is built with the DocumentCreationInfo class, and every FriendAccess method
 * takes the instance to act on as its first argument.
 */
package com.elnovio.pl.document;

import com.elnovio.pl.system.internal.FriendAccessor;

import gw.document.DocumentCreationInfo;

import java.util.Map;

public class DocumentCreationInfoAccessor
{
  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>( DocumentCreationInfo.class );

  public interface FriendAccess
  {
    String getDocumentCreationContents( DocumentCreationInfo dci );
    void setDocumentCreationContents( DocumentCreationInfo dci, String value );
    String getDocumentCreationFileExt( DocumentCreationInfo dci );
    void setDocumentCreationFileExt( DocumentCreationInfo dci, String value );
    String getPriorDocumentFilePath( DocumentCreationInfo dci );
    /**
     * Only getters are declared for the prior file path, the commit request and the context map;
     * no setters exist for them here.
     */
    boolean isCommitRequested( DocumentCreationInfo dci );
    boolean isDocumentCreationScriptRun( DocumentCreationInfo dci );
    void setDocumentCreationScriptRun( DocumentCreationInfo dci, boolean value );
    Map<String, Object> getContextObjectMap( DocumentCreationInfo dci );
  }
}
