/*
 * Internal ContactAutoSyncWorkItem type that joins the generated stub interface with the public
 * ContactAutoSyncWorkItem entity interface.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactAutoSyncWorkItemInternalStubI;

import gw.pl.contact.entity.ContactAutoSyncWorkItem;

public interface ContactAutoSyncWorkItemInternal extends ContactAutoSyncWorkItemInternalStubI, ContactAutoSyncWorkItem {
}
