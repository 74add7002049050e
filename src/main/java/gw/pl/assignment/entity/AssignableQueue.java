/*
 * Declares a queue entity that can also act as an Assignee and carries a shared finder.
 */
package gw.pl.assignment.entity;

import com.elnovio.pl.domain.assignment.gen.AssignableQueueStubI;
import com.elnovio.pl.domain.assignment.impl.AssignableQueueFinderImpl;

import gw.api.assignment.Assignee;
import gw.api.assignment.PublicAssignableQueueFinder;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface AssignableQueue extends AssignableQueueStubI, Assignee {
	/**
	 * Being an interface field, this single finder is created once when the interface initializes.
	 */
	PublicAssignableQueueFinder finder = new AssignableQueueFinderImpl();
}
