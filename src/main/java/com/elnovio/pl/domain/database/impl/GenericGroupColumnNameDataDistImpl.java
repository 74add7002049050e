/*
 * Adds nothing to GenericGroupColumnNameDataDistStub; it only declares that it implements
 * GenericGroupColumnNameDataDistInternal.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.GenericGroupColumnNameDataDistStub;

public class GenericGroupColumnNameDataDistImpl extends GenericGroupColumnNameDataDistStub implements GenericGroupColumnNameDataDistInternal {

}
