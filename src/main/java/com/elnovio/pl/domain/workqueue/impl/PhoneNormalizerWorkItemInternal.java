/*
 * Internal phone-normalizer work-item type joining its stub interface with the public entity,
 * adding nothing.
 */
package com.elnovio.pl.domain.workqueue.impl;

import com.elnovio.pl.domain.workqueue.gen.PhoneNormalizerWorkItemInternalStubI;

import gw.pl.workqueue.entity.PhoneNormalizerWorkItem;

public interface PhoneNormalizerWorkItemInternal extends PhoneNormalizerWorkItemInternalStubI,PhoneNormalizerWorkItem
{
}
