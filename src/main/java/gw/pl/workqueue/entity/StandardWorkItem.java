/*
 * Standard work item entity interface, published, with no members beyond its stub.
 */
package gw.pl.workqueue.entity;

import com.elnovio.pl.domain.workqueue.gen.StandardWorkItemStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface StandardWorkItem extends StandardWorkItemStubI {
}
