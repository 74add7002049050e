/*
 * Concrete TypeKeyDataDist class; TypeKeyDataDistStub supplies all of its behaviour.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.TypeKeyDataDistStub;

public class TypeKeyDataDistImpl extends TypeKeyDataDistStub
    implements TypeKeyDataDistInternal {

}
