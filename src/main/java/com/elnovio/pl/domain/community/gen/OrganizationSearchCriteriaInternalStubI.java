/*
 * Internal view of the search criteria, adding VersionableInternal and no members of its own.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public  interface OrganizationSearchCriteriaInternalStubI extends OrganizationSearchCriteriaStubI, VersionableInternal {


}
