package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.TmpContactAddressLinkStubI;

import gw.lang.PublishInGosu;

/**
 * Extensions to the entity for Tmp Contact Address Link.
 */
@PublishInGosu
public interface TmpContactAddressLink extends TmpContactAddressLinkStubI {
}
