/*
 * Internal standard work-item type joining its stub interface and public entity.
 */
package com.elnovio.pl.domain.workqueue.impl;

import com.elnovio.pl.domain.workqueue.gen.StandardWorkItemInternalStubI;

import gw.pl.workqueue.entity.StandardWorkItem;

public interface StandardWorkItemInternal extends StandardWorkItemInternalStubI,StandardWorkItem
{
}
