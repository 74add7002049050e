/*
 * Implements ContactTag's accessors on a retireable bean proxy, using the property references from
 * ContactTagStubI. Each getter casts getFieldValue for its reference, and each setter passes its
 * value to setFieldValue. AddressBookUID uses the ForCodegen variants instead. The Contact link is
 * exposed two ways on the same property: as the entity and as its raw Key.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.persistence.core.Key;

public abstract class ContactTagStub extends AbstractEditableRetireableBeanProxy implements ContactTagInternalStubI  {
	
	public java.lang.Long getLoadCommandID() {
		 return (java.lang.Long) getFieldValue( LOADCOMMANDID_PROP.get());
	}
		
	public void setLoadCommandID(java.lang.Long loadCommandIDBatch) {
		setFieldValue( LOADCOMMANDID_PROP.get(), loadCommandIDBatch );
	}
	
	
  @Override
  public String getAddressBookUID()
  {
    // AddressBookUID goes through getFieldValueForCodegen and setFieldValueForCodegen rather than
    // the plain field accessors used by the other properties here.
    return (String) getFieldValueForCodegen(ADDRESSBOOKUID_PROP.get());
  }

  @Override
  public void setAddressBookUID(String addressBookUID)
  {
    setFieldValueForCodegen(ADDRESSBOOKUID_PROP.get(), addressBookUID);
  }
  
	//== Base Getters and Setters
	
	public gw.pl.contact.typekey.ContactTagType getType(	) {
		// TYPE_PROP is the tag's own Type typekey, not the entity type reference TYPE.
		return (gw.pl.contact.typekey.ContactTagType) getFieldValue( TYPE_PROP.get());
	}	
				
	public void setType(gw.pl.contact.typekey.ContactTagType typeBatch) {
		setFieldValue( TYPE_PROP.get(), typeBatch );
	}
	public gw.pl.contact.entity.Contact getContact(	) {
		return (gw.pl.contact.entity.Contact) getFieldValue( CONTACT_PROP.get());
	}	
				
	/**
	 * setContact writes the Contact entity into the same CONTACT_PROP link that setContactID
	 * writes a Key into.
	 */
	public void setContact(gw.pl.contact.entity.Contact contactBatch) {
		setFieldValue( CONTACT_PROP.get(), contactBatch );
	}
	
	
	
		
					/**
					 * getContactID reads the link's raw stored value and casts it to Key, so it
					 * returns the contact's key without going through getContact.
					 */
					public Key getContactID(	) {
			return (Key) getRawFieldValue( CONTACT_PROP.get());
		}	
			
					/**
					 * setContactID stores a bare Key in the link property through the same
					 * setFieldValue used by setContact.
					 */
					public void setContactID(Key contactKey) {
			setFieldValue( CONTACT_PROP.get(), contactKey );
		}

}
