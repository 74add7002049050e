/*
 * Builds composite keys from a shared section id plus an optional lowercased mode, with one key
 * for each '|'-separated value of the mode. Keys sort, compare and hash by id and then by mode,
 * and a null mode sorts first. Each key maps to a type name of the form id or id_mode, which is
 * resolved under the PCF type prefix.
 */
package com.elnovio.pl.web.config.service;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.IPCFElementConfig;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SharedSectionConfig;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

/**
 * Shared logic for shared section composite keys, which are based on the id and mode attribute (i.e. the 'with' attribute
 * or simply mode if using the pre-deprecated mode attribute).
 */
public class SharedSectionKey implements Comparable, Serializable {  
  public static final String DEFAULT_MODE_VALUE = "default";
  public static final char WITH_SPLIT_CHAR = '|';
  
  public static SharedSectionKey[] buildSectionKeys( IPCFElementConfig section ) {        
    // A null id is recorded as an error in the current verification context and yields an empty
    // array, because the comparison and hashing methods dereference the id.
    if (section.getId() == null) {
      PCFVerificationContextImpl.getCurrent().addError((PCFElementConfig) section, PLDisplayKeys.Java_Web_PCFVerification_Base_EmptyId);
      return new SharedSectionKey[0];
    }
    
    String withAttribute = null;
    if (section instanceof SharedSectionConfig) {
      withAttribute = ((SharedSectionConfig)section).getMode();
    }

    if (StringUtils.isEmpty(withAttribute)) {
        return new SharedSectionKey[] {new SharedSectionKey(section.getId(), null)};
    } 

    // Multiple 'with' keys on a single shared section
    String[] withs = StringUtils.split(withAttribute, WITH_SPLIT_CHAR);
    // StringUtils.split treats adjacent separators as one and drops empty tokens, so a mode of
    // "A||b" on id X yields two keys, X/a and X/b, after the constructor lowercases them.
    SharedSectionKey[] keys = new SharedSectionKey[withs.length];

    for( int i = 0; i < keys.length; i++ ) {
      keys[i] = new SharedSectionKey(section.getId(), withs[i]);
    }

    return keys;
  }

  private String _id;
  private String _mode;

  public SharedSectionKey( String id, String mode )
  {
    _id = id;
    
    // Lowercasing makes "Edit" and "edit" equal keys with the same type name, and a null mode
    // stays null to mean no mode.
    if (mode != null) {
      _mode = mode.toLowerCase();
    }
  }

  public String getId()
  {
    return _id;
  }

  public String getMode()
  {
    return _mode;
  }
  
  @Override
  public int compareTo(Object o) {
    if (!(o instanceof SharedSectionKey)) {
      return 0;
    }
    
    SharedSectionKey other = (SharedSectionKey) o;
    int compareIds = _id.compareTo(other._id);
    if (compareIds != 0) {
      return compareIds;
    }
    
    // For the same id, a key without a mode sorts before any key that has one.
    if (_mode == null) {
      return other._mode == null ? 0 : -1;
    }    
    
    if (other._mode == null) {
      return 1;
    }    
    
    return _mode.compareTo(other._mode );
  }
  
  /**
   * Compare two shared sections for equality by id and mode.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    
    if( !(o instanceof SharedSectionKey) ) {
      return false;
    }
    
    SharedSectionKey sharedSectionKey = (SharedSectionKey)o;
    if( !_id.equals( sharedSectionKey._id ) ) {
      return false;
    }
    // This matches compareTo returning 0, since both methods treat two null modes as equal.
    return _mode != null ? _mode.equals( sharedSectionKey._mode ) : sharedSectionKey._mode == null;
  }

  @Override
  public int hashCode()
  {
    int result;
    result = _id.hashCode();
    // A null mode contributes 0, so the hash stays consistent with equals.
    result = 29 * result + (_mode != null ? _mode.hashCode() : 0);
    return result;
  }

  @Override
  public String toString()
  {
    String result = "(id=\"" + _id + "\"";
    if (_mode != null) {
      result = result + " with=\"" + _mode + "\"";
    }
    
    return result + ")";
  }
  
  public SharedSectionKey buildDefaultKey()
  {
    return new SharedSectionKey( getId(), DEFAULT_MODE_VALUE );
  }
 
  public String getTypeName() {
    // For example, id "Foo" with mode "edit" gives "Foo_edit", and with no mode it gives "Foo".
    return _id + ( _mode == null ? "" : "_" + _mode );
  }
  
  public IType getType()
  {
    return TypeSystem.getByFullName( PCF2TypeLoader.PCF_FQN_PREFIX + "." + getTypeName());
  }
}
