/*
 * Concrete standard work item; all behaviour is inherited from its stub.
 */
package com.elnovio.pl.domain.workqueue.impl;

import com.elnovio.pl.domain.workqueue.gen.StandardWorkItemStub;

public class StandardWorkItemImpl extends StandardWorkItemStub implements StandardWorkItemInternal
{
}
