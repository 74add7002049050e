package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.GlobalPersonNameStubI;

/**
 * Extensions to the entity for Global Person Name.
 */
public interface GlobalPersonName extends GlobalPersonNameStubI {
}
