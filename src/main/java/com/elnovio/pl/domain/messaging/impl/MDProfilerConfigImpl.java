/*
 * Ties the generated MDProfilerConfig stub to its internal interface, adding no behaviour.
 */
package com.elnovio.pl.domain.messaging.impl;

import com.elnovio.pl.domain.messaging.gen.MDProfilerConfigStub;

public class MDProfilerConfigImpl extends MDProfilerConfigStub implements MDProfilerConfigInternal
{
}
