/*
 * ContactAutoSyncWorkItem implementation; it has no body and inherits everything from its
 * generated stub.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactAutoSyncWorkItemStub;

public class ContactAutoSyncWorkItemImpl extends ContactAutoSyncWorkItemStub implements ContactAutoSyncWorkItemInternal {
}
