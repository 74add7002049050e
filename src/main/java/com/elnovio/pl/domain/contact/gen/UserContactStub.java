/*
 * Extends the Person implementation with the employee number accessors for UserContact, storing
 * the value through EMPLOYEENUMBER_PROP.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.contact.impl.PersonImpl;

public abstract class UserContactStub extends PersonImpl implements UserContactInternalStubI {

  //==========================================================================
  //   Methods - employeeNumber
  //==========================================================================

  public String getEmployeeNumber() {
    // The cast throws ClassCastException if the stored value is not a String; a null value passes
    // through.
    return (String) getFieldValueForCodegen( EMPLOYEENUMBER_PROP.get() );
  }

  public void setEmployeeNumber( String value) {
    setFieldValueForCodegen( EMPLOYEENUMBER_PROP.get(), value);
  }

}
