package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.CommonContactContactStubI;

import gw.lang.PublishInGosu;
import gw.pl.contact.typekey.ContactBidiRel;

/**
 * Extensions to the entity for Common Contact Contact.
 */
@PublishInGosu
public interface CommonContactContact extends CommonContactContactStubI {

    /**
     * Returns a new value for a bidirectional relationship
     * given one side of that relationship.
     * @param contact the side of the relationship to change
     * @param newBidiRel the new relationship for the side
     * @return the complementary relationship for the other side of the relationship
     *  where contact's side has been replaced with newBidiRel
     */
    ContactBidiRel getOtherBidiRel(CommonContact contact, ContactBidiRel newBidiRel);
}
