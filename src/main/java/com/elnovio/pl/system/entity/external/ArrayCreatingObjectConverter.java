/*
 * An element converter that can also allocate the target array for a source array.
 */
package com.elnovio.pl.system.entity.external;

interface ArrayCreatingObjectConverter extends ObjectConverter {
  Object createArray(Object existingArray, Class arrayClass);
}
