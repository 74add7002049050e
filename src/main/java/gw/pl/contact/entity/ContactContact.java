package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.ContactContactStubI;

import gw.lang.PublishInGosu;
import gw.lang.reflect.IType;
import gw.pl.contact.typekey.ContactBidiRel;

/**
 * Extensions to the entity for PolicyCenter Contact Contact.
 */
@PublishInGosu
public interface ContactContact extends ContactContactStubI {
    /**
     * Sets the other contact and the relationship between the two contacts
     * when regarded from srcContact
     * @param srcContact the contact who is related to the other contact
     * @param destContact the contact who is related to srcContact
     */
    public void setOtherContact(Contact srcContact, Contact destContact);

    /**
     * Returns the other contact if the given contact is one of them
     * @param srcContact one of the contacts in this relationship
     * @return the other contact or null if srcContact is not one of the contacts
     */
    public Contact getOtherContact(Contact srcContact);

    /**
     * Sets the relationship between the two contacts in this <code>ContactContact</code>
     * when viewed from contact.  Does nothing if contact is not one of the related contacts.
     * @param contact the contact who is on the B side of this relationship
     * @param rel the new relationship between the two contacts
     */
    public void setBidiRel(Contact contact, ContactBidiRel rel);

    /**
     * Returns the relationship between the two contacts
     * when regarded from srcContact
     * @param srcContact the contact who is related to the other contact
     */
    public ContactBidiRel getBidiRel(Contact srcContact);

    /**
     * Returns the other contact's type if the given contact is one of them
     * @param srcContact one of the contacts in this relationship
     * @return the other contact's type or null if srcContact is not one of the contacts
     */
    public IType getOtherCommonContactType(CommonContact srcContact);
}
