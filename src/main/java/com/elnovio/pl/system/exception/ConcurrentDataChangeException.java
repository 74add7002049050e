/*
 * Signals a conflict with changes saved by someone else, holding the conflicting beans and two
 * texts: a localized one for the user and an optional non-localized one for logs. Every public
 * constructor goes through the private one, which evicts each conflicting bean from the global
 * cache and writes a debug line naming the current user. getMessage prefers the log text when
 * present, while getLocalizedMessage always gives the user text, and the SOAP conversion uses
 * getMessage. The static builders turn expected versions and bean state into these texts.
 */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.KeyUtil;
import com.elnovio.pl.system.entity.VersionedKey;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.util.DateFormatUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.util.UltraFastDateFormat;
import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.exception.SOAPRetryableException;
import gw.i18n.DateTimeFormat;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.Versionable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * This is the exception to be thrown whenever a user tries to save data which conflicts with changes to the same data made by another user.
 */
public class ConcurrentDataChangeException extends UserDisplayableException implements ConvertToSOAPException {
  /**
   * Set to a new empty array by the constructors that take no beans.
   */
  private final Versionable[] _conflictingBeans;
  /**
   * Null for the no-argument and display-key constructors, in which case getMessage falls back to
   * the localized message.
   */
  private final String _nonLocalizedMessage;

  /**
   * The constructor called by other ConcurrentDataChangeException constructors.
   */
  private ConcurrentDataChangeException(String message, Throwable cause, Versionable[] conflictingBeans, String nonLocalizedMessage) {
    super(message, cause);
    _conflictingBeans = conflictingBeans;
    _nonLocalizedMessage = nonLocalizedMessage;
    
    // Evict all conflicting beans from the global cache.
    for (Versionable conflictingBean : _conflictingBeans) {
       // Eviction happens at construction time, so merely creating this exception drops these
       // beans from the global cache; the loop needs a non-null array.
       PLDependencies.getGlobalCache().evictBean(conflictingBean.getID());
    }

    User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
    // When there is no current user, "<unknown>" is logged instead of dereferencing null.
    String userName = currentUser != null ? currentUser.getCredential().getUserName() : "<unknown>";
    PLLoggerCategory.CONCURRENT_CHANGE_EXCEPTION.debug("ConcurrentChangeException for " + userName + " " + (nonLocalizedMessage == null ? getMessage() : nonLocalizedMessage));
  }

  public ConcurrentDataChangeException() {
    this(PLDisplayKeys.Java_Error_ConcurrentDataChangeException_DefaultMessage.localize(), null, new Versionable[0], null);
  }

  public ConcurrentDataChangeException(VersionedKey[] expectedVersions, Versionable[] conflictingBeans) {
    // Default localized text for the user plus a per-bean version summary for the log; building
    // the summary needs both arrays non-null.
    this(PLDisplayKeys.Java_Error_ConcurrentDataChangeException_DefaultMessage.localize(), null, conflictingBeans, generateLogMessage(expectedVersions, conflictingBeans));
  }

  public ConcurrentDataChangeException(DBVersionConflictException cause, VersionedKey[] expectedVersions, Versionable[] conflictingBeans) {
    // Here the user text can name the first conflicting bean when it is editable, and the log text
    // is prefixed with the cause's message.
    this(generateLocalizedMessage(conflictingBeans), cause, conflictingBeans, generateLogMessage(cause, expectedVersions, conflictingBeans));
  }

  public ConcurrentDataChangeException(Throwable cause, DisplayKey messageKey, Object... messageArgs) {
    // The message comes from the display key with the given arguments; no beans and no log text
    // are kept.
    this(messageKey.localize(messageArgs), cause, new Versionable[0], null);
  }

  public String getMessage() {
    // Returns the log text when one was built, so anything that logs getMessage sees version
    // details rather than the user-facing sentence.
    return _nonLocalizedMessage == null ? super.getMessage() : _nonLocalizedMessage;
  }

  public String getLocalizedMessage() {
    // Always the localized text passed to the super constructor, bypassing the override above.
    return super.getMessage();
  }

  public Versionable[] getConflictingBeans() {
    return _conflictingBeans;
  }

  public static String generateLogMessage(Throwable cause, VersionedKey[] expectedVersions, Versionable[] conflictingBeans) {         
    // Prefixes the per-bean summary with the cause's message and ": "; a null cause would throw
    // here.
    return cause.getMessage() + ": " + generateLogMessage(expectedVersions, conflictingBeans);
  }
  
  private static String generateLogMessage(VersionedKey[] expectedVersions, Versionable[] conflictingBeans) {
    // Indexes expected versions by key so each conflicting bean can be matched directly; a later
    // entry with the same key replaces an earlier one.
    Map<Key, VersionedKey> expectedVerionsById = new HashMap<Key, VersionedKey>();
    for (int i = 0; i < expectedVersions.length; i++) {
      VersionedKey expectedVersion = expectedVersions[i];
      expectedVerionsById.put(expectedVersion.getId(), expectedVersion);
    }    

    StringBuilder msg = new StringBuilder();
    
    int count = 0;
    for (int i = 0; i < conflictingBeans.length; i++) {
      Versionable conflictingBean = conflictingBeans[i];
      Key id = conflictingBean.getID();
      // Beans without an expected version are skipped entirely and do not advance count.
      if (expectedVerionsById.containsKey(id)) {
        VersionedKey versionedKey = expectedVerionsById.get(id);
        int expectedVersion = versionedKey.getVersion();
        int currentVersion = conflictingBean.getBeanVersion();
        
        // count tracks entries written, so the separator appears only between entries, never
        // before the first.
        if (count > 0) {
          msg.append(", ");
        }      
        
        // Each entry is the key, then the expected version, a slash and the current version; an
        // expected version of 3 and a current version of 5 give "= 3/5".
        msg.append(KeyUtil.toVerboseString(id)).append(" = ").append(expectedVersion).append("/").append(currentVersion);
        if (conflictingBean instanceof Editable) {
          msg.append(" [");
          Editable bean = (Editable) conflictingBean;
          User otherUser = bean.getUpdateUser();        
          Date updatedDate = bean.getUpdateTime();

          
          // With no update user the name is omitted, leaving only the dash and the time.
          if (otherUser != null) {
            msg.append(otherUser.getCredential().getUserName());
          }          
          msg.append(" - ");
          // Formats the update time as hours, minutes, seconds and milliseconds, without the date.
          msg.append(UltraFastDateFormat.getInstance("HH:mm:ss,SSS").format(updatedDate));
          msg.append("]");
        }
        
        count++;
      }
    }

    return msg.toString();
  }
  
  private static String generateLocalizedMessage(Versionable[] conflictingBeans) {
    String message;
    //append the user, date, and user display name if possible
    if (conflictingBeans.length > 0 && conflictingBeans[0] instanceof Editable) {
      // Only the first bean is inspected; later editable beans do not affect the user message.
      Editable editableBean = (Editable) conflictingBeans[0];
      String editableBeanText;
      // The identifier includes the display name only when the bean has one; otherwise it uses the
      // type's relative name and the public ID alone.
      if (InternalMethods.asEditableInternal(editableBean).hasDisplayName()) {
        editableBeanText = PLDisplayKeys.Java_Entity_Error_IdentifierWithDisplayName.localize(editableBean.getIntrinsicType().getRelativeName(), editableBean.getPublicID(), editableBean.getDisplayName());
      } else {
        editableBeanText = PLDisplayKeys.Java_Entity_Error_IdentifierWithoutDisplayName.localize(editableBean.getIntrinsicType().getRelativeName(), editableBean.getPublicID());
      }

      User updateUser = editableBean.getUpdateUser();
      Date updateTime = editableBean.getUpdateTime();
      // Both the user and the time are needed to say who changed the data and when; if either is
      // missing, the generic unknown-user message is used.
      if (updateUser != null && updateTime != null) {
        message = PLDisplayKeys.Java_Form_DataChanged.localize(DateFormatUtil.getOutputDateFormat(DateTimeFormat.SHORT, DateTimeFormat.SHORT).format(updateTime), updateUser.getDisplayName(), editableBeanText);
      } else {
        message = PLDisplayKeys.Java_Form_DataChanged_Unknown_User.localize();
      }
    } else {
      // Also used when there are no beans or the first one is not editable.
      message = PLDisplayKeys.Java_Form_DataChanged_Unknown_User.localize();
    }
    return message;
  }

  public SOAPException convertToSOAPException() {
    // Maps to a retryable SOAP fault whose text is the log text when present.
    return new SOAPRetryableException(getMessage());
  }

  /** Find the first Editable bean.
   * @return the first editable bean on the conflicting bean list
   */
  public Editable findFirstEditableConflictingBean() {
    // Scans in array order and returns the first Editable, or null when none is, including when
    // the array is empty.
    for (int i = 0; i < _conflictingBeans.length; i++) {
      Versionable conflictingBean = _conflictingBeans[i];
      if (conflictingBean instanceof Editable) {
        return (Editable) conflictingBean;
      }
    }
    return null;
  }
}
