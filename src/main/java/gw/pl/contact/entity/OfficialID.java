package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.OfficialIDBase;
import com.elnovio.pl.domain.contact.gen.OfficialIDStubI;

import gw.lang.PublishInGosu;

/**
 * Extensions to the entity for Official ID.
 */
@PublishInGosu
public interface OfficialID extends OfficialIDStubI, OfficialIDBase {
    /**
     * @return A String in the following format "%officialIDType% (%officialIDValue%)"
     */
    public String getOfficialIDInsuredAndType();
}
