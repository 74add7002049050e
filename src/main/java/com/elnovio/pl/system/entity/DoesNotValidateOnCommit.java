package com.elnovio.pl.system.entity;

/**
 * Keyable beans implementing this marker interface will not be subject to explicit validation on commit of the owning bundle.
 */
public interface DoesNotValidateOnCommit {
}
