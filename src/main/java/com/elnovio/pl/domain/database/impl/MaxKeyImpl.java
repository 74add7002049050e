/*
 * Concrete MaxKey class; MaxKeyStub supplies all of its behaviour.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.MaxKeyStub;

public class MaxKeyImpl extends MaxKeyStub
    implements MaxKeyInternal {

}
