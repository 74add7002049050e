/*
 * Marker interface, published to Gosu, that adds nothing to ExtractableStubI.
 */
package gw.pl.extract.entity;

import com.elnovio.pl.domain.extract.gen.ExtractableStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface Extractable extends ExtractableStubI {
}
