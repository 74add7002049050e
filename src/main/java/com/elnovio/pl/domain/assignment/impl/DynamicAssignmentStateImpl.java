/*
 * Concrete dynamic assignment state entity; all behaviour comes from the generated stub.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.DynamicAssignmentStateStub;

public class DynamicAssignmentStateImpl extends DynamicAssignmentStateStub  implements DynamicAssignmentStateInternal {
}
