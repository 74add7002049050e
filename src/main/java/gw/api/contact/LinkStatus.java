/*
 * Wraps a contact link status together with the relationships found to differ, and answers display
 * and state questions about them. Messages come from localized display keys. The boolean tests
 * group status values: isLinked is true for NOT_SYNCED, SYNCED, SYNCED_REMOTE and BROKEN, while
 * isSyncedRemote accepts SYNCED as well as SYNCED_REMOTE.
 */
package gw.api.contact;

import com.elnovio.pl.domain.contact.ContactLinkStatus;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.DisplayableComparableCollection;

import gw.lang.InternalAPI;
import gw.lang.PublishInGosu;
import gw.pl.contact.typekey.ContactBidiRel;

import java.util.Arrays;

@PublishInGosu
public class LinkStatus
{
  private final ContactLinkStatus _linkStatusValue;
  private final ContactBidiRel[] _differentRelationships;

  public LinkStatus(ContactLinkStatus linkStatusValue, ContactBidiRel[] differentRelationships)
  {
    _linkStatusValue = linkStatusValue;
    _differentRelationships = differentRelationships;
  }

  public ContactLinkStatus getLinkStatusValue()
  {
    return _linkStatusValue;
  }

  public String getLinkStatusMessage()
  {
    return _linkStatusValue.getMessageKey().localize();
  }

  @Deprecated
  @InternalAPI
  public ContactBidiRel[] getDifferentRelationships()
  {
    return _differentRelationships;
  }

  public String getDifferentRelationshipsMessage()
  {
    final String message;
    // An empty array gives no message. The array is read without a null check, so it must not be
    // null.
    if (_differentRelationships.length == 0)
      message = null;
    else {
      // The collection builds the display list of the relationships, which then fills the
      // localized template.
      final DisplayableComparableCollection displayableCollection =
        new DisplayableComparableCollection(Arrays.asList(_differentRelationships));
      final String relationshipString = displayableCollection.toString();
      message = PLDisplayKeys.Java_ContactLinkStatus_DifferentRelationships.localize(relationshipString);
    }
    return message;
  }

  public boolean isKnown()
  {
    // Any value other than UNKNOWN counts as known.
    return !ContactLinkStatus.UNKNOWN.equals(_linkStatusValue);
  }

  public boolean isLinked()
  {
    // UNKNOWN, and any status not listed here, counts as not linked.
    final boolean ret = 
      ContactLinkStatus.NOT_SYNCED.equals(_linkStatusValue) ||
      ContactLinkStatus.SYNCED.equals(_linkStatusValue) ||
      ContactLinkStatus.SYNCED_REMOTE.equals(_linkStatusValue) ||
      ContactLinkStatus.BROKEN.equals(_linkStatusValue);

    return ret;      
  }

  public boolean isSyncedRemote()
  {
    return ContactLinkStatus.SYNCED.equals(_linkStatusValue) || ContactLinkStatus.SYNCED_REMOTE.equals(_linkStatusValue);
  }

  public boolean isBroken()
  {
    return ContactLinkStatus.BROKEN.equals(_linkStatusValue);
  }

  public boolean isSynced()
  {
    return ContactLinkStatus.SYNCED.equals(_linkStatusValue);
  }

  @Override
  @InternalAPI
  @Deprecated
  public String toString(){
    return _linkStatusValue.toString();
  }

}
