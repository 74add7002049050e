// Stand-in for the platform's modified Apache Axis 1.4: the stock class from axis-1.4 sources plus the members the platform calls (register(GWTypeMapper)).
/*
 * Copyright 2001-2004 The Apache Software Foundation.
 * 
 * Licensed under the Apache License, Version 2.0 (the "License");
 * you may not use this file except in compliance with the License.
 * You may obtain a copy of the License at
 * 
 *      http://www.apache.org/licenses/LICENSE-2.0
 * 
 * Unless required by applicable law or agreed to in writing, software
 * distributed under the License is distributed on an "AS IS" BASIS,
 * WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied.
 * See the License for the specific language governing permissions and
 * limitations under the License.
 */


package org.apache.axis.encoding;

import org.apache.axis.Constants;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * This interface describes the AXIS TypeMappingRegistry.
 */
public interface TypeMappingRegistry 
    extends javax.xml.rpc.encoding.TypeMappingRegistry, Serializable {
    /**
     * delegate
     *
     * Changes the contained type mappings to delegate to 
     * their corresponding types in the secondary TMR.
     */
    public void delegate(TypeMappingRegistry secondaryTMR);
    
    /**
     * Obtain a type mapping for the given encoding style.  If no specific
     * mapping exists for this encoding style, we will create and register
     * one before returning it.
     * 
     * @param encodingStyle
     * @return a registered TypeMapping for the given encoding style
     */ 
    public TypeMapping getOrMakeTypeMapping(String encodingStyle);

    /**
     * Registers a mapper of the platform's types in front of the type
     * mappings of SOAP encoding, of literal use and of every other encoding
     * style registered, so that it is asked before them.  A mapper already
     * in a chain is not added to it again.
     *
     * @param mapper the mapper of the platform's types
     */
    default void register(GWTypeMapper mapper) {
        Set encodingStyles = new LinkedHashSet(Arrays.asList(getRegisteredEncodingStyleURIs()));
        encodingStyles.add(Constants.URI_SOAP11_ENC);
        encodingStyles.add("");
        for (Iterator it = encodingStyles.iterator(); it.hasNext();) {
            String encodingStyle = (String) it.next();
            boolean registered = false;
            for (TypeMappingDelegate del = (TypeMappingDelegate) getTypeMapping(encodingStyle);
                 del != null && !registered; del = del.getNext()) {
                registered = del.mapper == mapper;
            }
            if (!registered) {
                register(encodingStyle, new TypeMappingDelegate(mapper));
            }
        }
    }
}


