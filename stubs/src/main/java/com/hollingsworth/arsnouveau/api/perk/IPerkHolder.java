// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.api.perk;

public interface IPerkHolder<T> {}
