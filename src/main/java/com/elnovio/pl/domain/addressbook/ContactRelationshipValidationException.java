/*
 * Builds user-displayable messages for contact relationship validation failures, and an exception
 * that carries one. Each factory pairs a PLDisplayKeys entry with its argument array in a
 * UserMessage. The constructor hands the message key and arguments on to UserDisplayableException.
 * Only the exclusive-relationship case also has a factory that returns the exception itself.
 */
package com.elnovio.pl.domain.addressbook;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.locale.UserMessage;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.entity.IEntityType;
import gw.pl.contact.entity.CommonContact;
import gw.pl.contact.typekey.ContactBidiRel;

public class ContactRelationshipValidationException extends UserDisplayableException {
  public ContactRelationshipValidationException(UserMessage message) {
    // The message is unpacked rather than kept, so only its key and argument array reach the
    // superclass.
    super(message.getMessageKey(), message.getMessageArgs());
  }

  public static UserMessage createExclusiveFailureMessage(ContactBidiRel exclusiveRelationship) {
    return new UserMessage(PLDisplayKeys.Java_ContactRelationships_ValidationError_Exclusive,
        new Object[]{exclusiveRelationship});
  }

  public static ContactRelationshipValidationException createExclusiveFailure(ContactBidiRel relationship) {
    return new ContactRelationshipValidationException(createExclusiveFailureMessage(relationship));
  }

  public static UserMessage createInvalidSourceTypeFailureMessage(ContactBidiRel relationship, IEntityType requiredSourceType) {
    // Arguments are the relationship and then the display name of the required entity type, not
    // the type object itself.
    return new UserMessage(PLDisplayKeys.Java_ContactRelationships_ValidationError_InvalidSourceType,
        new Object[]{relationship,
            requiredSourceType.getTypeInfo().getDisplayName()});
  }

  public static UserMessage createInvalidTargetTypeFailureMessage(ContactBidiRel relationship, IEntityType requiredTargetType) {
    return new UserMessage(PLDisplayKeys.Java_ContactRelationships_ValidationError_InvalidTargetType,
        new Object[]{relationship, requiredTargetType.getTypeInfo().getDisplayName()});
  }

  /**
   * Arguments are in the order relationship, primary contact, other contact.
   */
  public static UserMessage createDuplicatedFailureMessage(ContactBidiRel relationship, CommonContact primaryContact, CommonContact otherContact) {
    return new UserMessage(PLDisplayKeys.Java_ContactRelationships_ValidationError_Duplicated,
        new Object[]{relationship, primaryContact, otherContact});
  }
}
