/*
 * A contract for commands that can take the result of an earlier command as an extra argument,
 * together with the type of that result, and that expose a display name.
 */
package com.elnovio.pl.web.navigator.commands;

import com.elnovio.pl.web.navigation.Navigator;

import gw.lang.reflect.IType;

public interface ChainableQuickjumpCommand {
    public void evaluateWithChainedArgument(Navigator navigator, IType type, Object chainedArg);

    public String getDisplayName();
}
