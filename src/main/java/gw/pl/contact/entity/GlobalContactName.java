package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.GlobalContactNameStubI;

/**
 * Extensions to the entity for Global Contact Name.
 */
public interface GlobalContactName extends GlobalContactNameStubI {
}
