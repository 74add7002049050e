package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.util.TwoPassComparator;

import gw.pl.community.entity.User;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.Person;
import gw.pl.persistence.core.Key;

/**
 * Orders users so that the priority user, if any, always sorts first, and the rest follow by their
 * contacts.
 */
public class UserComparator implements TwoPassComparator {
  Key _priorityUserId;

  /** Create a comparator that has no priority user. */
  public UserComparator() {
  }

  public UserComparator(Key priorityUserId) {
    _priorityUserId = priorityUserId;
  }

  /**
   * Null input yields null data, which compare() sorts ahead of everything, including the priority
   * user.
   */
  public TwoPassComparisonData precalculateComparisonData(Object obj) {
    if (obj == null)
      return null;

    User user = (User) obj;
    if (user == null)
      return null;

    // Package up the information we will need to do the actual comparison once
    UserComparisonData userData = new UserComparisonData();

    // Matching is by ID only, so any User instance with the priority key gets priority.
    if ((_priorityUserId != null) && _priorityUserId.equals(user.getID())) {
      userData.setPriorityUser(true);
    }

    Person userContact = user.getContact();
    if (userContact != null) {
      userData.setContact(userContact);
    }

    return userData;
  }

  // Special handling for the priority user.
  // Otherwise compare contacts on associated user.
  public int compare(TwoPassComparisonData uData1, TwoPassComparisonData uData2) {
    UserComparisonData data1 = (UserComparisonData) uData1;
    UserComparisonData data2 = (UserComparisonData) uData2;

    // Null data sorts first; two nulls compare equal.
    if (data1 == null)
      return (data2 == null) ? 0 : -1;
    if (data2 == null)
      return 1;

    // Handle priority user cases. Otherwise, contacts will be compared below
    if (data1.isPriorityUser()) {
      // Two entries both flagged as priority compare equal rather than falling through to the
      // contact comparison.
      return (data2.isPriorityUser() ? 0 : -1);
    } else if (data2.isPriorityUser()) {
      return 1;
    }

    // Compare contacts for the two users.
    Contact contact1 = data1.getContact();
    Contact contact2 = data2.getContact();

    // Users without a contact sort before those with one, but after the priority user.
    if (contact1 == null)
      return (contact2 == null) ? 0 : -1;
    if (contact2 == null)
      return 1;

    return contact1.compareTo(contact2);
  }

  // //////////////////////// Private Implementation ////////////////////////  
  private static class UserComparisonData implements TwoPassComparisonData {
    boolean _isPriorityUser;
    Contact _contact;

    public boolean isPriorityUser() {
      return _isPriorityUser;
    }

    public void setPriorityUser(boolean priorityUser) {
      this._isPriorityUser = priorityUser;
    }

    public Contact getContact() {
      return _contact;
    }

    public void setContact(Contact contact) {
      this._contact = contact;
    }

  }
}
