/*
 * Re-exports the generated SequenceStubI contract here, marked PublishInGosu, adding no members.
 */
package gw.pl.database.entity;

import com.elnovio.pl.domain.database.gen.SequenceStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface Sequence extends SequenceStubI {
}
