// Minecraft stand-in.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42524_ = new Item("clock");
}
