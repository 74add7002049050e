/*
 * Concrete GenericGroupCountDataDist class that adds nothing to what GenericGroupCountDataDistStub
 * supplies.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.GenericGroupCountDataDistStub;

public class GenericGroupCountDataDistImpl extends GenericGroupCountDataDistStub
    implements GenericGroupCountDataDistInternal {

}
