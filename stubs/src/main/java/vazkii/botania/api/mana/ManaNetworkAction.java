// Botania stand-in.
package vazkii.botania.api.mana;

public enum ManaNetworkAction { ADD, REMOVE }
