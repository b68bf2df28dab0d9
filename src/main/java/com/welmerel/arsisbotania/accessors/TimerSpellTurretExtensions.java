/*
 * Exposes one int tick count through a single getter.
 */
package com.welmerel.arsisbotania.accessors;

public interface TimerSpellTurretExtensions {
    int arsisbotania$getTicks();
}
