/*
 * Publishes the generated security-type search wrapper stub to Gosu without adding any methods.
 */
package gw.pl.document.entity;

import com.elnovio.pl.domain.document.gen.DocumentSecurityTypeSearchWrapperStubI;

import gw.lang.PublishInGosu;

@PublishInGosu

public interface DocumentSecurityTypeSearchWrapper extends DocumentSecurityTypeSearchWrapperStubI
{
}
