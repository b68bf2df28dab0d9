/*
 * Reads and writes the leftover mana that SourceJarManaPool keeps on a source jar between
 * deposits.
 */
package com.welmerel.arsisbotania.accessors;

public interface SourceJarTileExtensions {
    double arsisbotania$getRemainder();

    void arsisbotania$setRemainder(double remainder);
}
