/*
 * Concrete phone-normalizer work item; all behaviour is inherited from its stub.
 */
package com.elnovio.pl.domain.workqueue.impl;

import com.elnovio.pl.domain.workqueue.gen.PhoneNormalizerWorkItemStub;

public class PhoneNormalizerWorkItemImpl extends PhoneNormalizerWorkItemStub implements PhoneNormalizerWorkItemInternal
{
}
