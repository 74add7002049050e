/*
 * Hides contacts that carry a tag type the given user may not view. The constructor checks each
 * tag type with ViewABContactPermissionHandler and keeps the denied ones. filterQuery turns that
 * set into an anti-join restriction on a contact query, and applyFilter applies the same rule to
 * one contact bean. Both require a CommonContact target and throw IllegalArgumentException
 * otherwise.
 */
package com.elnovio.pl.system.filters;

import com.elnovio.pl.domain.contact.security.ViewABContactPermissionHandler;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;

import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.contact.entity.CommonContact;
import gw.pl.contact.entity.ContactTag;
import gw.pl.contact.typekey.ContactTagType;
import gw.pl.persistence.core.Bean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactTagSecurityFilter implements QueryBasedQueryFilter  {

  private Set<ContactTagType> _excludedTags;

  public ContactTagSecurityFilter(User user) {
    _excludedTags = new HashSet<ContactTagType>();

    ViewABContactPermissionHandler permHandler = new ViewABContactPermissionHandler();

    // Each denied tag type is remembered; if none are denied, the set stays empty and filterQuery
    // leaves the query unchanged.
    List<ContactTagType> contactTagTypes = ContactTagType.TYPE.get().getTypeKeys(false);
    for (ContactTagType contactTagType : contactTagTypes) {
      if (!permHandler.checkPermissionForTag(user, null, contactTagType)) {
        _excludedTags.add(contactTagType);
      }
    }
  }

  public Query filterQuery( Query query )
  {
    TableObject contactTable = query.getPrimaryTableObject();
    if (!CommonContact.TYPE.get().isAssignableFrom(contactTable.getPrimaryObjectType())) {
      throw new IllegalArgumentException("Expected CommonContact TableObject");
    }

    if (_excludedTags != null && !_excludedTags.isEmpty()) {
      // Keep only contacts that have no tag of an excluded type
      TableObject contactTagTable = contactTable.getRestriction().antiReverseJoinThroughSubquery(getContactTagContactProperty());
      // Limits the subquery to the excluded tag types with an IN list, so the anti-join drops any
      // contact that has at least one of them.
      contactTagTable.getRestriction().compareValueListWithInClause(getContactTagTypeProperty(), _excludedTags.toArray());
      return query;
    }

    return query;
  }

  /**
   * Protected, so a subclass can point the join at a different link property and typekey property.
   */
  protected ILinkPropertyInfo getContactTagContactProperty() {
    return ContactTag.CONTACT_PROP.get();
  }

  protected ITypekeyPropertyInfo getContactTagTypeProperty() {
    return ContactTag.TYPE_PROP.get();
  }

  public boolean applyFilter( Object obj )
  {
    if (!CommonContact.TYPE.get().isAssignableFrom(((Bean)obj).getIntrinsicType())) {
      throw new IllegalArgumentException("Expected object to be subtype of CommonContact.");
    }
    final CommonContact contact = (CommonContact) obj;

    if (_excludedTags == null)
      return true;

    // Example: with excluded {A}, a contact tagged B and A gives false once A is reached; a
    // contact with no tags passes.
    final ContactTagType[] contactTagTypes = contact.getTagTypes();
    for (ContactTagType contactTagType : contactTagTypes) {
      if (_excludedTags.contains(contactTagType)) {
        return false;
      }
    }

    return true;
  }

  public String[] getExcludedContactTags()
  {
    if (_excludedTags == null)
      return null;
    String[] excludedTagsStr = new String[_excludedTags.size()];
    int i = 0;
    for (ContactTagType excludedTag : _excludedTags)
    {
      // Returns display names, not codes, in HashSet iteration order.
      excludedTagsStr[i] = excludedTag.getDisplayName();
      ++i;
    }
    return excludedTagsStr;
  }
}
