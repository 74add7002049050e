/*
 * Adapts the Contact-to-Contact relationship entity to the generic common contact-contact
 * contract. Generic source and target map onto the SourceContact and RelatedContact links.
 * Bidirectional relationship logic is inherited, and duplicate handling is delegated to the
 * CommonContactContactImpl delegate. Relationship rules come from the globally registered contact
 * configuration.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.config.ContactRelationshipConfigFile;
import com.elnovio.pl.domain.contact.gen.ContactContactStub;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.entity.ILinkPropertyInfo;
import gw.lang.reflect.IType;
import gw.pl.contact.entity.CommonContact;
import gw.pl.contact.entity.CommonContactContact;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.typekey.ContactBidiRel;

public class ContactContactImpl extends ContactContactStub implements InsertCallback, CommonContactContactImplCallback, ContactContactInternal {

  @Override
  public void beforeInsert() {
    // Runs just before insert so that a matching relationship already in the same bundle is
    // resolved first, instead of both being inserted.
    getDelegateImpl().resolveDuplicateInBundle();
  }

  @Override
  public CommonContact getSourceCommonContact() {
    return getSourceContact();
  }

  @Override
  public void setSourceCommonContact(CommonContact commonContact) {
    // The cast means only Contact instances are accepted; any other CommonContact type throws
    // ClassCastException.
    setSourceContact((Contact) commonContact);
  }

  @Override
  public void setTargetCommonContact(CommonContact commonContact) {
    // The generic target side is stored in the RelatedContact link, with the same Contact-only
    // cast as the source setter.
    setRelatedContact((Contact) commonContact);
  }

  @Override
  public CommonContact getTargetCommonContact() {
    return getRelatedContact();
  }

  /**
   * These two property getters let the generic code address the source and related links without
   * knowing their names.
   */
  @Override
  public ILinkPropertyInfo getSourceContactProperty() {
    return SOURCECONTACT_PROP.get();
  }

  @Override
  public ILinkPropertyInfo getTargetContactProperty() {
    return RELATEDCONTACT_PROP.get();
  }

  @Override
  public ContactRelationshipConfigFile getContactRelationshipConfig() {
    // Reads the configuration registered with PLDependencies, for example by
    // ContactConfigurationImpl.init, which must happen before this is called.
    return PLDependencies.getContactConfiguration().getContactRelationshipConfigFile();
  }

  private CommonContactContactImpl getDelegateImpl() {
    return (CommonContactContactImpl) getEntityDelegate(CommonContactContact.class);
  }

  /**
   * These Contact-typed wrappers forward to the generic bidirectional methods; getOtherContact
   * casts the result back to Contact.
   */
  public void setOtherContact(Contact filter, Contact otherContact) {
    setOtherCommonContact(filter, otherContact);
  }

  public Contact getOtherContact(Contact contact) {
    return (Contact) getOtherCommonContact(contact);
  }

  public void setBidiRel(Contact contact, ContactBidiRel contactBidiRel) {
    setCommonBidiRel(contact, contactBidiRel);
  }

  public ContactBidiRel getBidiRel(Contact contact) {
    return getCommonBidiRel(contact);
  }

  public IType getOtherCommonContactType(CommonContact contact) {
    IType type = super.getOtherCommonContactType(contact);
    // When the inherited lookup has no type for the other side, Contact is used, since both ends
    // of this entity are Contacts.
    return (type == null) ? Contact.TYPE.get() : type;
  }
}
