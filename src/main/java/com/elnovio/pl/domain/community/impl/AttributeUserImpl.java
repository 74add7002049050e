/*
 * Concrete AttributeUser entity combining the generated stub with its internal interface.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.gen.AttributeUserStub;

public class AttributeUserImpl extends AttributeUserStub
        implements AttributeUserInternal
{

}
