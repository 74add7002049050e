/*
 * Declares operations run on a ModulesNode and on lists of built modules.
 */
package com.elnovio.modules;

import gw.pl.modules.ModulesNode;

import java.util.List;

public interface IModulesNodeUtil {

    void execute(ModulesNode modules);
    
    void verifyBuiltModuleList(List<Module> builtModules);
}
