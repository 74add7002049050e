/*
 * Declares no methods, so implementing it adds no behavior and only marks a type.
 */
package com.elnovio.pl.system.gosu.entity;

public interface RuleEntity {
}
