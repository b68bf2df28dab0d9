// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    /**
     * Starts empty and grows here; the game's list has a fixed size filled with empty stacks.
     */
    public final List<ItemStack> f_35974_ = new ArrayList<>();
}
