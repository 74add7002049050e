/*
 * Entity interface combining its generated stub with the DoesNotValidateOnCommit marker, published
 * through PublishInGosu.
 */
package gw.pl.workqueue.entity;

import com.elnovio.pl.domain.workqueue.gen.InstrumentedWorkExecutorStubI;
import com.elnovio.pl.system.entity.DoesNotValidateOnCommit;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface InstrumentedWorkExecutor extends InstrumentedWorkExecutorStubI, DoesNotValidateOnCommit {

}
