/*
 * A marker interface with no members, used only as a type tag.
 */
package com.elnovio.pl.web.config;

public interface IDependsOnExpressionVariableSymbol
{
}
