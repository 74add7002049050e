/*
 * Concrete BPProfilerConfig class that adds nothing to the behavior it inherits from
 * BPProfilerConfigStub.
 */
package com.elnovio.pl.domain.batchprocessing.impl;

import com.elnovio.pl.domain.batchprocessing.gen.BPProfilerConfigStub;

public class BPProfilerConfigImpl extends BPProfilerConfigStub
    implements BPProfilerConfigInternal
{
}
