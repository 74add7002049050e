/*
 * Adds nothing to ForKeyDataDistStub beyond implementing ForKeyDataDistInternal.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.ForKeyDataDistStub;

public class ForKeyDataDistImpl extends ForKeyDataDistStub implements ForKeyDataDistInternal
{

}
