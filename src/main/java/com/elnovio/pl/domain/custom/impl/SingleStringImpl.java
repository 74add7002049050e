package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.domain.custom.gen.SingleStringStub;

/**
 * A SingleStringImpl represents a single string object
 */
public class SingleStringImpl extends SingleStringStub implements SingleStringInternal {

}
