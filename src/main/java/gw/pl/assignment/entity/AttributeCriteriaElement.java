/*
 * Adds no members of its own; it only extends its stub interface.
 */
package gw.pl.assignment.entity;

import com.elnovio.pl.domain.assignment.gen.AttributeCriteriaElementStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AttributeCriteriaElement extends AttributeCriteriaElementStubI {
}
