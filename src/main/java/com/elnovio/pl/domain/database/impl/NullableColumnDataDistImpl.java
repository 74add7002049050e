/*
 * Concrete NullableColumnDataDist class that adds nothing to NullableColumnDataDistStub.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.NullableColumnDataDistStub;

public class NullableColumnDataDistImpl extends NullableColumnDataDistStub
    implements NullableColumnDataDistInternal {

}
