/*
 * Gosu-published, serializable organization search criteria, adding nothing to its stub.
 */
package gw.pl.community.entity;

import com.elnovio.pl.domain.community.gen.OrganizationSearchCriteriaStubI;

import gw.lang.PublishInGosu;

import java.io.Serializable;

@PublishInGosu
public interface OrganizationSearchCriteria
extends OrganizationSearchCriteriaStubI, Serializable
{
}
