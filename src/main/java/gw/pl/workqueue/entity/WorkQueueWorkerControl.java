/*
 * Worker control entity interface, published, declaring nothing beyond its generated stub.
 */
package gw.pl.workqueue.entity;

import com.elnovio.pl.domain.workqueue.gen.WorkQueueWorkerControlStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface WorkQueueWorkerControl extends WorkQueueWorkerControlStubI {
}
