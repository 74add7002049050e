/*
 * A base for commands built without a display-name key (null is passed up). Such commands can
 * never accept chained input, because getChainingInputType is final and returns null.
 */
package com.elnovio.pl.web.navigator.commands;

import gw.lang.reflect.IType;

public abstract class DefaultQuickjumpCommand extends QuickjumpCommand {

    public DefaultQuickjumpCommand() {
        super(null);
    }
    
    public final IType getChainingInputType() {
        return null;
    }

}
