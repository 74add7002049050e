/*
 * Concrete Sequence class; SequenceStub supplies all of its behaviour.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.SequenceStub;

public class SequenceImpl extends SequenceStub
    implements SequenceInternal {

}
