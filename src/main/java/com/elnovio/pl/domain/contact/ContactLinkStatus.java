/*
 * A fixed, deprecated set of link states between a local contact and its address book counterpart.
 * Each state carries a value, an English description and a display key for the message users see.
 */
package com.elnovio.pl.domain.contact;

import com.elnovio.commons.util.AbstractEnumConstant;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;

@Deprecated
public class ContactLinkStatus extends AbstractEnumConstant {
  /**
   * The private constructor limits instances to the constants below, and it stores the display key
   * that getMessageKey returns.
   */
  private ContactLinkStatus(String strValue, String strDisplayName, DisplayKey messageKey) {
    super(strValue, strDisplayName);
    _messageKey = messageKey;
  }

  public static final ContactLinkStatus UNLINKED = new ContactLinkStatus("Unlinked", "Unlinked", PLDisplayKeys.Java_ContactLinkStatus_Unlinked);
  public static final ContactLinkStatus BROKEN = new ContactLinkStatus("Broken", "Linked - but the contact was not found in the address book.", PLDisplayKeys.Java_ContactLinkStatus_LinkBroken);
  /**
   * NOT_SYNCED and SYNCED_REMOTE share one display key, so users see the same out-of-sync message
   * and only the value and description tell the two apart.
   */
  public static final ContactLinkStatus NOT_SYNCED = new ContactLinkStatus("NotSynced", "Linked - but not in sync because the remote contact was changed. The local contact might or might not have changed since last sync.", PLDisplayKeys.Java_ContactLinkStatus_LinkedOutOfSync);
  public static final ContactLinkStatus SYNCED_REMOTE = new ContactLinkStatus("SyncedRemote", "Linked - but not in sync because the local contact was changed. The remote contact has not changed since the last sync.", PLDisplayKeys.Java_ContactLinkStatus_LinkedOutOfSync);
  public static final ContactLinkStatus SYNCED = new ContactLinkStatus("Synced", "Synced", PLDisplayKeys.Java_ContactLinkStatus_LinkedInSync);
  public static final ContactLinkStatus UNKNOWN = new ContactLinkStatus("Unknown", "Unknown - Address Book error occurred.", PLDisplayKeys.Java_ContactLinkStatus_Unknown);

  private DisplayKey _messageKey;

  public DisplayKey getMessageKey() {
    return _messageKey;
  }

}
