/*
 * Concrete TypeCodeCountDataDist class that adds nothing to TypeCodeCountDataDistStub.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.TypeCodeCountDataDistStub;

public class TypeCodeCountDataDistImpl extends TypeCodeCountDataDistStub
    implements TypeCodeCountDataDistInternal {

}
