/*
 * Work item entity interface adding nothing beyond its generated stub.
 */
package gw.pl.workqueue.entity;

import com.elnovio.pl.domain.workqueue.gen.PhoneNormalizerWorkItemStubI;

public interface PhoneNormalizerWorkItem extends PhoneNormalizerWorkItemStubI {
}
