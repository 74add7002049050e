/*
 * Supplies the list of roles, given the dictionary builder that implementations use to build
 * permission references.
 */
package com.elnovio.tools.dictionary.security.roleprovider;

import com.elnovio.tools.dictionary.security.SecurityDictionaryBuilder;
import com.elnovio.tools.dictionary.security.model.Role;

import java.util.List;

public interface RolesProvider {
    List<Role> getRoles(final SecurityDictionaryBuilder dictionaryBuilderState);
}
